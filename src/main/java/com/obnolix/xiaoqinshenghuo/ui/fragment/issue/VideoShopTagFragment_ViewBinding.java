/*
 * Binds the toolbar and recycler view of VideoShopTagFragment from its inflated view, and nulls
 * both fields on unbind. unbind may run only once; a second call throws.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

import per.goweii.actionbarex.ActionBarEx;

public class VideoShopTagFragment_ViewBinding implements Unbinder {
  private VideoShopTagFragment target;

  public VideoShopTagFragment_ViewBinding(VideoShopTagFragment target, View source) {
    this.target = target;

    // A missing ID fails here with an exception naming the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarEx.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.pic_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoShopTagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
