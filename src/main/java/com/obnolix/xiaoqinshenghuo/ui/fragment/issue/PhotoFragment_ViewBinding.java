/*
 * Binds PhotoFragment's views from a root view and wires their callbacks, then undoes both in
 * unbind. The constructor looks up each required view by id and assigns it to the fragment's
 * field. For the content box, location text, subtitle and arrow row it also attaches a listener
 * that calls back into the fragment. Those four views are kept in fields here so unbind can detach
 * the listeners it attached. unbind works once; a second call throws and changes nothing.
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

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  /**
   * Kept only so unbind can remove etContentTextWatcher from the same view; the other view fields
   * below hold their views for the same reason, to remove click listeners.
   */
  private View etContentView;

  private TextWatcher etContentTextWatcher;

  private View tvLocationView;

  private View tvSubtitleView;

  private View rlArrowView;

  /**
   * Each lookup throws, naming the field, when the id is absent or the view has another type, so a
   * layout missing any of these views stops binding at that point.
   */
  public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the picture library's R class and the subtitle id from the ugckit
    // R class, while the rest use the app's own R; all must resolve to views inside source.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.et_title, "field 'mEtTitle'", EditText.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.et_content, "field 'mEtContent' and method 'afterPasswordChanged'");
    target.mEtContent = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.et_content, "field 'mEtContent'", EditText.class);
    etContentView = view;
    // Only afterTextChanged is forwarded, so the fragment sees the finished Editable once per edit
    // and nothing before or during the change.
    etContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        target.afterPasswordChanged(p1);
      }
    };
    ((TextView) view).addTextChangedListener(etContentTextWatcher);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    // All three clickable views call the same onViewClicked(View), so the fragment must tell them
    // apart by the passed view; the debouncing listener drops rapid repeat taps.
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
    target.mLabelsView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.labelsView, "field 'mLabelsView'", LabelsView.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.rl_arrow, "field 'mRlArrow' and method 'onViewClicked'");
    target.mRlArrow = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.rl_arrow, "field 'mRlArrow'", RelativeLayout.class);
    rlArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching listeners that
    // were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mTvLocation = null;
    target.mTvSubtitle = null;
    target.mLabelsView = null;
    target.mRlArrow = null;

    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    etContentTextWatcher = null;
    etContentView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSubtitleView.setOnClickListener(null);
    tvSubtitleView = null;
    rlArrowView.setOnClickListener(null);
    rlArrowView = null;
  }
}
