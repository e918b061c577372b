/*
 * Connects ForgetFragment's etPhone and tvAffirm fields to views found in the source view, and
 * fails with a message naming the field when a required id is missing. Taps on the confirm view go
 * through a DebouncingOnClickListener to onViewClicked. unbind undoes all of this, and a second
 * unbind call throws.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.PhoneEditText;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public class ForgetFragment_ViewBinding implements Unbinder {
    private ForgetFragment target;

    private View tvAffirmView;

    public ForgetFragment_ViewBinding(final ForgetFragment target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
        target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", RoundTextView.class);
        // The view is kept here so that unbind can detach its listener after the target's field
        // has been nulled.
        tvAffirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetFragment target = this.target;
        // The target is nulled on the first unbind, which makes any later call fail loudly instead
        // of clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.tvAffirm = null;

        tvAffirmView.setOnClickListener(null);
        tvAffirmView = null;
    }
}
