// Stand-in for the EasyPay library (com.xgr.easypay, not served): one way to pay (Alipay, WeChat Pay).
package com.xgr.easypay.base;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

public interface IPayStrategy<T extends IPayInfo> {
    void pay(Activity activity, T payInfo, IPayCallback payCallback);
}
