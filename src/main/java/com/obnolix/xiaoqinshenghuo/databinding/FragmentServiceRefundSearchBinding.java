/*
 * Binds the fragment_service_refund_search layout: a LinearLayout root holding an included
 * empty-state layout, a RecyclerView, a SmartRefreshLayout and an ActionBarEx. bind resolves
 * layout_empty first and wraps that view in its own LayoutEmptyServerBinding, so its views are
 * reached through layoutEmpty. It then checks rv_list, srl and toolbar. inflate builds the tree
 * and delegates to bind, and construction happens only after every lookup succeeds.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentServiceRefundSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view; the included root view is reached through its getRoot.
   */
  @NonNull
  public final LayoutEmptyServerBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ActionBarEx toolbar;

  private FragmentServiceRefundSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyServerBinding layoutEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvList = rvList;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRefundSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRefundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_refund_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRefundSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.layout_empty;
      // Looked up as a plain View because the included layout is bound separately on the next
      // step.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before rv_list is checked, so any exception it throws is raised ahead
      // of the remaining lookups here.
      LayoutEmptyServerBinding binding_layoutEmpty = LayoutEmptyServerBinding.bind(layoutEmpty);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the nested binding is stored here, not the raw included
      // view.
      return new FragmentServiceRefundSearchBinding((LinearLayout) rootView, binding_layoutEmpty,
          rvList, srl, toolbar);
    }
    // When layout_empty itself is missing, the break comes before the nested bind, so that bind
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
