/*
 * Binds layout_verification_code_dialog: a LinearLayout root with a close icon, a phone row and
 * its TextView, a title TextView, a VerifyTextView and a VerificationCodeView. bind resolves six
 * ids in order and fails fast with NullPointerException naming the first absent one; tv_title is
 * the one id among them taken from another package's R class. inflate always routes through bind,
 * so both creation paths give the same guarantee that every field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.VerificationCodeView;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;

public final class LayoutVerificationCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final VerifyTextView tvGainVerify;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerificationCodeView tvVerify;

  /**
   * Only bind calls this, after every argument has been null-checked.
   */
  private LayoutVerificationCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPhone,
      @NonNull VerifyTextView tvGainVerify, @NonNull TextView tvPhone, @NonNull TextView tvTitle,
      @NonNull VerificationCodeView tvVerify) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPhone = llPhone;
    this.tvGainVerify = tvGainVerify;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout root; attaching is done by addView
    // only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_verification_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerificationCodeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_gain_verify;
      VerifyTextView tvGainVerify = rootView.findViewById(R.id.tv_gain_verify);
      if (tvGainVerify == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // This id comes from another package's R class, so the lookup matches the view in this
      // layout whose id equals that constant.
      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      VerificationCodeView tvVerify = rootView.findViewById(R.id.tv_verify);
      if (tvVerify == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutVerificationCodeDialogBinding((LinearLayout) rootView, ivClose, llPhone,
          tvGainVerify, tvPhone, tvTitle, tvVerify);
    }
    // Reached only via break; id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
