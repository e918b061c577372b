/*
 * Wraps the layout_save_invitation_code layout, exposing its TextView code and ImageView qrcode
 * under a LinearLayout root. Inflation always goes through bind. bind fails fast with a
 * NullPointerException carrying the resource name of the first required view it cannot find.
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

public final class LayoutSaveInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView qrcode;

  private LayoutSaveInvitationCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull ImageView qrcode) {
    this.rootView = rootView;
    this.code = code;
    this.qrcode = qrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent layout params are made and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_save_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveInvitationCodeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The order, code then qrcode, decides which ID is reported when both are missing: code is
    // checked first, so it is the one named.
    missingId: {
      id = R.id.code;
      TextView code = (TextView) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = (ImageView) rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a LinearLayout.
      return new LayoutSaveInvitationCodeBinding((LinearLayout) rootView, code, qrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
