/*
 * Connects SubmitOrderFragment's view fields to views found under a given root view and wires the
 * submit button, then clears them all again in unbind. The constructor looks up each id with
 * Utils.findRequiredViewAsType, which throws when a view is missing or of another type, so every
 * listed id must exist in the layout. The submit button is also kept in tvPostView so unbind can
 * remove its click listener later. unbind works only once; a second call throws.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class SubmitOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call detects that the bindings are
   * already cleared.
   */
  private SubmitOrderFragment target;

  /**
   * Holds the submit button separately because unbind nulls target.tvPost before it removes the
   * listener.
   */
  private View tvPostView;

  /**
   * The fragment's init and initData read these fields, cbJF among them, so binding has to happen
   * before either runs.
   */
  public SubmitOrderFragment_ViewBinding(final SubmitOrderFragment target, View source) {
    this.target = target;

    // The description string names the field, so a lookup failure reports which field had a
    // missing or mistyped view.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.share_price = Utils.findRequiredViewAsType(source, R.id.share_price, "field 'share_price'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.qinzuan = Utils.findRequiredViewAsType(source, R.id.qinzuan, "field 'qinzuan'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.shipping = Utils.findRequiredViewAsType(source, R.id.shipping, "field 'shipping'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.youhui_price = Utils.findRequiredViewAsType(source, R.id.youhui_price, "field 'youhui_price'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.rlPayback = Utils.findRequiredViewAsType(source, R.id.rl_payback, "field 'rlPayback'", RelativeLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvGivePoint = Utils.findRequiredViewAsType(source, R.id.tv_give_point, "field 'tvGivePoint'", TextView.class);
    target.tvPointPrice = Utils.findRequiredViewAsType(source, R.id.tv_point_price, "field 'tvPointPrice'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.llDisplayPoint = Utils.findRequiredViewAsType(source, R.id.ll_display_point, "field 'llDisplayPoint'", LinearLayout.class);
    target.tvDisplayPoint = Utils.findRequiredViewAsType(source, R.id.tv_display_point, "field 'tvDisplayPoint'", TextView.class);
    target.tvDisplayAmount = Utils.findRequiredViewAsType(source, R.id.tv_display_amount, "field 'tvDisplayAmount'", TextView.class);
    target.llFinalAmount = Utils.findRequiredViewAsType(source, R.id.ll_final_amount, "field 'llFinalAmount'", LinearLayout.class);
    target.llFinalPoint = Utils.findRequiredViewAsType(source, R.id.ll_final_point, "field 'llFinalPoint'", LinearLayout.class);
    target.tvFinalPoint = Utils.findRequiredViewAsType(source, R.id.tv_final_point, "field 'tvFinalPoint'", TextView.class);
    target.tvFinalPointPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_point_price, "field 'tvFinalPointPrice'", TextView.class);
    // The view is looked up as a plain View first because it serves both the tvPost field and the
    // click handler. The description names both so a failure reports either use.
    View view = Utils.findRequiredView(source, R.id.tv_authentication, "field 'tvPost' and method 'onClick'");
    target.tvPost = Utils.castView(view, R.id.tv_authentication, "field 'tvPost'", TextView.class);
    tvPostView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one still being
    // handled, so a fast double tap reaches onClick once and does not create two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view, and onClick checks its id before acting.
        target.onClick(p0);
      }
    });
    target.llDisplayPointPrice = Utils.findRequiredViewAsType(source, R.id.ll_display_point_price, "field 'llDisplayPointPrice'", LinearLayout.class);
    target.clJF = Utils.findRequiredViewAsType(source, R.id.cl_point, "field 'clJF'", ConstraintLayout.class);
    target.tvPointExchange = Utils.findRequiredViewAsType(source, R.id.tv_point_exchange, "field 'tvPointExchange'", TextView.class);
    target.cbJF = Utils.findRequiredViewAsType(source, R.id.cb_jf, "field 'cbJF'", CheckBox.class);
  }

  /**
   * Throws IllegalStateException when called a second time.
   */
  @Override
  public void unbind() {
    SubmitOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even an exception later in this method leaves the
    // object marked as unbound.
    this.target = null;

    // Nulling the fields lets the views be garbage-collected while the fragment object lives on.
    // Any later use of them throws a NullPointerException.
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.name = null;
    target.share_price = null;
    target.price = null;
    target.old_price = null;
    target.payPrice = null;
    target.qinzuan = null;
    target.sales = null;
    target.total_price = null;
    target.img = null;
    target.shipping = null;
    target.remark = null;
    target.edtRemark = null;
    target.youhui_price = null;
    target.layoutRemark = null;
    target.rlPayback = null;
    target.llPrice = null;
    target.llPoint = null;
    target.tvPoint = null;
    target.tvGivePoint = null;
    target.tvPointPrice = null;
    target.tvSaleCount = null;
    target.llAmount = null;
    target.llDisplayPoint = null;
    target.tvDisplayPoint = null;
    target.tvDisplayAmount = null;
    target.llFinalAmount = null;
    target.llFinalPoint = null;
    target.tvFinalPoint = null;
    target.tvFinalPointPrice = null;
    target.tvPost = null;
    target.llDisplayPointPrice = null;
    target.clJF = null;
    target.tvPointExchange = null;
    target.cbJF = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener holds through target.
    tvPostView.setOnClickListener(null);
    tvPostView = null;
  }
}
