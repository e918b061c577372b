/*
 * Finds the tab strip and pager in a SeckillPagerFragment's root view and assigns them to its
 * fields, then clears both on unbind. Each lookup throws if the id is absent or the view has
 * another type, and the quoted field name appears in that error.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public class SeckillPagerFragment_ViewBinding implements Unbinder {

    private SeckillPagerFragment target;

    public SeckillPagerFragment_ViewBinding(SeckillPagerFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'",
                SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'",
                NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        SeckillPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw instead of clearing twice.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

    }
}
