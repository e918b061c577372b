/*
 * Binds a header layout with a ConstraintLayout root and seven required children: a LinearLayout,
 * two AppCompatImageViews and four text views. inflate creates the tree and calls bind, which
 * walks the ids in a fixed order inside a labeled block; a missing child breaks out, and the last
 * id tried becomes a NullPointerException message. One id comes from another library's resource
 * class, so the layout must use that id for the cover image.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

/**
 * Instances come only from bind, so every public view field is non-null once a binding exists.
 */
public final class LayoutFullJHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flFl;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivGet;

  @NonNull
  public final TextView tvFlAmount;

  @NonNull
  public final TextView tvFlAmountSymbol;

  @NonNull
  public final TextView tvFlDate;

  @NonNull
  public final TextView tvFlTitle;

  private LayoutFullJHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout flFl,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivGet,
      @NonNull TextView tvFlAmount, @NonNull TextView tvFlAmountSymbol, @NonNull TextView tvFlDate,
      @NonNull TextView tvFlTitle) {
    this.rootView = rootView;
    this.flFl = flFl;
    this.ivCover = ivCover;
    this.ivGet = ivGet;
    this.tvFlAmount = tvFlAmount;
    this.tvFlAmountSymbol = tvFlAmountSymbol;
    this.tvFlDate = tvFlDate;
    this.tvFlTitle = tvFlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullJHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullJHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; the parent, if any, only provides layout parameters
    // during inflation.
    View root = inflater.inflate(R.layout.layout_full_j_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullJHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_fl;
      LinearLayout flFl = rootView.findViewById(id);
      if (flFl == null) {
        break missingId;
      }

      // This id is taken from the com.tencent.qcloud.xiaozhibo R class, not this app's; the search
      // still runs over this layout's tree, so it succeeds only if the cover view carries that id.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_get;
      AppCompatImageView ivGet = rootView.findViewById(id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.tv_fl_amount;
      TextView tvFlAmount = rootView.findViewById(id);
      if (tvFlAmount == null) {
        break missingId;
      }

      id = R.id.tv_fl_amount_symbol;
      TextView tvFlAmountSymbol = rootView.findViewById(id);
      if (tvFlAmountSymbol == null) {
        break missingId;
      }

      id = R.id.tv_fl_date;
      TextView tvFlDate = rootView.findViewById(id);
      if (tvFlDate == null) {
        break missingId;
      }

      id = R.id.tv_fl_title;
      TextView tvFlTitle = rootView.findViewById(id);
      if (tvFlTitle == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the root to be a ConstraintLayout.
      return new LayoutFullJHeaderBinding((ConstraintLayout) rootView, flFl, ivCover, ivGet,
          tvFlAmount, tvFlAmountSymbol, tvFlDate, tvFlTitle);
    }
    // Reports the first missing view in lookup order; for instance, a missing tv_fl_date yields
    // its resource name even if tv_fl_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
