/*
 * Wraps the dialog_platform_service_layout layout, a LinearLayout root with two LinearLayout rows
 * and three TextViews. bind looks the five ids up one by one and reuses the id variable, so after
 * a break it still holds the id that failed. The ids come from the app's R and from two other
 * packages' R classes, and the layout must use those same values. The result is either a binding
 * with every field non-null or a NullPointerException.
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

public final class DialogPlatformServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, so the whole row, not just its text, is reachable from the binding.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOnlineServer;

  private DialogPlatformServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llServer, @NonNull TextView tvCancel,
      @NonNull TextView tvNumber, @NonNull TextView tvOnlineServer) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.llServer = llServer;
    this.tvCancel = tvCancel;
    this.tvNumber = tvNumber;
    this.tvOnlineServer = tvOnlineServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatformServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path for both cases. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_platform_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformServiceLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_server;
      LinearLayout llServer = rootView.findViewById(id);
      if (llServer == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing: if both tv_cancel and
      // tv_number are absent, the message names tv_cancel.
      id = com.tencent.liteav.audiosettingkit.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_online_server;
      TextView tvOnlineServer = rootView.findViewById(id);
      if (tvOnlineServer == null) {
        break missingId;
      }

      // All checks have passed. The root is cast to LinearLayout, which throws ClassCastException
      // if the layout's root is another type.
      return new DialogPlatformServiceLayoutBinding((LinearLayout) rootView, llCall, llServer,
          tvCancel, tvNumber, tvOnlineServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
