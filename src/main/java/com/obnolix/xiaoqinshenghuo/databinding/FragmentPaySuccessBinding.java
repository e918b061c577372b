/*
 * Binds the fragment_pay_success layout, a ConstraintLayout root with an image, a toolbar, two
 * RoundTextView buttons and a title text. The inflate overloads create the view tree and call
 * bind. bind looks up the five children in declaration order and either returns a fully filled
 * holder or throws a NullPointerException for the first missing id. Callers use the public fields
 * after obtaining the holder, and getRoot for the view to place on screen.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvHome;

  @NonNull
  public final RoundTextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor, so a holder exists only after bind has found all five views.
   */
  private FragmentPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tvHome,
      @NonNull RoundTextView tvOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvHome = tvHome;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself. The attachToParent flag alone
    // decides whether parent.addView runs, and it requires a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_home;
      RoundTextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      // tvHome and tvOrder share the RoundTextView type, so only their distinct ids keep them
      // apart. Swapping the ids in the layout would swap the fields without any error.
      id = R.id.tv_order;
      RoundTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last. A mismatched root type throws ClassCastException
      // even though every child was found.
      return new FragmentPaySuccessBinding((ConstraintLayout) rootView, ivIcon, toolbar, tvHome,
          tvOrder, tvTitle);
    }
    // For example, "com.obnolix.xiaoqinshenghuo:id/tv_title" when tv_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
