/*
 * Binds the views of the layout_life_fragment_title resource, a ConstraintLayout holding a live
 * symbol image, a logo image, a SlidingTabLayout and a circle TextView. Both inflate overloads
 * funnel into bind, which looks each view up by id in a fixed order and builds the holder only
 * when all four exist. If any view is absent, it throws a NullPointerException naming that id
 * instead of returning a partly filled binding, so every public field is non-null once an instance
 * exists.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutLifeFragmentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveSymbol;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCircle;

  private LayoutLifeFragmentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveSymbol, @NonNull ImageView ivLogo,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvCircle) {
    this.rootView = rootView;
    this.ivLiveSymbol = ivLiveSymbol;
    this.ivLogo = ivLogo;
    this.tabLayout = tabLayout;
    this.tvCircle = tvCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLifeFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLifeFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; the explicit addView then
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_life_fragment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLifeFragmentTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here is live symbol, logo, tab layout, circle; when several views are missing,
      // only the first in this order is reported.
      id = R.id.iv_live_symbol;
      ImageView ivLiveSymbol = rootView.findViewById(id);
      if (ivLiveSymbol == null) {
        break missingId;
      }

      // This id is read from the R class of the com.tencent.qcloud.xiaozhibo package rather than
      // the app's own R, and the layout must contain a view carrying it.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The result is cast to SlidingTabLayout; a view with this id of another type throws
      // ClassCastException here.
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a wrong root
      // type surfaces after the missing-view checks.
      return new LayoutLifeFragmentTitleBinding((ConstraintLayout) rootView, ivLiveSymbol, ivLogo,
          tabLayout, tvCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
