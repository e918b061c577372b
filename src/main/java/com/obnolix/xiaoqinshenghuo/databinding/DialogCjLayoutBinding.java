/*
 * Binds the dialog_cj_layout view tree to two typed fields, a done text and a close image. inflate
 * builds the tree, and bind checks btn_done, then iv_close. It returns the binding, or throws a
 * NullPointerException with the first missing id's name.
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

public final class DialogCjLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast, whatever
   * TextView subclass the layout uses.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView ivClose;

  private DialogCjLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; it is not attached yet.
    View root = inflater.inflate(R.layout.dialog_cj_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCjLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_done is checked before iv_close, so when both are missing the message names btn_done.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new DialogCjLayoutBinding((LinearLayout) rootView, btnDone, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
