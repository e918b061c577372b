/*
 * Binds MallSearchFragment's view fields and routes clicks on six views to the fragment's single
 * onViewClicked(View) handler. The handler receives the clicked view, so it must tell the views
 * apart itself. Each click goes through ButterKnife's DebouncingOnClickListener, which drops taps
 * that arrive while a previous click is still being dispatched. The clickable views are also kept
 * in this binding's own fields, so unbind can detach their listeners after nulling the fragment's
 * fields. unbind can run once; a second call throws IllegalStateException.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import per.goweii.actionbarex.ActionBarEx;

public class MallSearchFragment_ViewBinding implements Unbinder {
    private MallSearchFragment target;

    /**
     * These references exist only so unbind can remove the listeners. The clear view has no
     * fragment field, so this binding is the only holder of that reference.
     */
    private View rbPriceClickView;
    private View rbTypeClickView;
    private View rbZhClickView;
    private View rbNewClickView;
    private View rbSaleClickView;
    private View clearClickView;

    public MallSearchFragment_ViewBinding(final MallSearchFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarEx.class);
        target.historyLabels = Utils.findRequiredViewAsType(source, R.id.history_labels, "field 'historyLabels'", LabelsView.class);
        target.layout_result = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layout_result'", LinearLayout.class);
        target.layout_recommend = Utils.findRequiredViewAsType(source, R.id.layout_recommend, "field 'layout_recommend'", LinearLayout.class);
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
        target.hot_bg = Utils.findRequiredViewAsType(source, R.id.hot_bg, "field 'hot_bg'", ImageView.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
        target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotLayout'", LinearLayout.class);
        target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", RadioGroup.class);
        // For views that need both a field and a click listener, findRequiredView and castView are
        // used separately, so the same View object is both assigned and given the listener.
        // rbPrice and rbType are cast to TextView, while rbZh, rbNew and rbSale are cast to
        // RadioButton.
        View view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'onViewClicked'");
        target.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", TextView.class);
        rbPriceClickView = view;
        // The anonymous listener captures the final target, so the fragment stays reachable from
        // the view until unbind replaces the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_type, "field 'rbType' and method 'onViewClicked'");
        target.rbType = Utils.castView(view, R.id.rb_type, "field 'rbType'", TextView.class);
        rbTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_zh, "field 'rbZh' and method 'onViewClicked'");
        target.rbZh = Utils.castView(view, R.id.rb_zh, "field 'rbZh'", RadioButton.class);
        rbZhClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_new, "field 'rbNew' and method 'onViewClicked'");
        target.rbNew = Utils.castView(view, R.id.rb_new, "field 'rbNew'", RadioButton.class);
        rbNewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_sale, "field 'rbSale' and method 'onViewClicked'");
        target.rbSale = Utils.castView(view, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
        rbSaleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The clear view gets only the click handler and no field on the fragment. Its lookup
        // description therefore names just the method.
        view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
        clearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment's fields are nulled first, and then each stored view's listener is set to
        // null. This breaks the listeners' references to the fragment.
        MallSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mToolbar = null;
        target.historyLabels = null;
        target.layout_result = null;
        target.layout_recommend = null;
        target.searchRecyclerView = null;
        target.hot_bg = null;
        target.historyLayout = null;
        target.hotLayout = null;
        target.rgFilter = null;
        target.rbPrice = null;
        target.rbType = null;
        target.rbZh = null;
        target.rbNew = null;
        target.rbSale = null;

        // Setting each listener to null removes the captured target reference. Nulling the stored
        // view then lets this binding release the view as well.
        rbPriceClickView.setOnClickListener(null);
        rbPriceClickView = null;
        rbTypeClickView.setOnClickListener(null);
        rbTypeClickView = null;
        rbZhClickView.setOnClickListener(null);
        rbZhClickView = null;
        rbNewClickView.setOnClickListener(null);
        rbNewClickView = null;
        rbSaleClickView.setOnClickListener(null);
        rbSaleClickView = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
    }
}
