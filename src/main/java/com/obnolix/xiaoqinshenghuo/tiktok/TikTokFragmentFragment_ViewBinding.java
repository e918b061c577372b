/*
 * Binds seven views from the fragment's inflated layout into its fields, and clears them again
 * later. The constructor looks up each id in the source view and casts it to the field's type; if
 * a view is missing or has the wrong type, it fails with a message naming the field. unbind nulls
 * all seven fields and drops the target, so each binding can be unbound only once.
 */
package com.obnolix.xiaoqinshenghuo.tiktok;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.gift.svga.SimpleSVGAImageView;

public class TikTokFragmentFragment_ViewBinding implements Unbinder {
  private TikTokFragmentFragment target;

  public TikTokFragmentFragment_ViewBinding(TikTokFragmentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.flFloat = Utils.findRequiredViewAsType(source, R.id.fl_float, "field 'flFloat'", FrameLayout.class);
    target.ivFloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'ivFloat'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svga, "field 'svgaImageView'", SimpleSVGAImageView.class);
  }

  @Override
  public void unbind() {
    TikTokFragmentFragment target = this.target;
    // After the first unbind the target is null, so a second call fails here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the fragment is no longer held even while its
    // views are released.
    this.target = null;

    target.mRecyclerView = null;
    target.srl = null;
    target.flFloat = null;
    target.ivFloat = null;
    target.ivClose = null;
    target.ivBack = null;
    target.svgaImageView = null;
  }
}
