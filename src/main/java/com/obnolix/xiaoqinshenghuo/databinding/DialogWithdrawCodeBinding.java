/*
 * Builds a typed holder over the withdraw-code dialog layout: a withdraw button, a code-request
 * button, a cancel image, a split code input and an account message text, under a LinearLayout
 * root. inflate creates the layout and passes its root to bind. bind checks the five children in
 * order and fails on the first one it cannot find, reporting that id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.view.splitedittext.SplitEditText;
import com.obnolix.xiaoqinshenghuo.R;

public final class DialogWithdrawCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btWithdraw;

  @NonNull
  public final Button btWithdrawCode;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final SplitEditText setCode;

  @NonNull
  public final TextView tvAccountMsg;

  private DialogWithdrawCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btWithdraw,
      @NonNull Button btWithdrawCode, @NonNull ImageView ivCancel,
      @NonNull SplitEditText setCode, @NonNull TextView tvAccountMsg) {
    this.rootView = rootView;
    this.btWithdraw = btWithdraw;
    this.btWithdrawCode = btWithdrawCode;
    this.ivCancel = ivCancel;
    this.setCode = setCode;
    this.tvAccountMsg = tvAccountMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. The root is added by
    // hand when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break reports the right view. For example, if set_code
    // is absent, id stays R.id.set_code after the first three succeed.
    missingId: {
      id = R.id.bt_withdraw;
      Button btWithdraw = (Button) rootView.findViewById(id);
      if (btWithdraw == null) {
        break missingId;
      }

      id = R.id.bt_withdraw_code;
      Button btWithdrawCode = (Button) rootView.findViewById(id);
      if (btWithdrawCode == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.set_code;
      // The view with id set_code must be a SplitEditText from the imported library, or the cast
      // throws ClassCastException.
      SplitEditText setCode = (SplitEditText) rootView.findViewById(id);
      if (setCode == null) {
        break missingId;
      }

      id = R.id.tv_account_msg;
      TextView tvAccountMsg = (TextView) rootView.findViewById(id);
      if (tvAccountMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogWithdrawCodeBinding((LinearLayout) rootView, btWithdraw, btWithdrawCode,
          ivCancel, setCode, tvAccountMsg);
    }
    // The missing view is reported as NullPointerException, with its full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
