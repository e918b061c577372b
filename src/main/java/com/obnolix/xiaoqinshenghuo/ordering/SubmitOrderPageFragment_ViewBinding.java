/*
 * Connects the checkout fragment's annotated fields and its submit handler to the inflated layout.
 * The constructor looks up three required views and assigns them to the target, then routes submit
 * clicks to `target.onClick` through a debouncing listener. `unbind` clears those fields and the
 * listener.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

public class SubmitOrderPageFragment_ViewBinding implements Unbinder {
  private SubmitOrderPageFragment target;

  private View submitView;

  public SubmitOrderPageFragment_ViewBinding(final SubmitOrderPageFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails with an error naming the field when the id is missing from
    // the layout or has another view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.yyh = Utils.findRequiredViewAsType(source, R.id.yyh, "field 'yyh'", TextView.class);
    target.total_submit_price = Utils.findRequiredViewAsType(source, R.id.total_submit_price, "field 'total_submit_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final SubmitOrderPageFragment target = this.target;
    // A second call throws because the first one set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.yyh = null;
    target.total_submit_price = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
