/*
 * Finds the order screen's views in source during construction. It stores seven badge text views
 * and two RecyclerViews in the fragment's fields and puts a debouncing click listener on twelve
 * views, each forwarding to target.onClick. Each clicked view is also held in a private field
 * here, so unbind can remove its listener. unbind nulls the fragment fields, drops those listeners
 * and may run only once. The layout in source must contain every id; a missing one fails the
 * constructor.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeTextView;

/**
 * Butter Knife binding for OrderFragment, written from its @BindView and @OnClick annotations.
 * Every view is required, and every id in the @OnClick list goes to onClick.
 */
public class OrderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its "already cleared" marker.
     */
    private OrderFragment target;

    /**
     * The clicked views are held here, not read back from the fragment, because five of them
     * (order pack, order goods, both "all" entries and refund) have no fragment field, and unbind
     * still needs them.
     */
    private View viewPhysicalGoodsUnpay;

    private View viewPhysicalGoodsUnreceive;

    private View viewPhysicalGoodsUnevaluation;

    private View viewPhysicalGoodsService;

    private View viewServiceGoodsUnpay;

    private View viewServiceGoodsUnevaluation;

    private View viewServiceGoodsAccounting;

    private View viewOrderPack;

    private View viewOrderGoods;

    private View viewPhysicalGoodsAll;

    private View viewServiceGoodsAll;

    private View viewServiceGoodsRefund;

    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        this.target = target;

        View view;
        // The description names the field and method only for the error raised when the id is
        // missing from source.
        view = Utils.findRequiredView(source, R.id.physical_goods_unpay, "field 'physicalGoodsUnpay' and method 'onClick'");
        // castView checks that the found view is a BGABadgeTextView and names the field in its
        // error if it is not.
        target.physicalGoodsUnpay = Utils.castView(view, R.id.physical_goods_unpay, "field 'physicalGoodsUnpay'", BGABadgeTextView.class);
        viewPhysicalGoodsUnpay = view;
        // Butter Knife's debouncing listener ignores a click that arrives right after another one,
        // across all such listeners. Two quick taps, even on different entries, reach onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onClick with the clicked view, so the fragment
                // tells the entries apart by view id.
                target.onClick(p0);
            }
        });
        // Same pattern as above: a required view, stored in the fragment as a badge text view,
        // kept here and wired to onClick.
        view = Utils.findRequiredView(source, R.id.physical_goods_unreceive, "field 'physicalGoodsUnreceive' and method 'onClick'");
        target.physicalGoodsUnreceive = Utils.castView(view, R.id.physical_goods_unreceive, "field 'physicalGoodsUnreceive'", BGABadgeTextView.class);
        viewPhysicalGoodsUnreceive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.physical_goods_unevaluation, "field 'physicalGoodsUnevaluation' and method 'onClick'");
        target.physicalGoodsUnevaluation = Utils.castView(view, R.id.physical_goods_unevaluation, "field 'physicalGoodsUnevaluation'", BGABadgeTextView.class);
        viewPhysicalGoodsUnevaluation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.physical_goods_service, "field 'physicalGoodsService' and method 'onClick'");
        target.physicalGoodsService = Utils.castView(view, R.id.physical_goods_service, "field 'physicalGoodsService'", BGABadgeTextView.class);
        viewPhysicalGoodsService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Service goods entries follow the same pattern; each badge field is set before its
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.service_goods_unpay, "field 'serviceGoodsUnpay' and method 'onClick'");
        target.serviceGoodsUnpay = Utils.castView(view, R.id.service_goods_unpay, "field 'serviceGoodsUnpay'", BGABadgeTextView.class);
        viewServiceGoodsUnpay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_goods_unevaluation, "field 'serviceGoodsUnevaluation' and method 'onClick'");
        target.serviceGoodsUnevaluation = Utils.castView(view, R.id.service_goods_unevaluation, "field 'serviceGoodsUnevaluation'", BGABadgeTextView.class);
        viewServiceGoodsUnevaluation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_goods_accounting, "field 'serviceGoodsAccounting' and method 'onClick'");
        target.serviceGoodsAccounting = Utils.castView(view, R.id.service_goods_accounting, "field 'serviceGoodsAccounting'", BGABadgeTextView.class);
        viewServiceGoodsAccounting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both lists are bound without listeners, so they have no private field here and unbind
        // only nulls them on the fragment.
        target.rvLife = Utils.findRequiredViewAsType(source, R.id.rv_life, "field 'rvLife'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // From here the views get only a click listener and no fragment field, as the "method
        // 'onClick'" description says.
        view = Utils.findRequiredView(source, R.id.order_pack, "method 'onClick'");
        viewOrderPack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Kept in a private field only so unbind can remove this listener.
        view = Utils.findRequiredView(source, R.id.order_goods, "method 'onClick'");
        viewOrderGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This "all" entry, like the next two, shares onClick with the badge entries above.
        view = Utils.findRequiredView(source, R.id.physical_goods_all, "method 'onClick'");
        viewPhysicalGoodsAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_goods_all, "method 'onClick'");
        viewServiceGoodsAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_goods_refund, "method 'onClick'");
        viewServiceGoodsRefund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        // A second unbind throws; nulling target first, on the next line, is what makes this check
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops the fragment from holding views of a layout that is
        // being discarded.
        target.physicalGoodsUnpay = null;
        target.physicalGoodsUnreceive = null;
        target.physicalGoodsUnevaluation = null;
        target.physicalGoodsService = null;
        target.serviceGoodsUnpay = null;
        target.serviceGoodsUnevaluation = null;
        target.serviceGoodsAccounting = null;
        target.rvLife = null;
        target.mRecyclerView = null;

        // Each anonymous listener captured target. Removing them drops the link from the views
        // back to the fragment, and nulling the fields drops the link from this binding to the
        // views.
        viewPhysicalGoodsUnpay.setOnClickListener(null);
        viewPhysicalGoodsUnpay = null;
        viewPhysicalGoodsUnreceive.setOnClickListener(null);
        viewPhysicalGoodsUnreceive = null;
        viewPhysicalGoodsUnevaluation.setOnClickListener(null);
        viewPhysicalGoodsUnevaluation = null;
        viewPhysicalGoodsService.setOnClickListener(null);
        viewPhysicalGoodsService = null;
        viewServiceGoodsUnpay.setOnClickListener(null);
        viewServiceGoodsUnpay = null;
        viewServiceGoodsUnevaluation.setOnClickListener(null);
        viewServiceGoodsUnevaluation = null;
        viewServiceGoodsAccounting.setOnClickListener(null);
        viewServiceGoodsAccounting = null;
        // The five click-only views are released the same way, even though the fragment never held
        // them.
        viewOrderPack.setOnClickListener(null);
        viewOrderPack = null;
        viewOrderGoods.setOnClickListener(null);
        viewOrderGoods = null;
        viewPhysicalGoodsAll.setOnClickListener(null);
        viewPhysicalGoodsAll = null;
        viewServiceGoodsAll.setOnClickListener(null);
        viewServiceGoodsAll = null;
        viewServiceGoodsRefund.setOnClickListener(null);
        viewServiceGoodsRefund = null;
    }
}
