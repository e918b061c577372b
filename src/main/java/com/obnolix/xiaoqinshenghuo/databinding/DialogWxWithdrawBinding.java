/*
 * Builds a typed holder over the withdraw dialog layout: a withdraw button, a LinearLayout with id
 * il_down, an image, a ScrollView and a tip text, under a LinearLayout root. inflate creates the
 * layout and passes its root to bind. bind resolves the five children by id in a fixed order and
 * either returns the holder or throws, naming the first missing id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogWxWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btWithdraw;

  @NonNull
  public final LinearLayout ilDown;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ScrollView svBox;

  @NonNull
  public final TextView tvTip;

  private DialogWxWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btWithdraw,
      @NonNull LinearLayout ilDown, @NonNull ImageView ivImg, @NonNull ScrollView svBox,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btWithdraw = btWithdraw;
    this.ilDown = ilDown;
    this.ivImg = ivImg;
    this.svBox = svBox;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the inflated view
    // stays the root. Adding it afterwards needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_wx_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below. id still holds that lookup's id; for example,
    // a missing iv_img leaves id = R.id.iv_img.
    missingId: {
      id = R.id.bt_withdraw;
      Button btWithdraw = (Button) rootView.findViewById(id);
      if (btWithdraw == null) {
        break missingId;
      }

      id = R.id.il_down;
      LinearLayout ilDown = (LinearLayout) rootView.findViewById(id);
      if (ilDown == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.sv_box;
      // findViewById searches the root and its descendants, so sv_box may sit at any depth, but it
      // must be a ScrollView or the cast throws.
      ScrollView svBox = (ScrollView) rootView.findViewById(id);
      if (svBox == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogWxWithdrawBinding((LinearLayout) rootView, btWithdraw, ilDown, ivImg, svBox,
          tvTip);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
