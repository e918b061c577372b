/*
 * Sets up ButterKnife-style binding for ZCPageFragment. The constructor finds the six views in
 * source by id and casts each one into its field. unbind clears those fields and the stored
 * target.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public class ZCPageFragment_ViewBinding implements Unbinder {
  private ZCPageFragment target;

  public ZCPageFragment_ViewBinding(ZCPageFragment target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type fails here; the quoted field name goes into the
    // error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", SearchEditText.class);
    target.goTop = Utils.findRequiredViewAsType(source, R.id.goTop, "field 'goTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZCPageFragment target = this.target;
    // A second call finds target already cleared and throws, so unbind works only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.layout_top = null;
    target.iv_back = null;
    target.search_content = null;
    target.goTop = null;
  }
}
