/*
 * Binds the layout_seach_recommend layout under a LinearLayout root: an ImageView clear, a
 * LabelsView historyLabels, two LinearLayout sections, an ImageView hotBg and a RecyclerView
 * searchRecyclerView. Both inflate overloads build the tree and pass it to bind. bind resolves the
 * six IDs in a fixed order and builds the binding only if all exist. The first failed lookup ends
 * the search and is reported by resource name in a NullPointerException.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

public final class LayoutSeachRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LabelsView historyLabels;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView hotBg;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private LayoutSeachRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull LabelsView historyLabels, @NonNull LinearLayout historyLayout,
      @NonNull ImageView hotBg, @NonNull LinearLayout hotLayout,
      @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.clear = clear;
    this.historyLabels = historyLabels;
    this.historyLayout = historyLayout;
    this.hotBg = hotBg;
    this.hotLayout = hotLayout;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeachRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeachRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and parent only supplies layout params. The
    // conditional addView then attaches the root and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_seach_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeachRecommendBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Six findViewById calls run in sequence. For example, with clear and history_labels present
    // but history_layout absent, the third check breaks out with id set to R.id.history_layout,
    // and the later views are never looked up.
    missingId: {
      id = R.id.clear;
      ImageView clear = (ImageView) rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.history_labels;
      // The cast throws ClassCastException, not the missing-view error below, if the view with
      // this ID is not a LabelsView.
      LabelsView historyLabels = (LabelsView) rootView.findViewById(id);
      if (historyLabels == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = (LinearLayout) rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.hot_bg;
      ImageView hotBg = (ImageView) rootView.findViewById(id);
      if (hotBg == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      LinearLayout hotLayout = (LinearLayout) rootView.findViewById(id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      return new LayoutSeachRecommendBinding((LinearLayout) rootView, clear, historyLabels,
          historyLayout, hotBg, hotLayout, searchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
