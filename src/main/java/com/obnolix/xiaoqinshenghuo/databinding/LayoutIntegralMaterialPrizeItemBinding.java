/*
 * Binds the card layout of a material prize item and exposes its arrow icon, progress container,
 * custom progress view and four text views as final fields. inflate turns the layout resource into
 * a view tree and passes the root to bind, which looks up the seven children in a fixed order. The
 * first absent child stops the lookups and raises an exception naming that child; otherwise every
 * reference is stored once and never changes.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.PrizeProgressView;

public final class LayoutIntegralMaterialPrizeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final PrizeProgressView prizeProgressView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLuckTime;

  @NonNull
  public final TextView tvPrizeTitle;

  @NonNull
  public final TextView tvViewProgress;

  private LayoutIntegralMaterialPrizeItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llProgress,
      @NonNull PrizeProgressView prizeProgressView, @NonNull TextView tvCancel,
      @NonNull TextView tvLuckTime, @NonNull TextView tvPrizeTitle,
      @NonNull TextView tvViewProgress) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llProgress = llProgress;
    this.prizeProgressView = prizeProgressView;
    this.tvCancel = tvCancel;
    this.tvLuckTime = tvLuckTime;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvViewProgress = tvViewProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntegralMaterialPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralMaterialPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_integral_material_prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntegralMaterialPrizeItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The labeled block sends every failed lookup to one shared error path. id is assigned before
    // each search, so on exit it still holds the view that was not found. For example, if
    // prize_progress_view is absent, iv_arrow and ll_progress succeed, id is left at
    // R.id.prize_progress_view, and the message names that id.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.prize_progress_view;
      PrizeProgressView prizeProgressView = rootView.findViewById(id);
      if (prizeProgressView == null) {
        break missingId;
      }

      // This id comes from another package's R class, and findViewById only uses its integer
      // value.
      id = com.tencent.liteav.audiosettingkit.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_luck_time;
      TextView tvLuckTime = rootView.findViewById(id);
      if (tvLuckTime == null) {
        break missingId;
      }

      id = R.id.tv_prize_title;
      TextView tvPrizeTitle = rootView.findViewById(id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_progress;
      TextView tvViewProgress = rootView.findViewById(id);
      if (tvViewProgress == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException instead of the
      // missing-view error.
      return new LayoutIntegralMaterialPrizeItemBinding((CardView) rootView, ivArrow, llProgress,
          prizeProgressView, tvCancel, tvLuckTime, tvPrizeTitle, tvViewProgress);
    }
    // getResourceName turns the int back into its full package:id/name form for the message, which
    // points straight at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
