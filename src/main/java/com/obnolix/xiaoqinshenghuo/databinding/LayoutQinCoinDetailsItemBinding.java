/*
 * Binds a coin-details row whose ConstraintLayout root holds an image, a LinearLayout for the cost
 * name, and five TextViews for amount, balance, cost name, cost time and failure text. inflate
 * creates the root and bind resolves the seven children in a fixed order, returning a binding only
 * when each one exists. Fields are public and final, so callers can set text or visibility on them
 * directly but cannot replace them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutQinCoinDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * findViewById searches the whole tree below the root, so tvCostName is found whether it sits
   * inside llCostName or elsewhere in the layout.
   */
  @NonNull
  public final LinearLayout llCostName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCostName;

  @NonNull
  public final TextView tvCostTime;

  @NonNull
  public final TextView tvFailed;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private LayoutQinCoinDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llCostName, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance, @NonNull TextView tvCostName, @NonNull TextView tvCostTime,
      @NonNull TextView tvFailed) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCostName = llCostName;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvCostName = tvCostName;
    this.tvCostTime = tvCostTime;
    this.tvFailed = tvFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQinCoinDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQinCoinDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root, while attaching is left to the addView
    // call that follows.
    View root = inflater.inflate(R.layout.layout_qin_coin_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQinCoinDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order; if both tv_amount and tv_failed were absent, the block exits at
      // tv_amount and the message names only that id.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_cost_name;
      LinearLayout llCostName = rootView.findViewById(id);
      if (llCostName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cost_name;
      TextView tvCostName = rootView.findViewById(id);
      if (tvCostName == null) {
        break missingId;
      }

      id = R.id.tv_cost_time;
      TextView tvCostTime = rootView.findViewById(id);
      if (tvCostTime == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = rootView.findViewById(id);
      if (tvFailed == null) {
        break missingId;
      }

      return new LayoutQinCoinDetailsItemBinding((ConstraintLayout) rootView, ivImg, llCostName,
          tvAmount, tvBalance, tvCostName, tvCostTime, tvFailed);
    }
    // getResourceName turns the integer held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
