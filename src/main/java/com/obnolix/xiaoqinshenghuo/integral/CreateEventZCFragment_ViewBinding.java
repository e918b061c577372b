/*
 * Binds the views of CreateEventZCFragment's layout into its fields and routes taps on the submit
 * view to its onClick, then clears all of it in unbind. The constructor looks up each view by id
 * in the source view and fails if a view is missing or has the wrong type. unbind can run only
 * once, because a second call throws.
 */
package com.obnolix.xiaoqinshenghuo.integral;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CreateEventZCFragment_ViewBinding implements Unbinder {
  private CreateEventZCFragment target;

  /**
   * Kept so unbind can detach the click listener that the constructor sets on the submit view.
   */
  private View viewSubmit;

  public CreateEventZCFragment_ViewBinding(CreateEventZCFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the picture library's R class, while every other id here comes
    // from the app's own R.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.img = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.img, "field 'img'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.name, "field 'tvName'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.spec, "field 'spec'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.price, "field 'price'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.discount, "field 'discount'", TextView.class);
    target.shipping = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.shipping, "field 'shipping'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.content, "field 'content'", EditText.class);
    target.contentNum = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.content_num, "field 'contentNum'", TextView.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.submit, "method 'onClick'");
    viewSubmit = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it passes the tapped
    // view to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateEventZCFragment target = this.target;
    // Clearing target before anything else means any second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.img = null;
    target.tvName = null;
    target.spec = null;
    target.price = null;
    target.discount = null;
    target.shipping = null;
    target.content = null;
    target.contentNum = null;

    // Removing the listener stops the view from calling into the fragment through the anonymous
    // class after unbinding.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
