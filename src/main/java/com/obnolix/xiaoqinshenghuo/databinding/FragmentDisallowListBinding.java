/*
 * Binds the fragment_disallow_list layout, whose LinearLayout root must hold a RecyclerView, a
 * SmartRefreshLayout and an ActionBarCommon toolbar. inflate builds the tree and passes its root
 * to bind. bind looks the three children up in a fixed order and returns a binding only when all
 * are present; otherwise it throws with the name of the first missing id.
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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentDisallowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Here the SmartRefreshLayout is a child found by the id srl, not the root, so it and getRoot()
   * are different objects.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentDisallowListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
      @NonNull ActionBarCommon toolbar) {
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
  public static FragmentDisallowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisallowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's LinearLayout root, and the parent is
    // used only for layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_disallow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisallowListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order rv_list, srl, toolbar, and id always holds the current one. If
      // both rv_list and srl are absent, only rv_list is reported.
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

      // The toolbar id comes from the com.luck.picture.lib R class, so the layout must use that id
      // for the ActionBarCommon.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, and a root of
      // another class throws ClassCastException.
      return new FragmentDisallowListBinding((LinearLayout) rootView, rvList, srl, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
