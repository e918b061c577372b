/*
 * Butter Knife binding for MSFragment. The constructor looks up the RecyclerView and the date
 * TextView in the inflated view and stores them in the fragment's fields, and unbind clears them
 * again.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

public class MSFragment_ViewBinding implements Unbinder {
  private MSFragment target;

  public MSFragment_ViewBinding(MSFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MSFragment target = this.target;
    // A binding can be unbound only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvDate = null;
  }
}
