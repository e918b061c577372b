/*
 * Binds the fragment_integral_goods layout, a LinearLayout root with a FrameLayout, a
 * CommonTabLayout and an ActionBarEx toolbar. bind finds the three children in that order and
 * throws naming the first one missing. inflate always goes through bind, so any binding it returns
 * holds all three views.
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

import com.flyco.tablayout.CommonTabLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentIntegralGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout container that this class only exposes; whatever is placed inside it is up to
   * the caller.
   */
  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Typed as ActionBarEx, so the layout's toolbar element must be that class or a subclass of it
   * for the cast in bind.
   */
  @NonNull
  public final ActionBarEx toolbar;

  private FragmentIntegralGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChange, @NonNull CommonTabLayout tabLayout,
      @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.flChange = flChange;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; the
   * root is never attached by the inflater itself.
   */
  @NonNull
  public static FragmentIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_integral_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_change;
      FrameLayout flChange = (FrameLayout) rootView.findViewById(id);
      if (flChange == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar id comes from the picture library's R class, so the layout's toolbar must use
      // that id value.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarEx toolbar = (ActionBarEx) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new FragmentIntegralGoodsBinding((LinearLayout) rootView, flChange, tabLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
