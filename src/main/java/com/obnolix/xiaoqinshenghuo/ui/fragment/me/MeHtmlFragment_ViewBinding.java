/*
 * Puts the web view and the loading layout of a MeHtmlFragment layout into the fragment's fields.
 * The constructor finds both views under the given root view, and unbind sets both fields back to
 * null.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.shmm.com.LoadingLayout;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.ProgressWebView;

public class MeHtmlFragment_ViewBinding implements Unbinder {

    private MeHtmlFragment target;

    public MeHtmlFragment_ViewBinding(MeHtmlFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ProgressWebView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        MeHtmlFragment target = this.target;
        if (target == null) {
            // Once target is null, unbind has already run, so a second call throws here instead of
            // doing nothing without notice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
        target.mLoading = null;
    }
}
