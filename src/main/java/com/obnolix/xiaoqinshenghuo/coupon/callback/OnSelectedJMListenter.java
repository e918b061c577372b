/*
 * Callback that reports the selected goods list together with a count and an amount.
 */
package com.obnolix.xiaoqinshenghuo.coupon.callback;

import com.obnolix.xiaoqinshenghuo.coupon.model.JMGoods;

import java.util.List;

public interface OnSelectedJMListenter {
    void onSuccess(List<JMGoods> selectCards, int count, double amount);
}
