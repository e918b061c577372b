/*
 * Binder in the ButterKnife style that connects CreateGoodsZCFragment's annotated fields to views
 * in its inflated layout and routes the submit button to its onClick. The constructor looks up
 * each view by id and casts it to the field's type, with a description string used in the error if
 * a view is missing. unbind nulls every field and removes the click listener. It can run only
 * once, because the cleared target reference marks the bindings as released.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CreateGoodsZCFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CreateGoodsZCFragment target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View viewSubmit;

  public CreateGoodsZCFragment_ViewBinding(final CreateGoodsZCFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.img = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.img, "field 'img'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.name, "field 'name'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.spec, "field 'spec'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.price, "field 'price'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.discount, "field 'discount'", TextView.class);
    target.shipping = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.shipping, "field 'shipping'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.content, "field 'content'", EditText.class);
    target.contentNum = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.content_num, "field 'contentNum'", TextView.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.submit, "method 'onClick'");
    viewSubmit = view;
    // The debouncing listener ignores rapid repeat taps, which limits duplicate createOrder calls
    // from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateGoodsZCFragment target = this.target;
    // A second unbind fails loudly instead of silently touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.img = null;
    target.name = null;
    target.spec = null;
    target.price = null;
    target.discount = null;
    target.shipping = null;
    target.content = null;
    target.contentNum = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
