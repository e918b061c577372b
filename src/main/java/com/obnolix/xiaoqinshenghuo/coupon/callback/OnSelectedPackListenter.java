/*
 * Callback that reports a chosen pack with its spec, quantity, store, and price breakdown.
 */
package com.obnolix.xiaoqinshenghuo.coupon.callback;

public interface OnSelectedPackListenter {
    void onSuccess(int pack_id, int goodSpec_id,int nums,int storeId,double pack_price,double pack_offSetPrice,double pack_giftpackPrice, double pack_total );
}
