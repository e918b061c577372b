/*
 * Binds the five view fields of AttentionUserListFragment from the inflated layout and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails if a view is
 * missing or has the wrong type. unbind nulls the target and the fields, and calling it a second
 * time throws IllegalStateException.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

import per.goweii.actionbarex.common.ActionBarCommon;

public class AttentionUserListFragment_ViewBinding implements Unbinder {
  private AttentionUserListFragment target;

  public AttentionUserListFragment_ViewBinding(AttentionUserListFragment target, View source) {
    this.target = target;

    // The quoted strings only name the field in the failure message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttentionUserListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what lets a repeated unbind be detected.
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEtSearch = null;
    target.mLlSearch = null;
  }
}
