/*
 * Wraps the dialog_server_layout layout, whose LinearLayout root also serves as the llServer
 * field, so rootView and llServer refer to the same object. bind casts the root first, then finds
 * tv_platform_server and tv_store_server in that order. It either returns a binding or throws,
 * naming the missing id.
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

public final class DialogServerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final TextView tvPlatformServer;

  @NonNull
  public final TextView tvStoreServer;

  private DialogServerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llServer,
      @NonNull TextView tvPlatformServer, @NonNull TextView tvStoreServer) {
    this.rootView = rootView;
    this.llServer = llServer;
    this.tvPlatformServer = tvPlatformServer;
    this.tvStoreServer = tvStoreServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_server_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the llServer container.
    LinearLayout llServer = (LinearLayout) rootView;

    // id holds the int of the lookup in progress so the error below can name it. The root cast
    // just above has already run, so a root that is not a LinearLayout fails with
    // ClassCastException before any lookup.
    int id;
    missingId: {
      id = R.id.tv_platform_server;
      TextView tvPlatformServer = rootView.findViewById(id);
      if (tvPlatformServer == null) {
        break missingId;
      }

      id = R.id.tv_store_server;
      TextView tvStoreServer = rootView.findViewById(id);
      if (tvStoreServer == null) {
        break missingId;
      }

      // The same object is passed twice, once as rootView and once as llServer.
      return new DialogServerLayoutBinding((LinearLayout) rootView, llServer, tvPlatformServer,
          tvStoreServer);
    }
    // If tv_store_server is missing, id still holds R.id.tv_store_server here, and getResourceName
    // turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
