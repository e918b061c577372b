/*
 * Relays a payment result to the user and to the page in the fragment's WebView. Each callback
 * shows a short toast, then calls the page's androidmsg function with '200' after success and
 * '100' after failure or cancel. The script is queued with mWebView.post instead of being run
 * inline, and the failure toast includes the error code ret.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import com.blankj.utilcode.util.ToastUtils;
import com.xgr.easypay.callback.IPayCallback;

class ActivityPayCallback implements IPayCallback {
    final StoreHtmlFragment fragment;

    ActivityPayCallback(StoreHtmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success() {
        ToastUtils.showShort("支付成功");
        this.fragment.mWebView.post(() -> this.fragment.mWebView.evaluateJavascript("javascript:androidmsg('200')", null));
    }

    @Override
    public void failed(int ret, String msg) {
        ToastUtils.showShort("支付失败,errorCode:" + ret);
        // The callback may arrive off the main thread, so hop to the UI thread first
        this.fragment._mActivity.runOnUiThread(() -> this.fragment.mWebView.post(() -> this.fragment.mWebView.evaluateJavascript("javascript:androidmsg('100')", null)));
    }

    @Override
    public void cancel() {
        ToastUtils.showShort("支付取消");
        this.fragment.mWebView.post(() -> this.fragment.mWebView.evaluateJavascript("javascript:androidmsg('100')", null));
    }
}
