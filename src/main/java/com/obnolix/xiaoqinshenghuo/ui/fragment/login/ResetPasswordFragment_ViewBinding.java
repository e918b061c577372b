/*
 * Binds the reset screen's two password fields and its confirm button to ResetPasswordFragment.
 * Each EditText gets a TextWatcher that forwards only afterTextChanged to the fragment. The
 * button's click calls onViewClicked() with no argument. The watchers and views are kept in fields
 * because unbind must remove the exact watcher instances that were added. A second unbind throws.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is checked to reject a repeated unbind.
   */
  private ResetPasswordFragment target;

  private View viewEtPassword;

  /**
   * Holds the same instance that was added to the view, because removeTextChangedListener needs
   * that instance.
   */
  private TextWatcher viewEtPasswordTextWatcher;

  private View viewEtConfirm;

  private TextWatcher viewEtConfirmTextWatcher;

  private View viewTvAffirm;

  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'afterPasswordChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    viewEtPassword = view;
    // Only afterTextChanged forwards to the fragment, which matches the AFTER_TEXT_CHANGED
    // callback on the fragment method.
    viewEtPasswordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterPasswordChanged(p0);
      }

      // The other two TextWatcher callbacks exist only to satisfy the interface.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_confirm, "field 'etConfirm' and method 'afterConfirmChanged'");
    target.etConfirm = Utils.castView(view, R.id.et_confirm, "field 'etConfirm'", EditText.class);
    viewEtConfirm = view;
    viewEtConfirmTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterConfirmChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtConfirmTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", RoundTextView.class);
    viewTvAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since the fragment's handler takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // Throws if the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etConfirm = null;
    target.tvAffirm = null;

    ((TextView) viewEtPassword).removeTextChangedListener(viewEtPasswordTextWatcher);
    // The watcher is nulled only after it has been removed, since removal needs the reference.
    viewEtPasswordTextWatcher = null;
    viewEtPassword = null;
    ((TextView) viewEtConfirm).removeTextChangedListener(viewEtConfirmTextWatcher);
    viewEtConfirmTextWatcher = null;
    viewEtConfirm = null;
    // Detaching the click listener drops the listener's captured target from the button.
    viewTvAffirm.setOnClickListener(null);
    viewTvAffirm = null;
  }
}
