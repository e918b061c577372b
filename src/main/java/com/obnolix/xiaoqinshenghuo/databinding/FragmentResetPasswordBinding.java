/*
 * Binds the fragment_reset_password layout: a LinearLayout root with two EditTexts, etConfirm and
 * etPassword, an ActionBarCommon toolbar and a RoundTextView, tvAffirm. Calls flow from either
 * inflate overload into bind, and bind can also be called directly on an inflated root. bind
 * resolves all four children before it constructs the binding, so a returned instance always holds
 * every view.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Private root, returned typed as LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvAffirm;

  /**
   * etConfirm and etPassword are both EditTexts, so swapping them here or at the call in bind
   * compiles but binds the wrong view.
   */
  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirm, @NonNull EditText etPassword, @NonNull ActionBarCommon toolbar,
      @NonNull RoundTextView tvAffirm) {
    this.rootView = rootView;
    this.etConfirm = etConfirm;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
    this.tvAffirm = tvAffirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, which is what bind
    // needs to cast.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Checked in the order et_confirm, et_password, toolbar, tv_affirm; with both et_password
      // and tv_affirm missing, only et_password is named.
      id = R.id.et_confirm;
      EditText etConfirm = rootView.findViewById(id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      RoundTextView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, etConfirm, etPassword,
          toolbar, tvAffirm);
    }
    // Converts the failed id, held in id since the break, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
