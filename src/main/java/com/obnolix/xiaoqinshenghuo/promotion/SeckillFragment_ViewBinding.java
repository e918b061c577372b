/*
 * Butter Knife binding for SeckillFragment. The constructor looks up seven views in the inflated
 * layout and assigns them to the fragment's fields. unbind nulls the same seven fields and refuses
 * to run twice.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.CountDownView;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public class SeckillFragment_ViewBinding implements Unbinder {
  private SeckillFragment target;

  public SeckillFragment_ViewBinding(SeckillFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or a view has another type. Every field is
    // therefore non-null once the constructor returns.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    // The cover and empty-text ids come from the com.tencent.qcloud R classes rather than this
    // app's R. This matches the @BindView annotations in SeckillFragment, so the layout must
    // contain views with those ids.
    target.ivCover = Utils.findRequiredViewAsType(source, com.tencent.qcloud.xiaozhibo.R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, com.tencent.qcloud.ugckit.R.id.tv_empty, "field 'ivEmpty'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    SeckillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check above and throws. The
    // fields are then nulled so the fragment holds no views.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.ivCover = null;
    target.tvDistance = null;
    target.countDownView = null;
    target.ivEmpty = null;
    target.cl = null;
  }
}
