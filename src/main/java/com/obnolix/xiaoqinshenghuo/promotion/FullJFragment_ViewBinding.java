/*
 * Binds the rvList field of a FullJFragment to the view with id rv_list, failing if that view is
 * missing or has another type. It clears the field again on unbind.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

public class FullJFragment_ViewBinding implements Unbinder {
  private FullJFragment target;

  @UiThread
  public FullJFragment_ViewBinding(FullJFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullJFragment target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
