/*
 * Binds the fragment_live_income layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and an ActionBarEx toolbar. inflate builds the tree and hands it to bind.
 * bind finds the three children by id in that order and throws a NullPointerException naming the
 * first absent one. Otherwise the root is cast, and all four views go to the constructor.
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

public final class FragmentLiveIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ActionBarEx toolbar;

  private FragmentLiveIncomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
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
  public static FragmentLiveIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind casts; parent only supplies
    // layout params. A true attachToParent then adds the view below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_live_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveIncomeBinding bind(@NonNull View rootView) {
    int id;
    // If srl is absent, id still holds R.id.srl at the break, so the message names srl and toolbar
    // is never looked up.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike the children, the root is cast rather than found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentLiveIncomeBinding((LinearLayout) rootView, rvList, srl, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
