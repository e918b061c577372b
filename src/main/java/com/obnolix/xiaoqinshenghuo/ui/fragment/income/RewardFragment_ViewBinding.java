/*
 * Binds nine views of RewardFragment's layout into its fields and clears them in unbind: the
 * refresh layout, the list, the income and label texts, the share container and the toolbar. Every
 * lookup is required, so any layout used with RewardFragment must contain all these ids with
 * matching view types. unbind can run once; a second call throws IllegalStateException.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class RewardFragment_ViewBinding implements Unbinder {
  private RewardFragment target;

  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // Required here even though RewardFragment makes this container visible only for type 2, so it
    // must exist in the layout for every type.
    target.fxcb_layout = Utils.findRequiredViewAsType(source, R.id.fxcb_layout, "field 'fxcb_layout'", LinearLayout.class);
    target.fxjl = Utils.findRequiredViewAsType(source, R.id.fxjl, "field 'fxjl'", TextView.class);
    target.cbjl = Utils.findRequiredViewAsType(source, R.id.cbjl, "field 'cbjl'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarCommon.class);
  }

  @Override
  public void unbind() {
    RewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.income = null;
    target.title = null;
    target.content = null;
    target.fxcb_layout = null;
    target.fxjl = null;
    target.cbjl = null;
    target.toolbar = null;
  }
}
