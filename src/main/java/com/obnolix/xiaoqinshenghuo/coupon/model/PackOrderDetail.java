/*
 * Holds the full detail of one gift-pack order: identifiers, status, payment time and method,
 * prices, points, the is_zc and zc_status flags and a cancel countdown. It also holds a
 * GiftpackDetail object and a list of GoodsPack entries, all exposed through getters only.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import java.util.List;

/**
 * 礼包订单详情
 */
public class PackOrderDetail {

    private String order_sn;
    private String trade_sn;
    private String order_status;
    private String create_time;
    private String payment_time;
    private String payment_method_name;
    /**
     * order_price and origin_price are Double and can be null, whereas shipping_price and
     * offset_price are doubles that read 0.0; format the first two only after a null check.
     */
    private Double order_price;
    private Double origin_price;
    private double shipping_price;
    private double offset_price;
    private int point;
    private int give_point;
    private int is_point;
    /**
     * is_zc and zc_status are Integer here but int in PackOrder.DataDTO, so a missing value is
     * null in the detail and 0 in the list.
     */
    private Integer is_zc;
    private Integer zc_status;
    private long cancel_left_time;
    private int gift_type_id;
    private GiftpackDetail gift_details;
    private List<GoodsPack> all_items;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getTrade_sn() {
        return trade_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getPayment_method_name() {
        return payment_method_name;
    }

    public Double getOrder_price() {
        return order_price;
    }

    public Double getOrigin_price() {
        return origin_price;
    }

    public double getShipping_price() {
        return shipping_price;
    }

    public double getOffset_price() {
        return offset_price;
    }

    public int getPoint() {
        return point;
    }

    public int getGive_point() {
        return give_point;
    }

    public int getIs_point() {
        return is_point;
    }

    public Integer getIs_zc() {
        return is_zc;
    }

    public Integer getZc_status() {
        return zc_status;
    }

    public long getCancel_left_time() {
        return cancel_left_time;
    }

    public int getGift_type_id() {
        return gift_type_id;
    }

    public GiftpackDetail getGift_details() {
        return gift_details;
    }

    public List<GoodsPack> getAll_items() {
        return all_items;
    }
}
