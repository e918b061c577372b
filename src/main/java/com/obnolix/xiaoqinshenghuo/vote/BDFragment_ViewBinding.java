/*
 * Binds BDFragment's views after its layout is inflated. The constructor looks up each required
 * view in the source view, assigns it to the fragment's fields, and routes six clickable views to
 * the fragment's single onClick. unbind must be called once, after the views are no longer used.
 * It clears the fragment's fields and detaches every click listener.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.MyRoundImageView;

public class BDFragment_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind, which lets the second unbind call detect that it already ran.
   */
  private BDFragment target;

  /**
   * Click targets are kept here so unbind can remove their listeners even when no field on the
   * fragment points at them, as with back and lapiao.
   */
  private View viewImg;

  private View viewName;

  private View viewToupiao;

  private View viewShare;

  private View viewBack;

  private View viewLapiao;

  /**
   * Each lookup fails fast with an IllegalStateException naming the field when a view id is
   * missing from the layout or has an unexpected type, so the layout and fragment must stay in
   * step.
   */
  @UiThread
  public BDFragment_ViewBinding(final BDFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", FrameLayout.class);
    // img is both a field and a click target, so it is first found as a plain View for the
    // listener and then cast for the field.
    View view = Utils.findRequiredView(source, R.id.img, "field 'my_img' and method 'onClick'");
    target.my_img = Utils.castView(view, R.id.img, "field 'my_img'", MyRoundImageView.class);
    viewImg = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, which stops
    // a double tap from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick, so that method must branch on the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'my_name' and method 'onClick'");
    target.my_name = Utils.castView(view, R.id.name, "field 'my_name'", TextView.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.my_ps = Utils.findRequiredViewAsType(source, R.id.ps, "field 'my_ps'", TextView.class);
    target.my_pp_layout = Utils.findRequiredViewAsType(source, R.id.my_pp_layout, "field 'my_pp_layout'", LinearLayout.class);
    target.my_pp = Utils.findRequiredViewAsType(source, R.id.my_pp, "field 'my_pp'", TextView.class);
    target.tp_num = Utils.findRequiredViewAsType(source, R.id.tp_num, "field 'tp_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toupiao, "field 'my_toupiao' and method 'onClick'");
    target.my_toupiao = Utils.castView(view, R.id.toupiao, "field 'my_toupiao'", TextView.class);
    viewToupiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.px_layout = Utils.findRequiredViewAsType(source, R.id.px_layout, "field 'px_layout'", LinearLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // back and lapiao only trigger onClick; the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lapiao, "method 'onClick'");
    viewLapiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling unbind twice throws because target is already null.
   */
  @Override
  public void unbind() {
    BDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding the view tree after the view is
    // destroyed.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.root_layout = null;
    target.my_img = null;
    target.my_name = null;
    target.my_ps = null;
    target.my_pp_layout = null;
    target.my_pp = null;
    target.tp_num = null;
    target.my_toupiao = null;
    target.share = null;
    target.px_layout = null;
    target.bg = null;
    target.line = null;

    // Removing the listeners breaks the link from each view to an anonymous listener that captures
    // the fragment.
    viewImg.setOnClickListener(null);
    viewImg = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewToupiao.setOnClickListener(null);
    viewToupiao = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLapiao.setOnClickListener(null);
    viewLapiao = null;
  }
}
