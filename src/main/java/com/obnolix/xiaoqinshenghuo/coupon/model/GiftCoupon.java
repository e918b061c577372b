/*
 * Holds one coupon inside a gift pack, with its validity window and type codes. day is a String
 * here, unlike the int day in BigPack.DataDTO, and time_limit is an Integer that can be null.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

/**
 * 礼包优惠券
 */
public class GiftCoupon {

    private int coupon_id;
    private String day;
    private String start_time;
    private String end_time;
    private int shop_type;
    private Integer time_limit;
    private int type;

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getDay() {
        return day;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getShop_type() {
        return shop_type;
    }

    public Integer getTime_limit() {
        return time_limit;
    }

    public int getType() {
        return type;
    }
}
