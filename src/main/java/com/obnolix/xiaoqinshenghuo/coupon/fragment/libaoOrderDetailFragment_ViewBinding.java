/*
 * Binds the view fields of libaoOrderDetailFragment to views with matching IDs under a given root,
 * using ButterKnife, and sends clicks on six of those views to the fragment's single onClick
 * method. The constructor does every lookup and listener setup at once, so the layout must already
 * be inflated and hold every listed ID. Each clickable view is kept in a field of this binding so
 * unbind can detach its listener later. unbind clears the fragment's fields and those listeners,
 * and it may run only once per binding.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public class libaoOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; a null value marks the binding as already cleared.
   */
  private libaoOrderDetailFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners; goodspack and copy get no
   * field on the fragment, so these fields are the only references this class keeps to them.
   */
  private View cancelView;

  private View callView;

  private View aginView;

  private View tvAuthenticationView;

  private View goodspackView;

  private View copyView;

  /**
   * Each required lookup throws an IllegalStateException that quotes the description string if the
   * ID is missing from source, and the AsType variant also throws if the view is not of the given
   * class. A layout change that drops or retypes any of these IDs therefore fails here, not at
   * first use.
   */
  public libaoOrderDetailFragment_ViewBinding(final libaoOrderDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // The field name and the layout ID differ here: mRecyclerView is filled from
    // R.id.swipie_target.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipie_target, "field 'mRecyclerView'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.qinzuan = Utils.findRequiredViewAsType(source, R.id.qinzuan, "field 'qinzuan'", TextView.class);
    target.libao_price = Utils.findRequiredViewAsType(source, R.id.libao_price, "field 'libao_price'", TextView.class);
    target.shipping = Utils.findRequiredViewAsType(source, R.id.shipping, "field 'shipping'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.youhui_price = Utils.findRequiredViewAsType(source, R.id.youhui_price, "field 'youhui_price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.layout_pay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
    target.final_frice_layotut = Utils.findRequiredViewAsType(source, R.id.final_frice_layotut, "field 'final_frice_layotut'", LinearLayout.class);
    target.pay_time_layotut = Utils.findRequiredViewAsType(source, R.id.pay_time_layotut, "field 'pay_time_layotut'", LinearLayout.class);
    target.pay_style_layotut = Utils.findRequiredViewAsType(source, R.id.pay_style_layotut, "field 'pay_style_layotut'", LinearLayout.class);
    target.final_frice = Utils.findRequiredViewAsType(source, R.id.final_frice, "field 'final_frice'", TextView.class);
    target.pay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
    target.pay_style = Utils.findRequiredViewAsType(source, R.id.pay_style, "field 'pay_style'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // Clickable views are fetched untyped first, so one reference can be cast for the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable it posts on the first click
    // has run, so a fast double tap reaches onClick once. Each handler passes the clicked view
    // through, so onClick has to tell the buttons apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agin, "field 'agin' and method 'onClick'");
    target.agin = Utils.castView(view, R.id.agin, "field 'agin'", TextView.class);
    aginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain containers with no click handling.
    target.layout_btn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layout_btn'", LinearLayout.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_authentication, "field 'tv_authentication' and method 'onClick'");
    target.tv_authentication = Utils.castView(view, R.id.tv_authentication, "field 'tv_authentication'", TextView.class);
    tvAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlQz = Utils.findRequiredViewAsType(source, R.id.rl_qz, "field 'rlQz'", RelativeLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvPointPrice = Utils.findRequiredViewAsType(source, R.id.tv_point_price, "field 'tvPointPrice'", TextView.class);
    target.llOrderPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_price, "field 'llOrderPrice'", LinearLayout.class);
    target.llOrderPointPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_point_price, "field 'llOrderPointPrice'", LinearLayout.class);
    target.tv_display_point = Utils.findRequiredViewAsType(source, R.id.tv_display_point, "field 'tv_display_point'", TextView.class);
    target.tv_display_amount = Utils.findRequiredViewAsType(source, R.id.tv_display_amount, "field 'tv_display_amount'", TextView.class);
    target.tv_final_point = Utils.findRequiredViewAsType(source, R.id.tv_final_point, "field 'tv_final_point'", TextView.class);
    target.tv_final_point_price = Utils.findRequiredViewAsType(source, R.id.tv_final_point_price, "field 'tv_final_point_price'", TextView.class);
    target.tv_price_symbol = Utils.findRequiredViewAsType(source, R.id.tv_price_symbol, "field 'tv_price_symbol'", TextView.class);
    // goodspack and copy only route clicks; the fragment gets no field for them, which is why the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.goodspack, "method 'onClick'");
    goodspackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is read into a local and set to null before anything is cleared, so a second
    // call reaches the check and throws instead of touching the fragment again.
    libaoOrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the fragment keeps no reference to views from
    // the released layout.
    target.mRecyclerView = null;
    target.img = null;
    target.name = null;
    target.qinzuan = null;
    target.libao_price = null;
    target.shipping = null;
    target.total_price = null;
    target.youhui_price = null;
    target.time = null;
    target.layout_pay = null;
    target.final_frice_layotut = null;
    target.pay_time_layotut = null;
    target.pay_style_layotut = null;
    target.final_frice = null;
    target.pay_time = null;
    target.pay_style = null;
    target.order_number = null;
    target.create_time = null;
    target.remark = null;
    target.cancel = null;
    target.call = null;
    target.agin = null;
    target.layout_btn = null;
    target.layoutRemark = null;
    target.tv_authentication = null;
    target.rlQz = null;
    target.llPrice = null;
    target.llPoint = null;
    target.tvPoint = null;
    target.tvPointPrice = null;
    target.llOrderPrice = null;
    target.llOrderPointPrice = null;
    target.tv_display_point = null;
    target.tv_display_amount = null;
    target.tv_final_point = null;
    target.tv_final_point_price = null;
    target.tv_price_symbol = null;

    // Removing each listener drops the views' hold on the anonymous listeners, which reference the
    // fragment; the stored view fields are nulled right after, so this binding keeps no view
    // either.
    cancelView.setOnClickListener(null);
    cancelView = null;
    callView.setOnClickListener(null);
    callView = null;
    aginView.setOnClickListener(null);
    aginView = null;
    tvAuthenticationView.setOnClickListener(null);
    tvAuthenticationView = null;
    goodspackView.setOnClickListener(null);
    goodspackView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
