/*
 * Binds the fragment_member_attention_list layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a toolbar. Either inflate method feeds the new root to bind, which finds
 * the three children in that order and throws naming the first one that is missing.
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

public final class FragmentMemberAttentionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so callers get that container's refresh and load API directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as ActionBarCommon here, while the search binding types its toolbar as ActionBarEx; the
   * assignment in bind is checked against whatever class the layout actually declares under this
   * id.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentMemberAttentionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so a non-null parent only supplies layout params; attaching
    // is done below, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_member_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberAttentionListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // For example, if recyclerView and refreshLayout are found but this lookup returns null, id
      // holds this library constant and the message reports its resource name.
      id = com.luck.picture.lib.R.id.toolbar;
      // This id is read from the com.luck.picture.lib R class, not the app's R, so the layout's
      // toolbar must carry the id that constant resolves to.
      ActionBarCommon toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a LinearLayout then fails
      // the cast with ClassCastException.
      return new FragmentMemberAttentionListBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
