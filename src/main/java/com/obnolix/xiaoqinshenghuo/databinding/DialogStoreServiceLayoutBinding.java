/*
 * Builds a typed holder over the store service dialog layout: two phone rows, a call container and
 * a cancel text, all under a LinearLayout root. inflate creates the layout and hands its root to
 * bind. bind resolves the children by id in order and stops at the first absent one, throwing with
 * that id's resource name. The call container is not looked up, because it is the root view
 * itself.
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

public final class DialogStoreServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llJnTel;

  @NonNull
  public final LinearLayout llSdTel;

  @NonNull
  public final TextView tvCancel;

  private DialogStoreServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llJnTel, @NonNull LinearLayout llSdTel,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.llJnTel = llJnTel;
    this.llSdTel = llSdTel;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps none of the layout params a parent would supply and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the inflated view
    // stays the root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_store_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llCall is rootView cast to LinearLayout, so it needs no null check. A root of another type
      // throws ClassCastException before any child is searched.
      LinearLayout llCall = (LinearLayout) rootView;

      id = R.id.ll_jn_tel;
      LinearLayout llJnTel = (LinearLayout) rootView.findViewById(id);
      if (llJnTel == null) {
        break missingId;
      }

      id = R.id.ll_sd_tel;
      LinearLayout llSdTel = (LinearLayout) rootView.findViewById(id);
      if (llSdTel == null) {
        break missingId;
      }

      // This id comes from another package's R class, not this app's, so the layout must declare
      // that same id for the lookup to succeed.
      id = com.tencent.liteav.audiosettingkit.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogStoreServiceLayoutBinding((LinearLayout) rootView, llCall, llJnTel, llSdTel,
          tvCancel);
    }
    // getResourceName returns the package:type/entry form. For example, a missing ll_sd_tel gives
    // a message ending in id/ll_sd_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
