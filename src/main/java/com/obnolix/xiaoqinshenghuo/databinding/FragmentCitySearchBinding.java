/*
 * Gives typed access to the views of the fragment_city_search layout: a MapView, a
 * MaxHeightRecyclerView and an ActionBarEx toolbar under a ConstraintLayout root. inflate creates
 * the tree and delegates to bind. bind checks the three IDs in a fixed order and builds the
 * instance only when every check succeeds. Otherwise it throws, naming the first missing view.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.MaxHeightRecyclerView;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentCitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final ActionBarEx toolbar;

  /**
   * Reached only from bind, so every field here is non-null by construction.
   */
  private FragmentCitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root and bind gets that
    // root, not the parent. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar ID is read from another package's R class.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all three children are present.
      return new FragmentCitySearchBinding((ConstraintLayout) rootView, mapView, recyclerView,
          toolbar);
    }
    // Only one view is reported. If both recyclerView and toolbar are absent, the message names
    // recyclerView, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
