/*
 * Holds typed references into a photo-detail layout: an AppBarLayout, an ActionBarEx toolbar, a
 * RecyclerView inside a SmartRefreshLayout, and an included bottom section. The included section
 * has its own binding class. The two inflate overloads build the view tree and then delegate to
 * bind, which checks each required child in a fixed order. bind either returns a fully populated
 * binding or throws, naming the first ID it could not find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentDiscoverTypePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is a nested binding for the included bottom layout rather than a raw View, so its
   * children are reached as bottom.someField.
   */
  @NonNull
  public final LayoutDiscoverTypePhotoBottomBinding bottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActionBarEx toolbar;

  private FragmentDiscoverTypePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LayoutDiscoverTypePhotoBottomBinding bottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottom = bottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverTypePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverTypePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The flag below decides whether root is added to parent,
    // and a true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_discover_type_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverTypePhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the child that returned
    // null, and the code after the block turns it into a resource name.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom;
      // The included layout is found by the ID on its include tag and is only null-checked here as
      // a plain View.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the bottom section's own children
      // are resolved before recyclerView, refreshLayout and toolbar are checked.
      LayoutDiscoverTypePhotoBottomBinding binding_bottom = LayoutDiscoverTypePhotoBottomBinding.bind(bottom);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new FragmentDiscoverTypePhotoBinding((LinearLayout) rootView, appBar, binding_bottom,
          recyclerView, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
