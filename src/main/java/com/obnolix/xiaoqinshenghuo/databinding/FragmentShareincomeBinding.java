/*
 * Ties the fragment_shareincome layout to seven typed child views plus its LinearLayout root.
 * Either inflate overload creates the view tree and funnels into bind. bind resolves every id in a
 * fixed order and only then calls the private constructor, so a returned object always has all
 * fields filled. The first id that cannot be found ends binding with a NullPointerException that
 * names it.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public final class FragmentShareincomeBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return it, for example as the view a fragment
   * shows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView djs;

  @NonNull
  public final SearchEditText fxsySearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView yjs;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private FragmentShareincomeBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout back, @NonNull TextView djs, @NonNull SearchEditText fxsySearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView yjs) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.djs = djs;
    this.fxsySearch = fxsySearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.yjs = yjs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareincomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareincomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, so root is the layout's top view and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_shareincome, parent, false);
    if (attachToParent) {
      // The attach step runs before bind, so the views are already in the parent when the fields
      // are set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareincomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup searches rootView and its descendants. A null result jumps past the return,
    // carrying the id of that view.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.djs;
      TextView djs = rootView.findViewById(id);
      if (djs == null) {
        break missingId;
      }

      id = R.id.fxsy_search;
      // The assignment casts the found view to SearchEditText, so a view of another type under
      // this id throws ClassCastException rather than breaking out.
      SearchEditText fxsySearch = rootView.findViewById(id);
      if (fxsySearch == null) {
        break missingId;
      }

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

      id = R.id.yjs;
      TextView yjs = rootView.findViewById(id);
      if (yjs == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast assumes the layout's top view is a LinearLayout.
      return new FragmentShareincomeBinding((LinearLayout) rootView, amount, back, djs, fxsySearch,
          recyclerView, refreshLayout, yjs);
    }
    // Converts the numeric id of the first missing view to its resource name so the exception text
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
