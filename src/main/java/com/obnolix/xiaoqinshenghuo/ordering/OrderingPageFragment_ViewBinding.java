/*
 * Connects an OrderingPageFragment to an inflated layout. It looks up each annotated view by id
 * and stores it in the fragment's field. It also routes clicks on the four scan and start buttons
 * and the back view to the fragment's onClick. unbind reverses both steps, and it can run only
 * once per binding.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public class OrderingPageFragment_ViewBinding implements Unbinder {
    private OrderingPageFragment target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View viewOrderingBtnScan01;
    private View viewOrderingBtnStart01;
    private View viewOrderingBtnScan;
    private View viewOrderingBtnStart;
    private View viewBack;

    public OrderingPageFragment_ViewBinding(final OrderingPageFragment target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists or it is not an ImageView. The quoted text names
        // the field in the error message.
        target.ordering_bg = Utils.findRequiredViewAsType(source, R.id.ordering_bg, "field 'ordering_bg'", ImageView.class);
        target.ordering_layout_btn_scan = Utils.findRequiredViewAsType(source, R.id.ordering_layout_btn_scan, "field 'ordering_layout_btn_scan'", LinearLayout.class);
        target.ordering_layout_btn_start = Utils.findRequiredViewAsType(source, R.id.ordering_layout_btn_start, "field 'ordering_layout_btn_start'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ordering_btn_scan_01, "field 'ordering_btn_scan_01' and method 'onClick'");
        target.ordering_btn_scan_01 = Utils.castView(view, R.id.ordering_btn_scan_01, "field 'ordering_btn_scan_01'", ImageView.class);
        viewOrderingBtnScan01 = view;
        // The debouncing listener ignores further clicks until the main thread resets it, so a
        // fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ordering_btn_start_01, "field 'ordering_btn_start_01' and method 'onClick'");
        target.ordering_btn_start_01 = Utils.castView(view, R.id.ordering_btn_start_01, "field 'ordering_btn_start_01'", ImageView.class);
        viewOrderingBtnStart01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ordering_btn_scan, "field 'ordering_btn_scan' and method 'onClick'");
        target.ordering_btn_scan = Utils.castView(view, R.id.ordering_btn_scan, "field 'ordering_btn_scan'", ImageView.class);
        viewOrderingBtnScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ordering_btn_start, "field 'ordering_btn_start' and method 'onClick'");
        target.ordering_btn_start = Utils.castView(view, R.id.ordering_btn_start, "field 'ordering_btn_start'", ImageView.class);
        viewOrderingBtnStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ordering_search = Utils.findRequiredViewAsType(source, R.id.ordering_search, "field 'ordering_search'", SearchEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The back view has no field on the fragment; only its click is bound.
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
        // target is nulled before anything else, so a second unbind call hits the null check and
        // throws IllegalStateException.
        OrderingPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ordering_bg = null;
        target.ordering_layout_btn_scan = null;
        target.ordering_layout_btn_start = null;
        target.ordering_btn_scan_01 = null;
        target.ordering_btn_start_01 = null;
        target.ordering_btn_scan = null;
        target.ordering_btn_start = null;
        target.ordering_search = null;
        target.recyclerView = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // keep it reachable after unbind.
        viewOrderingBtnScan01.setOnClickListener(null);
        viewOrderingBtnScan01 = null;
        viewOrderingBtnStart01.setOnClickListener(null);
        viewOrderingBtnStart01 = null;
        viewOrderingBtnScan.setOnClickListener(null);
        viewOrderingBtnScan = null;
        viewOrderingBtnStart.setOnClickListener(null);
        viewOrderingBtnStart = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
