/*
 * Wires four views of a TagFragment from an inflated view tree into its fields, and clears them
 * again later. The constructor looks up each view by id in source and casts it to the expected
 * type. unbind nulls the same fields and the stored target, so a second unbind call throws.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.flowlayout.TagFlowLayout;

import per.goweii.actionbarex.common.ActionBarCommon;

public class TagFragment_ViewBinding implements Unbinder {
  private TagFragment target;

  public TagFragment_ViewBinding(TagFragment target, View source) {
    this.target = target;

    // The toolbar id comes from the imported picture-library R class, while the three lookups
    // below use the app's own R. A required lookup throws if the id is not found in source.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mTvCheckNum = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_check_num, "field 'mTvCheckNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tagFlowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    TagFragment target = this.target;
    // Because target is cleared before the fields, unbind works once only: a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCheckNum = null;
    target.mRecyclerView = null;
    target.mFlowLayout = null;
  }
}
