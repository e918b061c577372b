/*
 * Holds the share dialog's views from layout_live_share_dialog: a LinearLayout root and nine
 * required children for the invitation code, copy control, title, description, divider and share
 * button. Callers either inflate through one of the two inflate overloads, which then call bind,
 * or call bind on a view tree they already have. bind looks up each child in a fixed order and
 * fails fast on the first one that is absent.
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

public final class LayoutLiveShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llInvitationCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final RoundTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwLine;

  private LayoutLiveShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llInvitationCode, @NonNull TextView tvCopy,
      @NonNull TextView tvDescribe, @NonNull TextView tvInvitationCode,
      @NonNull RoundTextView tvShare, @NonNull TextView tvTitle, @NonNull View vwLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCopy = ivCopy;
    this.llInvitationCode = llInvitationCode;
    this.tvCopy = tvCopy;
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

  @NonNull
  public static LayoutLiveShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that parent still provides LayoutParams,
    // and addView attaches it explicitly. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_live_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores id before calling findViewById, so a break leaves id holding the view that
    // was not found. Because the lookups run in this order, if both iv_copy and tv_copy are
    // absent, the error names iv_copy.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_invitation_code;
      LinearLayout llInvitationCode = rootView.findViewById(id);
      if (llInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = rootView.findViewById(id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_share;
      RoundTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Unlike the other ids in this method, tv_title is taken from
      // com.tencent.qcloud.xiaozhibo.R, so the view must carry that class's id value.
      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_line;
      View vwLine = rootView.findViewById(id);
      if (vwLine == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups found a view. The cast to LinearLayout
      // throws ClassCastException if the root is another type.
      return new LayoutLiveShareDialogBinding((LinearLayout) rootView, clContent, ivCopy,
          llInvitationCode, tvCopy, tvDescribe, tvInvitationCode, tvShare, tvTitle, vwLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
