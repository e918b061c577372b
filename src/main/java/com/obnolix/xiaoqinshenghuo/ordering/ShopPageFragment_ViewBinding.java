/*
 * Wires a ShopPageFragment to its layout: the constructor finds each required view, casts it into
 * the matching fragment field, and routes clicks on seven views through debounced listeners to the
 * fragment's single onClick(View). Views that only carry a click have no fragment field and are
 * remembered only in this binding's own view fields. unbind must run once, after which the
 * fragment's view fields and every attached click listener are cleared.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.MaxHeightRecyclerView;

/**
 * Butter Knife binding for ShopPageFragment, written from its annotations.
 * The @OnClick on onClick lists nine compiled numeric ids; the clicks are bound on the seven
 * ids its switch names (img_back, img_share, phone, cart_robot, cart_bg, submit, clear_cart).
 */
public class ShopPageFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind; a null value means the bindings are
     * already gone.
     */
    private ShopPageFragment target;

    /**
     * Each viewX field remembers a view that got a click listener, so unbind can detach it.
     * Without these, cart_robot, cart_bg and submit would be unreachable, since the fragment has
     * no field for them.
     */
    private View viewImgBack;

    private View viewImgShare;

    private View viewPhone;

    private View viewClearCart;

    private View viewCartRobot;

    private View viewCartBg;

    private View viewSubmit;

    public ShopPageFragment_ViewBinding(final ShopPageFragment target, View source) {
        this.target = target;

        View view;
        // When the id is absent, the description string goes into the exception message, naming
        // both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        // castView throws if the found view is not an ImageView, so changing the widget class in
        // the layout fails here rather than at first use.
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        viewImgBack = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. Every
        // listener forwards the clicked view itself, so onClick has to tell the sources apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'onClick'");
        target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
        viewImgShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are bound without listeners; findRequiredViewAsType does the lookup
        // and the class check in one call.
        target.img_collect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'img_collect'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", LinearLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        // phone is both a displayed TextView field and a click source, so it goes through the same
        // find, cast and listener steps as img_back.
        view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onClick'");
        target.phone = Utils.castView(view, R.id.phone, "field 'phone'", TextView.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerView, "field 'couponRecyclerView'", RecyclerView.class);
        target.categoryRcyclerView = Utils.findRequiredViewAsType(source, R.id.category_recyclerView, "field 'categoryRcyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
        target.category_name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'category_name'", TextView.class);
        target.category_desc = Utils.findRequiredViewAsType(source, R.id.category_desc, "field 'category_desc'", TextView.class);
        // In the layout, cart_recyclerView must be a MaxHeightRecyclerView; a plain RecyclerView
        // there throws at bind time.
        target.cartRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_recyclerView, "field 'cartRecyclerView'", MaxHeightRecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", TextView.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
        target.cart_goods_layout = Utils.findRequiredViewAsType(source, R.id.cart_goods_layout, "field 'cart_goods_layout'", LinearLayout.class);
        target.mDragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'mDragView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.clear_cart, "field 'clear_cart' and method 'onClick'");
        target.clear_cart = Utils.castView(view, R.id.clear_cart, "field 'clear_cart'", TextView.class);
        viewClearCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // cart_robot, cart_bg and submit are found only for their clicks, so the description names
        // just the method and no fragment field is assigned.
        view = Utils.findRequiredView(source, R.id.cart_robot, "method 'onClick'");
        viewCartRobot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cart_bg, "method 'onClick'");
        viewCartBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopPageFragment target = this.target;
        // Repeated unbind calls throw here before touching any view, because target was nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the detached views be released even while the
        // fragment instance lives on.
        target.img_back = null;
        target.img_share = null;
        target.img_collect = null;
        target.mToolbar = null;
        target.mAppBarLayout = null;
        target.banner = null;
        target.banner_layout = null;
        target.bg = null;
        target.name = null;
        target.time = null;
        target.desc = null;
        target.phone = null;
        target.couponRecyclerView = null;
        target.categoryRcyclerView = null;
        target.mRefreshLayout = null;
        target.goodsRecyclerView = null;
        target.category_name = null;
        target.category_desc = null;
        target.cartRecyclerView = null;
        target.bottomLayout = null;
        target.cart_num = null;
        target.total_price = null;
        target.cart_goods_layout = null;
        target.mDragView = null;
        target.clear_cart = null;

        // Each listener must be removed because the anonymous listeners capture the final target;
        // a view still holding one would keep the fragment reachable.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewImgShare.setOnClickListener(null);
        viewImgShare = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewClearCart.setOnClickListener(null);
        viewClearCart = null;
        viewCartRobot.setOnClickListener(null);
        viewCartRobot = null;
        viewCartBg.setOnClickListener(null);
        viewCartBg = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
