/*
 * Binds the fragment_service_order_list layout: a FrameLayout root with a nested empty-state
 * binding, a RecyclerView and a SmartRefreshLayout. bind finds layout_empty as a plain View and
 * wraps it with LayoutEmptyServerBinding.bind, then finds rvList and srl. It throws with the first
 * missing id's resource name.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public final class FragmentServiceOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyServerBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentServiceOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyServerBinding layoutEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's root is returned, and adds it to parent only when
    // attachToParent is true. A null parent with true fails on addView.
    View root = inflater.inflate(R.layout.fragment_service_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before rvList and srl are checked, so it executes even when one of
      // those later lookups fails. Any exception it raises surfaces here, not as this method's
      // missing-view message.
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

      // The cast to FrameLayout happens after all three lookups, so a root of another class throws
      // ClassCastException.
      return new FragmentServiceOrderListBinding((FrameLayout) rootView, binding_layoutEmpty, rvList,
          srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
