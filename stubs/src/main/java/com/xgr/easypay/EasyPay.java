// Stand-in for the EasyPay library (com.xgr.easypay, not served). The real strategies start the
// Alipay or WeChat apps; here no payment app can be reached, so every payment answers unpaid
// (the strategy calls failed(...)). Only a test's own call to setTestResult may make it answer
// otherwise.
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class EasyPay {
    /** Payment answered by the payment app. */
    public static final int RESULT_SUCCESS = 0;
    /** Payment failed (no payment app, wrong order data, ...). */
    public static final int RESULT_FAILED = 1;
    /** The user cancelled in the payment app. */
    public static final int RESULT_CANCEL = 2;

    /** Error code passed to failed(...) when no payment app can take the order. */
    public static final int ERROR_PAY_UNAVAILABLE = -1;

    /**
     * Test hook: only a test's own call may set this. null (the default) lets the strategy answer,
     * which is always unpaid.
     */
    private static Integer testResult = null;

    /**
     * Only a test's own call may set this: RESULT_SUCCESS, RESULT_FAILED or RESULT_CANCEL makes every
     * following payment answer that way; null restores the normal (unpaid) answer.
     */
    public static void setTestResult(Integer result) {
        testResult = result;
    }

    public static <T extends IPayInfo> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        Integer result = testResult;
        if (result != null) {
            if (callback == null) {
                return;
            }
            if (result == RESULT_SUCCESS) {
                callback.success();
            } else if (result == RESULT_CANCEL) {
                callback.cancel();
            } else {
                callback.failed(ERROR_PAY_UNAVAILABLE, "test result: failed");
            }
            return;
        }
        payWay.pay(activity, payInfo, callback);
    }
}
