/*
 * Binds the fragment_service_order_refund_list layout: a ConstraintLayout root with a nested
 * empty-state binding, a RecyclerView, a SmartRefreshLayout and an ActionBarCommon toolbar.
 * inflate builds the tree and calls bind, which checks layout_empty, rvList, srl and toolbar in
 * that order. bind wraps the empty-state view in its own binding and throws NullPointerException
 * with the first missing id's resource name.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentServiceOrderRefundListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyServerBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentServiceOrderRefundListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyServerBinding layoutEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvList = rvList;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceOrderRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceOrderRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned. It is then added to parent only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_order_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceOrderRefundListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested binding is created before the remaining three lookups, so it runs even if one
      // of them fails afterwards.
      LayoutEmptyServerBinding binding_layoutEmpty = LayoutEmptyServerBinding.bind(layoutEmpty);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // toolbar is checked last; if both srl and toolbar are missing, the message names srl.
      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found.
      return new FragmentServiceOrderRefundListBinding((ConstraintLayout) rootView,
          binding_layoutEmpty, rvList, srl, toolbar);
    }
    // Uses the id left by the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
