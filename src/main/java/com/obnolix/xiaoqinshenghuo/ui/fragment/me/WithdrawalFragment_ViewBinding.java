/*
 * Binds the views and click handlers of a WithdrawalFragment layout to the fragment's fields, and
 * releases them again in unbind. The constructor looks up each required view by id in the source
 * layout, casts it to its declared type and stores it on the target. Three views get debouncing
 * click listeners that all forward to target.onViewClicked. Those three views are also kept in
 * this object's own fields so that unbind can detach their listeners. unbind clears the target's
 * fields and works only once; a second call throws IllegalStateException.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;

import per.goweii.actionbarex.common.ActionBarCommon;

public class WithdrawalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it stays non-null until unbind, and null means the bindings
   * are already cleared.
   */
  private WithdrawalFragment target;

  /**
   * Clicked views are kept here only so that unbind can remove their listeners.
   */
  private View viewTvWithdrawal;

  private View viewXieyi;

  private View viewTvAllWithdrawal;

  public WithdrawalFragment_ViewBinding(final WithdrawalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the description string goes into that error; this id is taken from the imported
    // library R class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mEtAmount = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.et_amount, "field 'mEtAmount'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // This view is both a field and a click target, so it is first found as a plain View and then
    // cast, and the same instance gets the listener.
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_withdrawal, "field 'mTvWithdrawal' and method 'onViewClicked'");
    target.mTvWithdrawal = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_withdrawal, "field 'mTvWithdrawal'", RoundTextView.class);
    viewTvWithdrawal = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted after the first
    // click, has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, and the fragment tells them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.mTvDescribe = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.tvAmountPrompt = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_amount_prompt, "field 'tvAmountPrompt'", TextView.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.checkbox, "field 'checkbox'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.xieyi, "field 'xieyi'", TextView.class);
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the target and is bound only for its click.
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_all_withdrawal, "method 'onViewClicked'");
    viewTvAllWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtAmount = null;
    target.mRecyclerView = null;
    target.mTvWithdrawal = null;
    target.mTvDescribe = null;
    target.tvAmountPrompt = null;
    target.llAgreement = null;
    target.checkbox = null;
    target.xieyi = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment held by
    // these views.
    viewTvWithdrawal.setOnClickListener(null);
    viewTvWithdrawal = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
    viewTvAllWithdrawal.setOnClickListener(null);
    viewTvAllWithdrawal = null;
  }
}
