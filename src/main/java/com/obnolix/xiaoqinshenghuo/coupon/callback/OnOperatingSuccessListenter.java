/*
 * Callback that reports a finished operation with its id, tips, coupon id, remark, price,
 * community name and coupon flag.
 */
package com.obnolix.xiaoqinshenghuo.coupon.callback;

public interface OnOperatingSuccessListenter {
    void onSuccess(int operating_id, String tips, int coupon_id, String remark, double price, String community_name, String is_coupon);
}
