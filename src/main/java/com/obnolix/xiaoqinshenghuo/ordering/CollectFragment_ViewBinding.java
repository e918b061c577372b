/*
 * Connects CollectFragment's annotated fields and its click handler to views found in source, and
 * undoes this on unbind. The constructor looks up each id and fails if one is missing. unbind
 * clears the fields and the listener, and it may run only once.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public class CollectFragment_ViewBinding implements Unbinder {
    private CollectFragment target;

    private View viewFilterCategory;

    public CollectFragment_ViewBinding(final CollectFragment target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
        target.category_layout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'category_layout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.filter_category, "method 'onClick'");
        viewFilterCategory = view;
        // The debouncing listener collapses rapid repeat taps into a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CollectFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.category_layout = null;

        // Removing the listener releases the reference to target that the anonymous listener
        // holds.
        viewFilterCategory.setOnClickListener(null);
        viewFilterCategory = null;
    }
}
