/*
 * Looks up mRecyclerView in the source view and assigns it to RedenvelopeFragment, throwing if the
 * view is absent or not a RecyclerView. unbind nulls it again.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

public class RedenvelopeFragment_ViewBinding implements Unbinder {
  private RedenvelopeFragment target;

  public RedenvelopeFragment_ViewBinding(RedenvelopeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RedenvelopeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
