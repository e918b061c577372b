/*
 * Binds the layout_promo_signal_item layout: a FrameLayout root with four required children,
 * namely a CountDownView, a RoundImageView cover, a LinearLayout countdown container and a
 * countdown TextView. It uses the same ids as the first set in LayoutPromoDoubleItemBinding, but
 * with a FrameLayout root. Inflation goes through bind, which resolves all four by id in order and
 * builds the binding only when none is missing.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.CountDownView;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class LayoutPromoSignalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvCountdownText;

  /**
   * Private, so bind is the only caller; it passes views it has already checked for null.
   */
  private LayoutPromoSignalItemBinding(@NonNull FrameLayout rootView,
      @NonNull CountDownView countdownView, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout llCountdown, @NonNull TextView tvCountdownText) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivCover = ivCover;
    this.llCountdown = llCountdown;
    this.tvCountdownText = tvCountdownText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoSignalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoSignalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_promo_signal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoSignalItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // The first missing view ends the search. If countdown_view is found but the cover is not, id
    // keeps the cover's value and ll_countdown and tv_countdown_text are never looked up.
    missingId: {
      id = R.id.countdown_view;
      CountDownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_text;
      TextView tvCountdownText = rootView.findViewById(id);
      if (tvCountdownText == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; a LinearLayout root, as the double item binding
      // expects, would throw ClassCastException here.
      return new LayoutPromoSignalItemBinding((FrameLayout) rootView, countdownView, ivCover,
          llCountdown, tvCountdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
