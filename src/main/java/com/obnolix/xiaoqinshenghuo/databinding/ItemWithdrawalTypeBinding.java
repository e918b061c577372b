/*
 * Binds the item_withdrawal_type layout, a ConstraintLayout with two images and three text views,
 * so callers can fill a row through typed fields. inflate builds the view and passes it to bind;
 * bind can also take a view inflated elsewhere. bind checks all five ids in order, throws a
 * NullPointerException naming the first one missing, and otherwise builds the instance through the
 * private constructor.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

/**
 * Holds one item_withdrawal_type view and its children; the fields are final and set once in the
 * constructor.
 */
public final class ItemWithdrawalTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same iv_check and tv_account ids as ItemWithdrawalBinding; this causes no clash,
   * because each bind searches only below its own rootView.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every view has been found; it stores the references as given.
   */
  private ItemWithdrawalTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull TextView tvAccount,
      @NonNull TextView tvOperation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvAccount = tvAccount;
    this.tvOperation = tvOperation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the root and sets its
    // LayoutParams later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the item root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_withdrawal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id holds the id that failed; for example, a missing tv_operation is reported
    // even if tv_title is missing as well, because tv_operation is checked first.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      // Like every other lookup here, this one fails with a ClassCastException if the view under
      // the id is not a TextView.
      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all five lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ItemWithdrawalTypeBinding((ConstraintLayout) rootView, ivCheck, ivIcon,
          tvAccount, tvOperation, tvTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
