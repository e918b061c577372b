/*
 * Wraps the invitation layout, exposing its close icon, code text, circular avatar, QR image and
 * save button as final fields. inflate turns the layout resource into a tree and passes the root
 * to bind. bind searches the five children in a fixed order and stores them only if every one is
 * found; otherwise it throws an exception that names the first missing view.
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

import com.obnolix.xiaoqinshenghuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView code;

  @NonNull
  public final CircleImageView headimg;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final Button save;

  private LayoutInvitationBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView code, @NonNull CircleImageView headimg, @NonNull ImageView qrcode,
      @NonNull Button save) {
    this.rootView = rootView;
    this.close = close;
    this.code = code;
    this.headimg = headimg;
    this.qrcode = qrcode;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params and
    // the addView below does the attaching; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The labeled block routes every failed lookup to the one error path. Since id is updated
    // before each search, it keeps the first view not found. For example, if qrcode is absent,
    // close, code and headimg succeed and the message names qrcode.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.headimg;
      CircleImageView headimg = rootView.findViewById(id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root passed to bind to
      // be a LinearLayout.
      return new LayoutInvitationBinding((LinearLayout) rootView, close, code, headimg, qrcode,
          save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from getResourceName, which gives the full package:id/name string for
    // the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
