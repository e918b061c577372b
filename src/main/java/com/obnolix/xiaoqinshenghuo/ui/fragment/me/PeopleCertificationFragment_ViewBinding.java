/*
 * Connects PeopleCertificationFragment to its layout. The toolbar and the steps bar go into its
 * fields. The authenticate view gets a debounced click listener that calls the fragment's
 * onViewClicked, which takes no arguments. That view is kept here only so unbind can remove its
 * listener. unbind clears the fields once and throws if it is called again.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.stepsview.StepsView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class PeopleCertificationFragment_ViewBinding implements Unbinder {

    private PeopleCertificationFragment target;

    private View tvAuthenticationView;

    public PeopleCertificationFragment_ViewBinding(final PeopleCertificationFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
        target.mStepsView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.stepsView,
                "field 'mStepsView'", StepsView.class);
        // The authenticate view has only a method binding and no field in the fragment, so it is
        // found without a type cast.
        View tv_authentication = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_authentication,
                "method 'onViewClicked'");
        tvAuthenticationView = tv_authentication;
        tv_authentication.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PeopleCertificationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mStepsView = null;

        // Removing the listener cuts the view's link back to the fragment that the listener holds.
        tvAuthenticationView.setOnClickListener(null);
        tvAuthenticationView = null;
    }
}
