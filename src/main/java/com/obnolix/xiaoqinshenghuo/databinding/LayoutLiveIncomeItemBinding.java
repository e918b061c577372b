/*
 * Binds one income row layout: amount, coin, tvPrecent, time and title text views plus a divider,
 * all under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up the six
 * children in a fixed order. It then either builds the binding with all of them or throws
 * NullPointerException naming the first id it could not find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutLiveIncomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPrecent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so a view of any class carrying the view_div id satisfies the lookup.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private LayoutLiveIncomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCoin, @NonNull TextView tvPrecent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCoin = tvCoin;
    this.tvPrecent = tvPrecent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; it is never attached here.
    View root = inflater.inflate(R.layout.layout_live_income_item, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveIncomeItemBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the view that failed. The throw after the block therefore
    // reports exactly that resource, and later lookups are not attempted.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_precent;
      TextView tvPrecent = rootView.findViewById(id);
      if (tvPrecent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The title id comes from another module's R class, so the layout must declare the title
      // with that module's id.
      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        break missingId;
      }

      // The root is cast without a check; a non-ConstraintLayout root throws ClassCastException
      // here.
      return new LayoutLiveIncomeItemBinding((ConstraintLayout) rootView, tvAmount, tvCoin,
          tvPrecent, tvTime, tvTitle, viewDiv);
    }
    // Converts the failed integer id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
