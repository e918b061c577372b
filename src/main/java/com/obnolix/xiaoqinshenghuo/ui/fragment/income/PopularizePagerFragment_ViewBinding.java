/*
 * Binds PopularizePagerFragment's tab layout, pager, search box and amount text, and sends clicks
 * on the back view to the fragment's onClick. unbind reverses both and may run only once.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public class PopularizePagerFragment_ViewBinding implements Unbinder {
    private PopularizePagerFragment target;

    private View viewBack;

    public PopularizePagerFragment_ViewBinding(final PopularizePagerFragment target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchEditText.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        // back is bound for clicks only, so the fragment has no field for it, and viewBack is the
        // only reference unbind has for detaching the listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PopularizePagerFragment target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.search = null;
        target.amount = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
