/*
 * Binds the fragment_member_circle layout, rooted at a LinearLayout, to typed fields for an
 * avatar, attention, fans and like counters with their containers, an intro, banned and operation
 * controls, a tab strip, a pager and a toolbar. Both inflate methods hand the root to bind, which
 * performs fourteen id lookups in field order and stops at the first that returns null. The
 * binding keeps only the references and no other state, and it sets no text, images or listeners
 * on the views.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentMemberCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view under iv_avatar must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llOperation;

  /**
   * The tab strip and the pager below are bound independently; bind does not link them, so
   * connecting tabs to pages is up to the caller.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAttention;

  /**
   * tv_banned and tv_operation are bound as the app's RoundTextView, while the counters and intro
   * are plain TextViews.
   */
  @NonNull
  public final RoundTextView tvBanned;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final RoundTextView tvOperation;

  /**
   * Typed as the app's NoScrollViewPager rather than a plain pager, so callers get that subclass's
   * API directly.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private so that instances are created only by bind after each of the fourteen views has been
   * found.
   */
  private FragmentMemberCircleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llLike, @NonNull LinearLayout llOperation,
      @NonNull SlidingTabLayout tabLayout, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvAttention, @NonNull RoundTextView tvBanned, @NonNull TextView tvFans,
      @NonNull TextView tvIntro, @NonNull TextView tvLike, @NonNull RoundTextView tvOperation,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAttention = llAttention;
    this.llFans = llFans;
    this.llLike = llLike;
    this.llOperation = llOperation;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvBanned = tvBanned;
    this.tvFans = tvFans;
    this.tvIntro = tvIntro;
    this.tvLike = tvLike;
    this.tvOperation = tvOperation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent only supplies layout params; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_member_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberCircleBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below can name the one view whose lookup returned
    // null.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw; the
    // block otherwise always ends in a return.
    missingId: {
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // in the tree.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = rootView.findViewById(R.id.ll_attention);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(R.id.ll_fans);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(R.id.ll_operation);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar id comes from the com.luck.picture.lib R class, not the app's R; if iv_avatar
      // through tab_layout are found but this is not, the message reports that library constant's
      // resource name and tv_attention onward are never looked up.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(R.id.tv_attention);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_banned;
      RoundTextView tvBanned = rootView.findViewById(R.id.tv_banned);
      if (tvBanned == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      RoundTextView tvOperation = rootView.findViewById(R.id.tv_operation);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all fourteen lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new FragmentMemberCircleBinding((LinearLayout) rootView, ivAvatar, llAttention,
          llFans, llLike, llOperation, tabLayout, toolbar, tvAttention, tvBanned, tvFans, tvIntro,
          tvLike, tvOperation, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so no partly filled binding escapes; each field's @NonNull
    // holds for every returned instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
