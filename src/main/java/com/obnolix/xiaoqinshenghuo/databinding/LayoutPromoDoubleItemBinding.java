/*
 * Binds the layout_promo_double_item layout, a LinearLayout root with eight required children in
 * two parallel sets. Each set has a CountDownView, a RoundImageView cover, a LinearLayout
 * countdown container and a countdown TextView, and the second set's names end in 1. Both inflate
 * overloads pass the root to bind, which checks every child in a fixed order and calls the private
 * constructor only when all were found. Callers read the fields directly and place the layout
 * through getRoot.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.CountDownView;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class LayoutPromoDoubleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final CountDownView countdownView1;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivCover1;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llCountdown1;

  @NonNull
  public final TextView tvCountdownText;

  @NonNull
  public final TextView tvCountdownText1;

  /**
   * Private, so bind is its only caller; it passes views already checked non-null, in this order.
   */
  private LayoutPromoDoubleItemBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView countdownView, @NonNull CountDownView countdownView1,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivCover1,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayout llCountdown1,
      @NonNull TextView tvCountdownText, @NonNull TextView tvCountdownText1) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.countdownView1 = countdownView1;
    this.ivCover = ivCover;
    this.ivCover1 = ivCover1;
    this.llCountdown = llCountdown;
    this.llCountdown1 = llCountdown1;
    this.tvCountdownText = tvCountdownText;
    this.tvCountdownText1 = tvCountdownText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoDoubleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoDoubleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root for bind; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_promo_double_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoDoubleItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // Lookups run in order and the first absent view stops them. With both CountDownViews present
    // but no cover, id is left at the other package's iv_cover value and the message names that
    // resource.
    missingId: {
      id = R.id.countdown_view;
      CountDownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      // The second countdown view is found under the id countdownView1, written in a different
      // style from countdown_view above; bind uses each id exactly as the layout declares it.
      id = R.id.countdownView1;
      CountDownView countdownView1 = rootView.findViewById(id);
      if (countdownView1 == null) {
        break missingId;
      }

      // Only the first cover's id comes from an R class in another package, while iv_cover1 below
      // uses this module's R, so the layout must declare each cover under the matching id.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover1;
      RoundImageView ivCover1 = rootView.findViewById(id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_countdown1;
      LinearLayout llCountdown1 = rootView.findViewById(id);
      if (llCountdown1 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_text;
      TextView tvCountdownText = rootView.findViewById(id);
      if (tvCountdownText == null) {
        break missingId;
      }

      id = R.id.tv_countdown_text1;
      TextView tvCountdownText1 = rootView.findViewById(id);
      if (tvCountdownText1 == null) {
        break missingId;
      }

      return new LayoutPromoDoubleItemBinding((LinearLayout) rootView, countdownView, countdownView1,
          ivCover, ivCover1, llCountdown, llCountdown1, tvCountdownText, tvCountdownText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
