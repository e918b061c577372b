/*
 * Binds a phone-entry form with a LinearLayout root holding an ActionBarCommon toolbar, a
 * PhoneEditText and a RoundTextView confirm control. inflate creates the tree and calls bind. bind
 * resolves each of the three children by ID and fails on the first absent one. The resulting
 * fields let callers read the entered number and attach a click listener to the confirm view
 * without further lookups.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.PhoneEditText;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom PhoneEditText from the app's widget package. The view found under et_phone must be
   * that type, or the assignment throws ClassCastException.
   */
  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvAffirm;

  private FragmentForgetBinding(@NonNull LinearLayout rootView, @NonNull PhoneEditText etPhone,
      @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tvAffirm) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvAffirm = tvAffirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither measured against a container's params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned View is the form's own root. The optional
    // addView below requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookup order is et_phone, toolbar, tv_affirm. The block exits early at the first null, and
    // id then names that child in the exception.
    missingId: {
      id = R.id.et_phone;
      PhoneEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view has
      // another type.
      return new FragmentForgetBinding((LinearLayout) rootView, etPhone, toolbar, tvAffirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
