/*
 * Connects MallFragment's @BindView fields to views in the inflated layout. The constructor looks
 * up each id under source and assigns it, cast to the field's type. ButterKnife's
 * findRequiredViewAsType throws IllegalStateException when an id is missing, so every id listed
 * must exist in the layout. unbind nulls the same fields and can run only once per binding.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;
import com.youth.banner.Banner;

import per.goweii.actionbarex.ActionBarEx;

public class MallFragment_ViewBinding implements Unbinder {
    private MallFragment target;

    public MallFragment_ViewBinding(MallFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarEx.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'mBanner'", Banner.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", NoScrollViewPager.class);
        target.midBanner = Utils.findRequiredViewAsType(source, R.id.mid_banner, "field 'midBanner'", Banner.class);
        target.rvPromo = Utils.findRequiredViewAsType(source, R.id.rv_promo, "field 'rvPromo'", RecyclerView.class);
        target.floating = Utils.findRequiredViewAsType(source, R.id.floating_button, "field 'floating'", BGABadgeImageView.class);
        // The TextView field tvSearch is bound to the view whose id is R.id.iv_search.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'tvSearch'", TextView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MallFragment target = this.target;
        // Clearing target makes a second unbind throw instead of silently nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mBanner = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.midBanner = null;
        target.rvPromo = null;
        target.floating = null;
        target.tvSearch = null;
        target.srl = null;

    }
}
