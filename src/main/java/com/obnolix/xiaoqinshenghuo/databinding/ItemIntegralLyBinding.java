/*
 * Binds the item_integral_ly row layout: a LinearLayout root holding a RoundImageView cover and
 * five TextViews named addr, bms, time, tvTitle and tvYy. Code reaches an instance only through
 * bind, either directly on an existing view or via inflate, which inflates item_integral_ly first.
 * bind checks the six ids in a fixed order and fails on the first one missing.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemIntegralLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final TextView bms;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYy;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ItemIntegralLyBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull TextView bms, @NonNull RoundImageView ivCover, @NonNull TextView time,
      @NonNull TextView tvTitle, @NonNull TextView tvYy) {
    this.rootView = rootView;
    this.addr = addr;
    this.bms = bms;
    this.ivCover = ivCover;
    this.time = time;
    this.tvTitle = tvTitle;
    this.tvYy = tvYy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralLyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against. The
    // three-argument form avoids that when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integral_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralLyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, so if several views are missing the exception names only
    // the first, for example addr before tv_yy.
    missingId: {
      id = R.id.addr;
      TextView addr = rootView.findViewById(R.id.addr);
      if (addr == null) {
        break missingId;
      }

      id = R.id.bms;
      TextView bms = rootView.findViewById(R.id.bms);
      if (bms == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = rootView.findViewById(R.id.tv_yy);
      if (tvYy == null) {
        break missingId;
      }

      // The root cast requires item_integral_ly to have a LinearLayout at its top, or it throws
      // ClassCastException.
      return new ItemIntegralLyBinding((LinearLayout) rootView, addr, bms, ivCover, time, tvTitle,
          tvYy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
