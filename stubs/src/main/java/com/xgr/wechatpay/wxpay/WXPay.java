// Stand-in for the EasyPay wechatpay module (com.xgr.wechatpay, not served). The real strategy sends
// a PayReq to the WeChat app; no WeChat app can be reached here, so the payment always answers unpaid.
package com.xgr.wechatpay.wxpay;

import android.app.Activity;
import android.text.TextUtils;

import com.xgr.easypay.EasyPay;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class WXPay implements IPayStrategy<WXPayInfoImpli> {
    private static WXPay instance;

    private WXPay() {
    }

    public static synchronized WXPay getInstance() {
        if (instance == null) {
            instance = new WXPay();
        }
        return instance;
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback payCallback) {
        if (payCallback == null) {
            return;
        }
        if (payInfo == null || TextUtils.isEmpty(payInfo.getPrepayId())) {
            payCallback.failed(EasyPay.ERROR_PAY_UNAVAILABLE, "prepay id is empty");
            return;
        }
        payCallback.failed(EasyPay.ERROR_PAY_UNAVAILABLE, "WeChat Pay is not available");
    }
}
