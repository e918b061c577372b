/*
 * Binds the views of an inflated layout into the fields of QbIncomeFragment and routes clicks on
 * one of them to the fragment, then undoes both in unbind. The constructor looks up every view by
 * id on the source view and assigns it to the target. The view with id qus is also kept in
 * viewQus, so unbind can still detach its click listener after the fragment's field is nulled.
 * unbind clears the target reference first, so it can run only once per binding.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

public class QbIncomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here. Set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private QbIncomeFragment target;

  /**
   * Same view as target.qus, held separately because unbind nulls the fragment field before it
   * removes the listener and still needs the view.
   */
  private View viewQus;

  public QbIncomeFragment_ViewBinding(final QbIncomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from source
    // or the view has another type, so the layout must contain all these ids.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    target.tvPrecent = Utils.findRequiredViewAsType(source, R.id.tv_precent, "field 'tvPrecent'", TextView.class);
    target.tvPrecent2 = Utils.findRequiredViewAsType(source, R.id.tv_precent2, "field 'tvPrecent2'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.jrqz = Utils.findRequiredViewAsType(source, R.id.jrqz, "field 'jrqz'", TextView.class);
    target.byqz = Utils.findRequiredViewAsType(source, R.id.byqz, "field 'byqz'", TextView.class);
    target.ljqz = Utils.findRequiredViewAsType(source, R.id.ljqz, "field 'ljqz'", TextView.class);
    target.tdqzDay = Utils.findRequiredViewAsType(source, R.id.tdqz_day, "field 'tdqzDay'", TextView.class);
    target.tdqzMonth = Utils.findRequiredViewAsType(source, R.id.tdqz_month, "field 'tdqzMonth'", TextView.class);
    target.tdqzAll = Utils.findRequiredViewAsType(source, R.id.tdqz_all, "field 'tdqzAll'", TextView.class);
    target.tddjsQz = Utils.findRequiredViewAsType(source, R.id.tddjs_qz, "field 'tddjsQz'", TextView.class);
    target.tdyjsQz = Utils.findRequiredViewAsType(source, R.id.tdyjs_qz, "field 'tdyjsQz'", TextView.class);
    target.tdyjsy = Utils.findRequiredViewAsType(source, R.id.tdyjsy, "field 'tdyjsy'", TextView.class);
    target.gryjsy = Utils.findRequiredViewAsType(source, R.id.gryjsy, "field 'gryjsy'", TextView.class);
    // Found first as a plain View so that one reference can be cast for the field, stored in
    // viewQus and given a listener.
    view = Utils.findRequiredView(source, R.id.qus, "field 'qus' and method 'onClick'");
    target.qus = Utils.castView(view, R.id.qus, "field 'qus'", ImageView.class);
    viewQus = view;
    // The debouncing listener drops a click that comes too soon after another, so rapid taps reach
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.start1 = Utils.findRequiredViewAsType(source, R.id.start1, "field 'start1'", TextView.class);
    target.start2 = Utils.findRequiredViewAsType(source, R.id.start2, "field 'start2'", TextView.class);
    target.end1 = Utils.findRequiredViewAsType(source, R.id.end1, "field 'end1'", TextView.class);
    target.end2 = Utils.findRequiredViewAsType(source, R.id.end2, "field 'end2'", TextView.class);
  }

  @Override
  public void unbind() {
    QbIncomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.progress2 = null;
    target.tvPrecent = null;
    target.tvPrecent2 = null;
    target.amount = null;
    target.jrqz = null;
    target.byqz = null;
    target.ljqz = null;
    target.tdqzDay = null;
    target.tdqzMonth = null;
    target.tdqzAll = null;
    target.tddjsQz = null;
    target.tdyjsQz = null;
    target.tdyjsy = null;
    target.gryjsy = null;
    target.qus = null;
    target.start1 = null;
    target.start2 = null;
    target.end1 = null;
    target.end2 = null;

    // Removing the listener releases the anonymous listener, which holds the fragment through the
    // captured target parameter.
    viewQus.setOnClickListener(null);
    viewQus = null;
  }
}
