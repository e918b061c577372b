/*
 * Binds the recycler view and the cancel button of a CancelOrderFagment, routing button clicks to
 * the fragment's onClick, and undoes both on unbind, which may run only once.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

/**
 * An {@link Unbinder} the provides unbinding for {@link CancelOrderFagment}.
 */
public class CancelOrderFagment_ViewBinding implements Unbinder {
  private CancelOrderFagment target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View cancelView;

  public CancelOrderFagment_ViewBinding(final CancelOrderFagment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding them to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelOrderFagment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
