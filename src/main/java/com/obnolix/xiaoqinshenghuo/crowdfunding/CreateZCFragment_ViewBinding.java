/*
 * Connects CreateZCFragment's annotated fields to views in the inflated layout and routes taps on
 * the submit view to its onClick. The constructor does all the lookups at bind time. unbind
 * reverses them once, clearing each field and the click listener, and a second unbind throws
 * IllegalStateException.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CreateZCFragment_ViewBinding implements Unbinder {
  private CreateZCFragment target;

  private View viewSubmit;

  public CreateZCFragment_ViewBinding(final CreateZCFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the picture library's R class, which matches the fragment's
    // @BindView. findRequiredViewAsType throws if the view is missing or has another type, so a
    // layout change shows up at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.img = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.img, "field 'img'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.name, "field 'name'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.spec, "field 'spec'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.price, "field 'price'", TextView.class);
    target.shipping = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.shipping, "field 'shipping'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.content, "field 'content'", EditText.class);
    target.contentNum = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.content_num, "field 'contentNum'", TextView.class);
    // The submit view is kept in a field only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.submit, "method 'onClick'");
    viewSubmit = view;
    // DebouncingOnClickListener ignores further clicks until the main looper re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateZCFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind fails the check above.
    this.target = null;

    target.mToolbar = null;
    target.img = null;
    target.name = null;
    target.spec = null;
    target.price = null;
    target.shipping = null;
    target.content = null;
    target.contentNum = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
