/*
 * Callback that returns a picked date as a string.
 */
package com.obnolix.xiaoqinshenghuo.coupon.callback;

public interface OnSelectedDateListenter {
    void onSuccess(String date);
}
