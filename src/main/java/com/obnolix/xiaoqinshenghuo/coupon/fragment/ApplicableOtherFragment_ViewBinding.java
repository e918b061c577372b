/*
 * Binds ApplicableOtherFragment's views, ButterKnife style. The constructor looks up six required
 * views by id in the source view, stores them in the fragment's package-private fields and puts a
 * debounced click listener on the use button that forwards to the fragment's onClick. unbind
 * reverses this by nulling the fields and detaching the listener, and may run only once.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ApplicableOtherFragment_ViewBinding implements Unbinder {
    private ApplicableOtherFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View viewUse;

    public ApplicableOtherFragment_ViewBinding(final ApplicableOtherFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarCommon.class);
        target.useTime = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.use_time, "field 'useTime'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.content, "field 'content'", TextView.class);
        target.useLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.use_layout, "field 'useLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.use, "method 'onClick'");
        viewUse = view;
        // DebouncingOnClickListener filters rapid repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplicableOtherFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.toolbar = null;
        target.useTime = null;
        target.content = null;
        target.useLayout = null;

        viewUse.setOnClickListener(null);
        viewUse = null;
    }
}
