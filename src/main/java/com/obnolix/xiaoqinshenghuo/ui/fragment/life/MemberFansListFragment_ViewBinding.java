/*
 * Looks up a MemberFansListFragment's toolbar, recycler view and refresh layout by id in the given
 * root view, checks each one's type and stores it in the fragment's fields; unbind nulls them
 * again. The toolbar id comes from the imported picture library's R class, the other two from the
 * app's own R.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MemberFansListFragment_ViewBinding implements Unbinder {
  private MemberFansListFragment target;

  public MemberFansListFragment_ViewBinding(MemberFansListFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberFansListFragment target = this.target;
    // A binding can be cleared only once; target is nulled here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
