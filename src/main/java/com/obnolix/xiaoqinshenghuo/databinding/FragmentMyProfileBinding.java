/*
 * Binds the profile screen layout, which has an avatar CircleImageView, rows for age, avatar,
 * gender, login password, nickname, pay password, phone, real-name auth, work and WeChat binding,
 * value TextViews for most of them, a dot TextView and an ActionBarCommon toolbar, all under a
 * LinearLayout root. bind looks up all nineteen views by ID in a fixed order. It builds the object
 * only when every lookup succeeds, and otherwise throws for the first ID it could not find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llGender;

  /**
   * Typed FrameLayout, unlike most of the other row fields, so the view with ID ll_login_pwd must
   * be a FrameLayout or a subclass of one for bind to assign it.
   */
  @NonNull
  public final FrameLayout llLoginPwd;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llPayPwd;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRealAuth;

  @NonNull
  public final LinearLayout llWork;

  /**
   * Also a FrameLayout; a LinearLayout under ID ll_wx_bind would throw ClassCastException in bind
   * even though the ID exists.
   */
  @NonNull
  public final FrameLayout llWxBind;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWxName;

  /**
   * Parameter order matches the lookup order in bind, with rootView first; the arguments are
   * positional, so swapping two views of the same type would still compile.
   */
  private FragmentMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llGender,
      @NonNull FrameLayout llLoginPwd, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llPayPwd, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llRealAuth, @NonNull LinearLayout llWork,
      @NonNull FrameLayout llWxBind, @NonNull ActionBarCommon toolbar, @NonNull TextView tvAge,
      @NonNull TextView tvDot, @NonNull TextView tvGender, @NonNull TextView tvNick,
      @NonNull TextView tvPhone, @NonNull TextView tvWork, @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAge = llAge;
    this.llAvatar = llAvatar;
    this.llGender = llGender;
    this.llLoginPwd = llLoginPwd;
    this.llNick = llNick;
    this.llPayPwd = llPayPwd;
    this.llPhone = llPhone;
    this.llRealAuth = llRealAuth;
    this.llWork = llWork;
    this.llWxBind = llWxBind;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvDot = tvDot;
    this.tvGender = tvGender;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvWork = tvWork;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, and that call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every lookup searches the whole subtree under rootView, so one bind call makes nineteen
    // searches; keeping the binding avoids repeating them.
    missingId: {
      // Lookups go iv_avatar, then the ll_ IDs alphabetically, then toolbar, then the tv_ IDs. For
      // example, if tv_dot and tv_work are both absent, the first thirteen succeed, id becomes
      // R.id.tv_dot, the block ends there, and tv_work is never checked.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = rootView.findViewById(R.id.ll_age);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(R.id.ll_avatar);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = rootView.findViewById(R.id.ll_gender);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_login_pwd;
      // The inferred type here is FrameLayout, so a view of another class under this ID throws
      // ClassCastException at this assignment rather than falling through to the null check.
      FrameLayout llLoginPwd = rootView.findViewById(R.id.ll_login_pwd);
      if (llLoginPwd == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = rootView.findViewById(R.id.ll_nick);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_pay_pwd;
      LinearLayout llPayPwd = rootView.findViewById(R.id.ll_pay_pwd);
      if (llPayPwd == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_real_auth;
      LinearLayout llRealAuth = rootView.findViewById(R.id.ll_real_auth);
      if (llRealAuth == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayout llWork = rootView.findViewById(R.id.ll_work);
      if (llWork == null) {
        break missingId;
      }

      id = R.id.ll_wx_bind;
      // The same FrameLayout rule applies to ll_wx_bind.
      FrameLayout llWxBind = rootView.findViewById(R.id.ll_wx_bind);
      if (llWxBind == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = rootView.findViewById(R.id.tv_dot);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(R.id.tv_nick);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(R.id.tv_work);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = rootView.findViewById(R.id.tv_wx_name);
      if (tvWxName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast requires a LinearLayout.
      return new FragmentMyProfileBinding((LinearLayout) rootView, ivAvatar, llAge, llAvatar,
          llGender, llLoginPwd, llNick, llPayPwd, llPhone, llRealAuth, llWork, llWxBind, toolbar,
          tvAge, tvDot, tvGender, tvNick, tvPhone, tvWork, tvWxName);
    }
    // getResourceName gives the package:type/entry form, so for the example above the message ends
    // with id/tv_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
