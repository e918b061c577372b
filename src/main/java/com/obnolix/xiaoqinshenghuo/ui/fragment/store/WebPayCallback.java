/*
 * Relays a payment result to the user and to the page in the fragment's WebView. Each branch
 * toasts the result, then posts a script to mWebView that passes '200' after success, or '100'
 * after failure or cancel, to the page's androidmsg function. On failure the toast shows the error
 * code ret.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import com.blankj.utilcode.util.ToastUtils;
import com.xgr.easypay.callback.IPayCallback;

class WebPayCallback implements IPayCallback {
    final StoreHtmlFragment fragment;

    WebPayCallback(StoreHtmlFragment fragment) {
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
        this.fragment.mWebView.post(() -> this.fragment.mWebView.evaluateJavascript("javascript:androidmsg('100')", null));
    }

    @Override
    public void cancel() {
        ToastUtils.showShort("支付取消");
        this.fragment.mWebView.post(() -> this.fragment.mWebView.evaluateJavascript("javascript:androidmsg('100')", null));
    }
}
