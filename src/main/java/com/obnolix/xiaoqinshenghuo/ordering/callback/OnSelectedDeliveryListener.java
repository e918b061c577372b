/*
 * Declares a one-method callback that receives a delivery type string.
 */
package com.obnolix.xiaoqinshenghuo.ordering.callback;

/**
 * 选择配送方式
 */
public interface OnSelectedDeliveryListener {

    void onSuccess(String type);

}
