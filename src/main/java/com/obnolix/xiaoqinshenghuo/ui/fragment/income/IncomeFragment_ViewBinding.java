/*
 * Links IncomeFragment to its layout. The constructor finds the toolbar and eight amount text
 * views by id and assigns them to the fragment's fields. It then gives each of eight clickable
 * views a listener that forwards to the fragment's single onClick, which branches on the view id.
 * Each clickable view is also kept in a field here so that unbind can remove its listener. unbind
 * clears every fragment field and every listener, and it can run only once.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class IncomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have been released.
   */
  private IncomeFragment target;

  /**
   * These clickable views are bound only for clicks and are not assigned to fragment fields, so
   * they are kept here for unbind to remove their listeners.
   */
  private View viewBtnWithdraw;

  private View viewCumulativeIncomeTitle;

  private View viewWithdrawnTitle;

  private View viewUnsettlementTitle;

  private View viewAvailableBalanceTitle;

  private View viewShareIncomeLayout;

  private View viewQinzuanIncomeLayout;

  private View viewRedenvelopeIncomeLayout;

  public IncomeFragment_ViewBinding(final IncomeFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from another library's R class, so a view with that id must exist in
    // this fragment's layout or the required lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", ActionBarCommon.class);
    target.withdrawable = Utils.findRequiredViewAsType(source, R.id.withdrawable, "field 'withdrawable'", TextView.class);
    target.cumulativeIncome = Utils.findRequiredViewAsType(source, R.id.cumulative_income, "field 'cumulativeIncome'", TextView.class);
    target.Withdrawn = Utils.findRequiredViewAsType(source, R.id.Withdrawn, "field 'Withdrawn'", TextView.class);
    target.unsettlement = Utils.findRequiredViewAsType(source, R.id.unsettlement, "field 'unsettlement'", TextView.class);
    target.availableBalance = Utils.findRequiredViewAsType(source, R.id.available_balance, "field 'availableBalance'", TextView.class);
    target.shareIncome = Utils.findRequiredViewAsType(source, R.id.share_income, "field 'shareIncome'", TextView.class);
    target.qinzuanIncome = Utils.findRequiredViewAsType(source, R.id.qinzuan_income, "field 'qinzuanIncome'", TextView.class);
    target.redenvelopeIncome = Utils.findRequiredViewAsType(source, R.id.redenvelope_income, "field 'redenvelopeIncome'", TextView.class);
    // Each findRequiredView call throws if the id is missing from the layout, so all eight
    // clickable ids must exist, including those that only open descriptions.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onClick'");
    viewBtnWithdraw = view;
    // Debouncing listeners ignore a click that comes right after the previous one, so a double tap
    // on withdraw, for example, opens one dialog or screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cumulative_income_title, "method 'onClick'");
    viewCumulativeIncomeTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Withdrawn_title, "method 'onClick'");
    viewWithdrawnTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unsettlement_title, "method 'onClick'");
    viewUnsettlementTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.available_balance_title, "method 'onClick'");
    viewAvailableBalanceTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_income_layout, "method 'onClick'");
    viewShareIncomeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qinzuan_income_layout, "method 'onClick'");
    viewQinzuanIncomeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.redenvelope_income_layout, "method 'onClick'");
    viewRedenvelopeIncomeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeFragment target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any code that touches them must run only
    // while the views are bound.
    target.toolbar = null;
    target.withdrawable = null;
    target.cumulativeIncome = null;
    target.Withdrawn = null;
    target.unsettlement = null;
    target.availableBalance = null;
    target.shareIncome = null;
    target.qinzuanIncome = null;
    target.redenvelopeIncome = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold a path
    // back to the fragment.
    viewBtnWithdraw.setOnClickListener(null);
    viewBtnWithdraw = null;
    viewCumulativeIncomeTitle.setOnClickListener(null);
    viewCumulativeIncomeTitle = null;
    viewWithdrawnTitle.setOnClickListener(null);
    viewWithdrawnTitle = null;
    viewUnsettlementTitle.setOnClickListener(null);
    viewUnsettlementTitle = null;
    viewAvailableBalanceTitle.setOnClickListener(null);
    viewAvailableBalanceTitle = null;
    viewShareIncomeLayout.setOnClickListener(null);
    viewShareIncomeLayout = null;
    viewQinzuanIncomeLayout.setOnClickListener(null);
    viewQinzuanIncomeLayout = null;
    viewRedenvelopeIncomeLayout.setOnClickListener(null);
    viewRedenvelopeIncomeLayout = null;
  }
}
