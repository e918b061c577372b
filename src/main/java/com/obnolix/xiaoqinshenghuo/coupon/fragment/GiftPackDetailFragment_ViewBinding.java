/*
 * Binds the views of the gift pack detail layout onto fields of GiftPackDetailFragment and routes
 * clicks on four views to its onViewClicked method. The constructor looks up every view in the
 * inflated source view and fills the fragment's fields. unbind later undoes both the fields and
 * the four click listeners. The two steps must run in that order. unbind works once per binding
 * and throws on a second call, because the cleared target field marks the binding as spent.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class GiftPackDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the bindings have already been cleared.
   */
  private GiftPackDetailFragment target;

  /**
   * Each view that gets a click listener is also kept in its own field, so unbind can detach the
   * listener even though the fragment has no field for some of them.
   */
  private View zongcouView;

  private View tvAuthenticationView;

  private View buyView;

  private View tvExchangeView;

  public GiftPackDetailFragment_ViewBinding(final GiftPackDetailFragment target, View source) {
    this.target = target;

    // Reused local that holds each clickable view between its lookup, its cast and its listener
    // setup.
    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or the view has another type, so a layout change that drops or retypes one of these
    // ids breaks binding at once.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewChoose = Utils.findRequiredViewAsType(source, R.id.recyclerView_choose, "field 'mRecyclerViewChoose'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.share_price = Utils.findRequiredViewAsType(source, R.id.share_price, "field 'share_price'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
    target.qinzuan = Utils.findRequiredViewAsType(source, R.id.qinzuan, "field 'qinzuan'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.chooseLibao = Utils.findRequiredViewAsType(source, R.id.choose_libao, "field 'chooseLibao'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    // Looked up untyped first, because the same view serves both as a field and as a click source.
    // The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.zongcou, "field 'zcLayout' and method 'onViewClicked'");
    target.zcLayout = Utils.castView(view, R.id.zongcou, "field 'zcLayout'", LinearLayout.class);
    zongcouView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method and pass the clicked view. That view is the only
        // thing that tells the four sources apart.
        target.onViewClicked(p0);
      }
    });
    target.zcTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'zcTime'", TextView.class);
    target.llPayback = Utils.findRequiredViewAsType(source, R.id.ll_payback, "field 'llPayback'", LinearLayout.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvPointPrice = Utils.findRequiredViewAsType(source, R.id.tv_point_price, "field 'tvPointPrice'", TextView.class);
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.llOptionPoint = Utils.findRequiredViewAsType(source, R.id.ll_option_point, "field 'llOptionPoint'", LinearLayout.class);
    // tv_authentication is only a click source and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_authentication, "method 'onViewClicked'");
    tvAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftPackDetailFragment target = this.target;
    // A second unbind on the same binding ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from keeping the old view hierarchy alive after
    // its view is gone.
    target.mRecyclerView = null;
    target.mRecyclerViewChoose = null;
    target.mToolbar = null;
    target.img = null;
    target.name = null;
    target.share_price = null;
    target.price = null;
    target.old_price = null;
    target.qinzuan = null;
    target.sales = null;
    target.remark = null;
    target.chooseLibao = null;
    target.bottomLayout = null;
    target.layoutRemark = null;
    target.zcLayout = null;
    target.zcTime = null;
    target.llPayback = null;
    target.llPoint = null;
    target.tvSaleCount = null;
    target.tvName = null;
    target.tvPoint = null;
    target.tvPointPrice = null;
    target.llOption = null;
    target.llOptionPoint = null;

    // The anonymous listeners capture target, so they are removed as well as the view references.
    zongcouView.setOnClickListener(null);
    zongcouView = null;
    tvAuthenticationView.setOnClickListener(null);
    tvAuthenticationView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
