/*
 * Holds typed references to the fragment_coupon layout: a LinearLayout root with a done
 * FrameLayout, data and recommend containers, an ActionBarEx toolbar and a RoundTextView. inflate
 * produces the view tree and hands its root to bind. bind resolves the five IDs in order and
 * builds the instance only when all are found. Otherwise it throws, naming the first missing view.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDone;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final ActionBarEx toolbar;

  @NonNull
  public final RoundTextView tvDone;

  /**
   * Private, so each field is non-null whenever a binding exists.
   */
  private FragmentCouponBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDone,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutRecommend,
      @NonNull ActionBarEx toolbar, @NonNull RoundTextView tvDone) {
    this.rootView = rootView;
    this.flDone = flDone;
    this.layoutData = layoutData;
    this.layoutRecommend = layoutRecommend;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own LinearLayout, which bind casts. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: fl_done, layout_data, layout_recommend, toolbar, tv_done. Breaking out
    // leaves id on the one that failed.
    missingId: {
      id = R.id.fl_done;
      FrameLayout flDone = rootView.findViewById(id);
      if (flDone == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      // The toolbar ID is read from another package's R class.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The tv_done ID also comes from a different package's R class. Because findViewById is
      // generic, a view with that ID that is not a RoundTextView fails with ClassCastException
      // here instead of returning null.
      id = com.tencent.liteav.audiosettingkit.R.id.tv_done;
      RoundTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentCouponBinding((LinearLayout) rootView, flDone, layoutData, layoutRecommend,
          toolbar, tvDone);
    }
    // For a tree lacking both layout_recommend and tv_done, the message names layout_recommend,
    // the first failure in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
