/*
 * Butter Knife-style binding for VideoFragment. The constructor looks up each view by ID in the
 * inflated layout and stores it in the fragment's fields. It also wires a text watcher on the
 * content box that forwards to afterPasswordChanged, and debounced click listeners on four views
 * that all forward to onViewClicked. The views that got listeners are kept here so unbind can
 * detach them. unbind then nulls every bound field and can run only once.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private VideoFragment target;

  /**
   * Kept together with the watcher so unbind removes exactly the listener added in the
   * constructor.
   */
  private View etContentView;

  private TextWatcher etContentTextWatcher;

  /**
   * These four click-bound views are held only so unbind can clear their listeners after the
   * fragment's own fields are nulled.
   */
  private View tvLocationView;

  private View tvSubtitleView;

  private View tvShopView;

  private View tvDeleteView;

  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent from the layout, and the quoted string names
    // the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.pic_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.et_title, "field 'mEtTitle'", EditText.class);
    // Fetched as a plain View first because the same instance feeds both the field and the
    // watcher; castView then checks that it is an EditText.
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.et_content, "field 'mEtContent' and method 'afterPasswordChanged'");
    target.mEtContent = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.et_content, "field 'mEtContent'", EditText.class);
    etContentView = view;
    // Only afterTextChanged does anything: after each edit of the content box, the final Editable
    // is handed to the fragment.
    etContentTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterPasswordChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etContentTextWatcher);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks. All four clickable views share
    // target.onViewClicked, which has to tell them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.tencent.qcloud.ugckit.R.id.tv_subtitle, "field 'mTvSubtitle' and method 'onViewClicked'");
    target.mTvSubtitle = Utils.castView(view, com.tencent.qcloud.ugckit.R.id.tv_subtitle, "field 'mTvSubtitle'", RoundTextView.class);
    tvSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_shop, "field 'mTvShop' and method 'onViewClicked'");
    target.mTvShop = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_shop, "field 'mTvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLabelsView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.labelsView, "field 'mLabelsView'", LabelsView.class);
    target.mRlArrow = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.rl_arrow, "field 'mRlArrow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoLimit = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.video_limit, "field 'videoLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // A second unbind fails fast here instead of working on state that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mTvLocation = null;
    target.mTvSubtitle = null;
    target.mTvShop = null;
    target.mLabelsView = null;
    target.mRlArrow = null;
    target.mTvDelete = null;
    target.videoLimit = null;

    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    // The watcher is removed before the references are dropped, so the EditText no longer holds a
    // callback into the fragment.
    etContentTextWatcher = null;
    etContentView = null;
    // Listeners are cleared for the same reason. This relies on the constructor having finished,
    // since these fields are set only there.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSubtitleView.setOnClickListener(null);
    tvSubtitleView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
