// Stand-in for the EasyPay alipay module (com.xgr.alipay, not served). The real strategy hands the
// order to the Alipay app; no Alipay app can be reached here, so the payment always answers unpaid.
package com.xgr.alipay.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.xgr.easypay.EasyPay;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {
    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback payCallback) {
        if (payCallback == null) {
            return;
        }
        if (payInfo == null || TextUtils.isEmpty(payInfo.getOrderInfo())) {
            payCallback.failed(EasyPay.ERROR_PAY_UNAVAILABLE, "order info is empty");
            return;
        }
        payCallback.failed(EasyPay.ERROR_PAY_UNAVAILABLE, "Alipay is not available");
    }
}
