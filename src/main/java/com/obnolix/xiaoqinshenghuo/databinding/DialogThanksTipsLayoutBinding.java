/*
 * Builds a typed holder over the thanks-tips dialog layout: a FrameLayout root with a draw button
 * image, a close image and a date text. inflate creates the view tree and passes its root to bind.
 * bind checks the three children in a fixed order and fails fast on the first one missing.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogThanksTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnLuckDraw;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDate;

  private DialogThanksTipsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnLuckDraw, @NonNull ImageView ivClose, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnLuckDraw = btnLuckDraw;
    this.ivClose = ivClose;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThanksTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThanksTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching happens afterwards by hand, so bind always gets the
    // inflated root and not the parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_thanks_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThanksTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the throw. id still names
    // the lookup that failed; for example, a missing tv_date leaves id = R.id.tv_date.
    missingId: {
      id = R.id.btn_luck_draw;
      ImageView btnLuckDraw = (ImageView) rootView.findViewById(id);
      if (btnLuckDraw == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogThanksTipsLayoutBinding((FrameLayout) rootView, btnLuckDraw, ivClose, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, with the missing view's full resource name
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
