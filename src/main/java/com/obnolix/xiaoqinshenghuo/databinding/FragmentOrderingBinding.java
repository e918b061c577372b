/*
 * Holds typed references to the ordering screen's layout, under a FrameLayout root: a back image,
 * background, scan and start buttons, their containers, a search field and a list. inflate
 * inflates the layout unattached, optionally adds it to the parent, and calls bind. bind resolves
 * ten required children in a fixed order and builds the holder, or throws naming the first id it
 * could not find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public final class FragmentOrderingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView orderingBg;

  @NonNull
  public final ImageView orderingBtnScan;

  @NonNull
  public final ImageView orderingBtnScan01;

  @NonNull
  public final ImageView orderingBtnStart;

  @NonNull
  public final ImageView orderingBtnStart01;

  @NonNull
  public final LinearLayout orderingLayoutBtnScan;

  @NonNull
  public final RelativeLayout orderingLayoutBtnStart;

  @NonNull
  public final SearchEditText orderingSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * All fields are final and non-null, and only bind calls this constructor, after each lookup has
   * succeeded.
   */
  private FragmentOrderingBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView orderingBg, @NonNull ImageView orderingBtnScan,
      @NonNull ImageView orderingBtnScan01, @NonNull ImageView orderingBtnStart,
      @NonNull ImageView orderingBtnStart01, @NonNull LinearLayout orderingLayoutBtnScan,
      @NonNull RelativeLayout orderingLayoutBtnStart, @NonNull SearchEditText orderingSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.orderingBg = orderingBg;
    this.orderingBtnScan = orderingBtnScan;
    this.orderingBtnScan01 = orderingBtnScan01;
    this.orderingBtnStart = orderingBtnStart;
    this.orderingBtnStart01 = orderingBtnStart01;
    this.orderingLayoutBtnScan = orderingLayoutBtnScan;
    this.orderingLayoutBtnStart = orderingLayoutBtnStart;
    this.orderingSearch = orderingSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent, which bind's
    // FrameLayout cast depends on.
    View root = inflater.inflate(R.layout.fragment_ordering, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderingBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the message after the block names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ordering_bg;
      ImageView orderingBg = rootView.findViewById(id);
      if (orderingBg == null) {
        break missingId;
      }

      id = R.id.ordering_btn_scan;
      ImageView orderingBtnScan = rootView.findViewById(id);
      if (orderingBtnScan == null) {
        break missingId;
      }

      // The _01 view is a separate id from ordering_btn_scan, and both must be present; neither
      // can stand in for the other.
      id = R.id.ordering_btn_scan_01;
      ImageView orderingBtnScan01 = rootView.findViewById(id);
      if (orderingBtnScan01 == null) {
        break missingId;
      }

      id = R.id.ordering_btn_start;
      ImageView orderingBtnStart = rootView.findViewById(id);
      if (orderingBtnStart == null) {
        break missingId;
      }

      id = R.id.ordering_btn_start_01;
      ImageView orderingBtnStart01 = rootView.findViewById(id);
      if (orderingBtnStart01 == null) {
        break missingId;
      }

      id = R.id.ordering_layout_btn_scan;
      // The two button containers differ in type, LinearLayout for scan and RelativeLayout for
      // start. If the view type in the layout differs from the local type, this line throws
      // ClassCastException instead of breaking.
      LinearLayout orderingLayoutBtnScan = rootView.findViewById(id);
      if (orderingLayoutBtnScan == null) {
        break missingId;
      }

      id = R.id.ordering_layout_btn_start;
      RelativeLayout orderingLayoutBtnStart = rootView.findViewById(id);
      if (orderingLayoutBtnStart == null) {
        break missingId;
      }

      id = R.id.ordering_search;
      // SearchEditText is the app's own widget class, so the view under this id must be that class
      // or a subclass of it.
      SearchEditText orderingSearch = rootView.findViewById(id);
      if (orderingSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast requires a FrameLayout root.
      return new FragmentOrderingBinding((FrameLayout) rootView, back, orderingBg, orderingBtnScan,
          orderingBtnScan01, orderingBtnStart, orderingBtnStart01, orderingLayoutBtnScan,
          orderingLayoutBtnStart, orderingSearch, recyclerView);
    }
    // getResourceName turns the failing id into its package-qualified name; an id unknown to the
    // resources makes this call throw instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
