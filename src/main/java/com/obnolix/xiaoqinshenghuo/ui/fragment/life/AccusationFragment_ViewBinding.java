/*
 * Connects AccusationFragment's layout to its fields and routes text changes of the two input
 * fields to reasonChanged and descriptionChanged. The constructor looks up each view by id and
 * requires it to be present. It also keeps the two edit views with their watchers, so unbind can
 * detach exactly those listeners. unbind clears the fragment's view fields, and a second call
 * throws.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class AccusationFragment_ViewBinding implements Unbinder {
  private AccusationFragment target;

  /**
   * The edit view is kept alongside its watcher because unbind needs both to remove the listener
   * after the fragment's fields are cleared.
   */
  private View viewEtReason;

  private TextWatcher viewEtReasonTextWatcher;

  private View viewEtDescription;

  private TextWatcher viewEtDescriptionTextWatcher;

  public AccusationFragment_ViewBinding(final AccusationFragment target, View source) {
    this.target = target;

    // Reused for the two views that need both a cast field and a text listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.et_reason, "field 'mEtReason' and method 'reasonChanged'");
    target.mEtReason = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.et_reason, "field 'mEtReason'", EditText.class);
    viewEtReason = view;
    // Only onTextChanged forwards to the fragment, so the length handlers run while the change is
    // in progress. The before and after callbacks do nothing.
    viewEtReasonTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.reasonChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtReasonTextWatcher);
    // Each lookup names the field in its message so a missing view can be traced to its binding.
    target.tvReasonNum = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_reason_num, "field 'tvReasonNum'", TextView.class);
    // This view serves both the field and the method binding, so it is found once and then cast.
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.et_description, "field 'mEtDescription' and method 'descriptionChanged'");
    target.mEtDescription = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.et_description, "field 'mEtDescription'", EditText.class);
    viewEtDescription = view;
    viewEtDescriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.descriptionChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtDescriptionTextWatcher);
    // The remaining fields are plain lookups with no listeners, so unbind only has to null them.
    target.tvDescriptionNum = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_description_num, "field 'tvDescriptionNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llReport = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.ll_report, "field 'llReport'", LinearLayout.class);
    target.tvReportReason = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_report_reason, "field 'tvReportReason'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    AccusationFragment target = this.target;
    // A cleared target marks an earlier unbind, so calling it twice fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the fragment is no longer held
    // even if a later step fails.
    this.target = null;

    target.mToolbar = null;
    target.mEtReason = null;
    target.tvReasonNum = null;
    target.mEtDescription = null;
    target.tvDescriptionNum = null;
    target.recyclerView = null;
    target.llReport = null;
    target.tvReportReason = null;
    target.tvSubmit = null;

    ((TextView) viewEtReason).removeTextChangedListener(viewEtReasonTextWatcher);
    // The watchers are detached through the binding's own view references, which still work after
    // the fragment's fields are set to null above.
    viewEtReasonTextWatcher = null;
    viewEtReason = null;
    ((TextView) viewEtDescription).removeTextChangedListener(viewEtDescriptionTextWatcher);
    viewEtDescriptionTextWatcher = null;
    viewEtDescription = null;
  }
}
