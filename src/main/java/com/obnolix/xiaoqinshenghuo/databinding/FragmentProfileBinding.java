/*
 * Holds typed references to the twelve child views of the fragment_profile layout and to its
 * LinearLayout root: the avatar, five LinearLayout rows, the toolbar and five TextViews. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves every child by ID and
 * calls the private constructor only when all twelve were found, so a binding exists only for a
 * complete tree. All fields are final and set once, so a binding stays tied to the tree it was
 * made from.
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

import com.obnolix.xiaoqinshenghuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llLocate;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llSlogan;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llId, @NonNull LinearLayout llLocate,
      @NonNull LinearLayout llNick, @NonNull LinearLayout llSlogan,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvBirthday, @NonNull TextView tvId,
      @NonNull TextView tvLocate, @NonNull TextView tvNickname, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llBirthday = llBirthday;
    this.llId = llId;
    this.llLocate = llLocate;
    this.llNick = llNick;
    this.llSlogan = llSlogan;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvId = tvId;
    this.tvLocate = tvLocate;
    this.tvNickname = tvNickname;
    this.tvSlogan = tvSlogan;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that attaching happens below through addView; the parent is still
    // given so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID being looked up. The return inside the block is reached only when all
    // twelve lookups succeed.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_locate;
      LinearLayout llLocate = rootView.findViewById(id);
      if (llLocate == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_slogan;
      LinearLayout llSlogan = rootView.findViewById(id);
      if (llSlogan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      TextView tvLocate = rootView.findViewById(id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of the field names. So if both ll_id and tv_slogan
      // are absent, the exception names ll_id and nothing after it is looked up.
      return new FragmentProfileBinding((LinearLayout) rootView, ivAvatar, llBirthday, llId,
          llLocate, llNick, llSlogan, toolbar, tvBirthday, tvId, tvLocate, tvNickname, tvSlogan);
    }
    // Turns the numeric ID into its resource name so the message says which view was missing,
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
