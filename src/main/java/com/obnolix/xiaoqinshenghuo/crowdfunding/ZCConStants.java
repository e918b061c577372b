/*
 * Static holders that CreateZCFragment fills after a successful join, so that later screens can
 * read them.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding;

import com.obnolix.xiaoqinshenghuo.coupon.model.GiftpackDetail;

public class ZCConStants {
    public static GiftpackDetail giftpackData; //商品礼包数据
    public static Integer zcId;
    public static String trade_sn; //订单号
    public static String order_sn; //子订单号
}
