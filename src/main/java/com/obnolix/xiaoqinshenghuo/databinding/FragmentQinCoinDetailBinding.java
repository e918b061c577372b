/*
 * Binds the fragment_qin_coin_detail layout, a LinearLayout root with twelve required children: an
 * action bar, two image views, a nested LinearLayout and eight text views. An inflate overload
 * inflates the layout and passes the root to bind. bind looks each child up in the order the
 * fields are declared. It then either hands them all to the private constructor or stops at the
 * first absent ID and throws a NullPointerException naming it. The fields are final, so each
 * reference stays fixed once bind returns.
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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentQinCoinDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivImg;

  /**
   * A LinearLayout inside the root, distinct from rootView; it is found by ID in bind, while
   * rootView comes from the cast.
   */
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind creates instances; the twelve children must be passed in field order,
   * and the eight TextView arguments can be swapped without a compile error.
   */
  private FragmentQinCoinDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivImg, @NonNull LinearLayout llAmount, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvCost, @NonNull TextView tvHelper,
      @NonNull TextView tvName, @NonNull TextView tvOrderSn, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivImg = ivImg;
    this.llAmount = llAmount;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCost = tvCost;
    this.tvHelper = tvHelper;
    this.tvName = tvName;
    this.tvOrderSn = tvOrderSn;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind, not llAmount.
    return rootView;
  }

  @NonNull
  public static FragmentQinCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQinCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating; asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_qin_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQinCoinDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.ivCopy;
      // findViewById searches the root and its descendants; a view with this ID of another class
      // throws ClassCastException on assignment.
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llAmount;
      // Typed as LinearLayout here; if the view with this ID is some other ViewGroup, the
      // assignment throws instead of breaking out.
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvHelper;
      TextView tvHelper = rootView.findViewById(id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderSn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentQinCoinDetailBinding((LinearLayout) rootView, ivCopy, ivImg, llAmount,
          toolbar, tvAmount, tvCost, tvHelper, tvName, tvOrderSn, tvState, tvTime, tvType);
    }
    // Only the first absent view is reported: if tvName and tvTime are both missing, the break
    // happens at tvName and the message names only that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
