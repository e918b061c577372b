/*
 * Butter Knife view binding for LiveApplyFragment. The constructor assigns all six view fields,
 * and three of those views (agreement link, submit button and certification status) also get
 * debouncing click listeners that call onViewClicked. unbind() clears the fields and listeners and
 * may run only once per instance.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;

import per.goweii.actionbarex.common.ActionBarCommon;

public class LiveApplyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind be detected.
   */
  private LiveApplyFragment target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View viewTvAgreement;

  private View viewTvAffirm;

  private View viewTvCertificationStatus;

  public LiveApplyFragment_ViewBinding(final LiveApplyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails fast, quoting the field description, if the view is missing or
    // not an ActionBarCommon.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.checkbox, "field 'mCheckbox'", SmoothCheckBox.class);
    // One lookup serves both the field and the click listener. castView then checks the type, and
    // the description names both uses for error messages.
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_agreement, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    viewTvAgreement = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so quick double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_affirm, "field 'mTvAffirm' and method 'onViewClicked'");
    target.mTvAffirm = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_affirm, "field 'mTvAffirm'", RoundTextView.class);
    viewTvAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_certification_status, "field 'mTvCertificationStatus' and method 'onViewClicked'");
    target.mTvCertificationStatus = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_certification_status, "field 'mTvCertificationStatus'", TextView.class);
    viewTvCertificationStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reason field is bound without a listener because only reply() reads it.
    target.mEtReason = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.et_reason, "field 'mEtReason'", EditText.class);
  }

  @Override
  public void unbind() {
    LiveApplyFragment target = this.target;
    // Calling unbind a second time throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view is released.
    target.mToolbar = null;
    target.mCheckbox = null;
    target.mTvAgreement = null;
    target.mTvAffirm = null;
    target.mTvCertificationStatus = null;
    target.mEtReason = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the fragment.
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewTvAffirm.setOnClickListener(null);
    viewTvAffirm = null;
    viewTvCertificationStatus.setOnClickListener(null);
    viewTvCertificationStatus = null;
  }
}
