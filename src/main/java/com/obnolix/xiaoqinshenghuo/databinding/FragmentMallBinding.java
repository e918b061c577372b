/*
 * Wraps the fragment_mall layout in an object holding typed, non-null references to its root
 * LinearLayout and seven children. These mix Material app-bar classes, a refresh layout, a tab
 * strip, a pager and two app-specific widgets. Both inflate overloads finish in bind, which
 * resolves each child in turn and throws on the first absent one, so a binding is constructed only
 * after every view has been found.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.DragFloatActionButton;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DragFloatActionButton floatingButton;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Typed as ActionBarEx, so for the assignment in bind to succeed, the view at R.id.toolbar only
   * needs to be assignable to that class.
   */
  @NonNull
  public final ActionBarEx toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentMallBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DragFloatActionButton floatingButton, @NonNull SmartRefreshLayout srl,
      @NonNull SlidingTabLayout tabLayout, @NonNull ActionBarEx toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.floatingButton = floatingButton;
    this.srl = srl;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with false makes the inflater build layout params for that parent type
    // without attaching. addView below then attaches, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Seven checks run from app_bar to view_pager in declaration order. If srl is the only missing
    // view, app_bar and floating_button are found, id becomes R.id.srl, and the break skips every
    // later lookup.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.floating_button;
      DragFloatActionButton floatingButton = rootView.findViewById(id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast requires the inflated root to be a
      // LinearLayout.
      return new FragmentMallBinding((LinearLayout) rootView, appBar, floatingButton, srl, tabLayout,
          toolbar, toolbarLayout, viewPager);
    }
    // The message carries the full package:type/entry name, so a missing tab_layout gives a
    // message ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
