/*
 * Holds typed references to the share dialog's views. A static inflate inflates the share dialog
 * layout and hands the root to bind, which looks up eight required child views by ID and builds
 * the immutable holder. The root must be a LinearLayout, and every field is set once in the
 * private constructor, so callers read the views straight from the public fields after
 * construction. getRoot returns the same root that was passed to bind, which is the view to hand
 * to a dialog or parent.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

/**
 * 分享dialog
 */
public final class LayoutShareDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is returned by getRoot and never replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llInvitationCode;

  /**
   * 复制邀请码
   */
  @NonNull
  public final TextView tvDescribe;

  /**
   * 邀请码
   */
  @NonNull
  public final TextView tvInvitationCode;

  /**
   * 分享
   */
  @NonNull
  public final RoundTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwLine;

  private LayoutShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llInvitationCode, @NonNull TextView tvDescribe,
      @NonNull TextView tvInvitationCode, @NonNull RoundTextView tvShare, @NonNull TextView tvTitle,
      @NonNull View vwLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCopy = ivCopy;
    this.llInvitationCode = llInvitationCode;
    this.tvDescribe = tvDescribe;
    this.tvInvitationCode = tvInvitationCode;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root is not attached and no container supplies its layout
   * params; the caller attaches it later.
   */
  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params for the root, and attaching is done separately below, so bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.layout_share_dialog, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDialogBinding bind(@NonNull View rootView) {
    // id records the ID being looked up, so when a lookup fails and control breaks out of the
    // block, the message names that exact view. For example, if tv_share is absent, the first five
    // lookups succeed, id is R.id.tv_share, and the exception names it.
    int id;
    // Each step sets id, looks up the view in rootView's subtree and breaks out on null; the
    // return inside the block runs only when all eight views are found.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(R.id.iv_copy);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_invitation_code;
      LinearLayout llInvitationCode = rootView.findViewById(R.id.ll_invitation_code);
      if (llInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(R.id.tv_describe);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = rootView.findViewById(R.id.tv_invitation_code);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_share;
      RoundTextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_line;
      View vwLine = rootView.findViewById(R.id.vw_line);
      if (vwLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutShareDialogBinding((LinearLayout) rootView, clContent, ivCopy,
          llInvitationCode, tvDescribe, tvInvitationCode, tvShare, tvTitle, vwLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
