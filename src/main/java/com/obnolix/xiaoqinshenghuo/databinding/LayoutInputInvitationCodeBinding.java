/*
 * Binds layout_input_invitation_code, whose LinearLayout root holds a confirm button and a code
 * EditText. inflate builds the views from the layout and passes the root to bind. bind looks up
 * the button first and then the edit text, and creates the binding only when both exist, so the
 * fields are always non-null.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutInputInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConform;

  @NonNull
  public final EditText etCode;

  private LayoutInputInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConform, @NonNull EditText etCode) {
    this.rootView = rootView;
    this.btnConform = btnConform;
    this.etCode = etCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attachment is left to the flag. A true flag needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_input_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputInvitationCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The button is checked before the edit text, so if both are missing the message names
      // btn_conform.
      id = R.id.btn_conform;
      Button btnConform = rootView.findViewById(id);
      if (btnConform == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout; another root type throws ClassCastException.
      return new LayoutInputInvitationCodeBinding((LinearLayout) rootView, btnConform, etCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
