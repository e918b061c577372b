/*
 * Binds the fragment_inergral_goods_list layout, whose LinearLayout root contains one RecyclerView
 * found under the id tab_view. inflate inflates the layout without attaching it, adds it to the
 * parent if asked, and then calls bind, which either returns the binding or throws naming the
 * missing id.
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

import com.obnolix.xiaoqinshenghuo.R;

public final class FragmentInergralGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as RecyclerView, so the layout element under tab_view must be a RecyclerView or a
   * subclass of it for the cast in bind.
   */
  @NonNull
  public final RecyclerView tabView;

  private FragmentInergralGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tabView) {
    this.rootView = rootView;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInergralGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater still receives parent so
   * the root's layout parameters match that container.
   */
  @NonNull
  public static FragmentInergralGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inergral_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInergralGoodsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only one id is checked, so on failure id is always R.id.tab_view.
    missingId: {
      id = R.id.tab_view;
      RecyclerView tabView = (RecyclerView) rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException.
      return new FragmentInergralGoodsListBinding((LinearLayout) rootView, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
