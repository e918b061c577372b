/*
 * Looks up each of SpecialFragment's six @BindView fields by id in the inflated root and assigns
 * it, then nulls them all on unbind so the fragment keeps no view references. A missing id or a
 * view of the wrong type makes the constructor throw, naming the field.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.DragFloatActionButton;

public class SpecialFragment_ViewBinding implements Unbinder {
  private SpecialFragment target;

  public SpecialFragment_ViewBinding(SpecialFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.topBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // tvTitle is looked up through another module's R class, as the fragment declares it, so the
    // layout must contain a view with that id.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.tencent.qcloud.xiaozhibo.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floating_button, "field 'floatingActionButton'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    SpecialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.topBg = null;
    target.viewPager = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.floatingActionButton = null;
  }
}
