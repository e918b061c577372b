/*
 * Callback that returns a picked shop's name, id and phone.
 */
package com.obnolix.xiaoqinshenghuo.coupon.callback;

public interface OnSelectedShopListenter {
    void onSuccess(String shop_name, int shop_id, String phone);
}
