/*
 * Fills the cart fragment's view fields from the layout and routes taps on the select-all icon,
 * the checkout button and the delete button to the single onClick, which tells them apart by view
 * id. It also decodes the checked and unchecked bitmaps from resources. unbind nulls the view
 * fields and detaches the three listeners.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ShoppingTrolleyFragment_ViewBinding implements Unbinder {
  private ShoppingTrolleyFragment target;

  /**
   * The three click views are kept so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View ivCheckAllView;

  private View tvSendView;

  private View tvDeleteView;

  public ShoppingTrolleyFragment_ViewBinding(final ShoppingTrolleyFragment target, View source) {
    this.target = target;

    View view;
    // toolbar and recycler_view resolve through the imported R class, every other id through the
    // app's own R; a missing id or a view of another type throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarCommon.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.iv_check_all, "field 'ivCheckAll' and method 'onClick'");
    target.ivCheckAll = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    ivCheckAllView = view;
    // The clicked view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_sum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llManage = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCheck = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_check, "field 'tvCheck'", TextView.class);
    // Both bitmaps are decoded with the root view's resources each time a binding is made;
    // decodeResource returns null if a resource cannot be decoded.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.icCheck = BitmapFactory.decodeResource(res, com.obnolix.xiaoqinshenghuo.R.mipmap.ic_check);
    target.icUnCheck = BitmapFactory.decodeResource(res, com.obnolix.xiaoqinshenghuo.R.mipmap.ic_unchecked);
  }

  @Override
  public void unbind() {
    ShoppingTrolleyFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; icCheck and icUnCheck keep their bitmaps.
    target.toolbar = null;
    target.mRecyclerView = null;
    target.ivCheckAll = null;
    target.tvSum = null;
    target.tvSend = null;
    target.llManage = null;
    target.tvDelete = null;
    target.tvCheck = null;

    // Each anonymous listener holds the fragment, so removing them releases that reference from
    // the views.
    ivCheckAllView.setOnClickListener(null);
    ivCheckAllView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
