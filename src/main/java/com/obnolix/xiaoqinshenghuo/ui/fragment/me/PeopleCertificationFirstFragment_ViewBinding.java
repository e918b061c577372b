/*
 * Connects PeopleCertificationFirstFragment to its layout. It finds five views and puts them into
 * the fragment's fields. It adds text watchers to the phone and code fields that pass each
 * finished edit to the fragment's two button-state methods. It adds click listeners to the request
 * view and the confirm view, and both listeners call onViewClicked. Each view that carries a
 * listener is also kept here, so unbind can detach those listeners and then clear the fields; a
 * second unbind throws.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.DeleteEditText;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;
import com.obnolix.xiaoqinshenghuo.widget.stepsview.StepsView;

public class PeopleCertificationFirstFragment_ViewBinding implements Unbinder {

    private PeopleCertificationFirstFragment target;

    /**
     * These views and watchers are kept only so unbind can remove the same listener objects it
     * added. removeTextChangedListener needs the exact watcher instance that was registered.
     */
    private View etPhoneView;
    private TextWatcher etPhoneTextWatcher;
    private View etVerifyView;
    private TextWatcher etVerifyTextWatcher;
    private View tvGainVerifyView;
    private View tvAffirmView;

    public PeopleCertificationFirstFragment_ViewBinding(final PeopleCertificationFirstFragment target, View source) {
        this.target = target;

        target.mStepsView = Utils.findRequiredViewAsType(source, R.id.stepsView, "field 'mStepsView'", StepsView.class);
        View view;
        // The error text names both the field and the method, because the view is needed for both
        // bindings.
        etPhoneView = view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'afterPasswordChanged'");
        target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", DeleteEditText.class);
        // Only afterTextChanged passes the event on, so the fragment sees the finished Editable
        // once per edit and never the intermediate states.
        etPhoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterPasswordChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
        // Looked up as a plain View first, because the same reference is needed both for the cast
        // field and for adding the watcher.
        View view12 = Utils.findRequiredView(source, R.id.et_verify, "field 'mEtVerify' and method 'afterConfirmChanged'");
        target.mEtVerify = Utils.castView(view12, R.id.et_verify, "field 'mEtVerify'", EditText.class);
        etVerifyView = view12;
        etVerifyTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterConfirmChanged(s);
            }
        };
        ((TextView) view12).addTextChangedListener(etVerifyTextWatcher);
        View view2 = Utils.findRequiredView(source, R.id.tv_gain_verify, "field 'mTvGainVerify' and method 'onViewClicked'");
        target.mTvGainVerify = Utils.castView(view2, R.id.tv_gain_verify, "field 'mTvGainVerify'", VerifyTextView.class);
        tvGainVerifyView = view2;
        // Both clickable views call the single onViewClicked, which switches on the id of the view
        // passed in. For that reason p0 must be passed through. DebouncingOnClickListener filters
        // out rapid repeated clicks before doClick runs.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view21 = Utils.findRequiredView(source, R.id.tv_affirm, "field 'mTvAffirm' and method 'onViewClicked'");
        target.mTvAffirm = Utils.castView(view21, R.id.tv_affirm, "field 'mTvAffirm'", RoundTextView.class);
        tvAffirmView = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PeopleCertificationFirstFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a repeated call reaches the exception
        // above.
        this.target = null;

        target.mStepsView = null;
        target.mEtPhone = null;
        target.mEtVerify = null;
        target.mTvGainVerify = null;
        target.mTvAffirm = null;

        ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
        // The watchers hold the fragment through the final target, so they are removed from the
        // views before the references are dropped. Otherwise a view could keep calling into a
        // fragment that is no longer bound.
        etPhoneTextWatcher = null;
        etPhoneView = null;
        ((TextView) etVerifyView).removeTextChangedListener(etVerifyTextWatcher);
        etVerifyTextWatcher = null;
        etVerifyView = null;
        // Clearing the click listeners likewise cuts each view's link back to the fragment.
        tvGainVerifyView.setOnClickListener(null);
        tvGainVerifyView = null;
        tvAffirmView.setOnClickListener(null);
        tvAffirmView = null;
    }
}
