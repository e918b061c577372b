/*
 * Collects the parameters for joining: a remark, an int goods_type and a nested PayOrder with the
 * order details. Like PayOrder, it has setters only.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding.model;

import com.obnolix.xiaoqinshenghuo.coupon.model.PayOrder;

/**
 * 参加众筹参数
 */
public class JoinZC {

    private String zc_remark;
    private int goods_type;
    private PayOrder gift_type_buy;

    public void setZc_remark(String zc_remark) {
        this.zc_remark = zc_remark;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setGift_type_buy(PayOrder gift_type_buy) {
        this.gift_type_buy = gift_type_buy;
    }
}
