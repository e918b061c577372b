/*
 * A general operation result: a success flag and message, a trade serial, a list of order serials,
 * a price breakdown and a config value. Only some of these apply to a given call, so fields that
 * are not returned stay null, false or 0.0. The nested beans are read-only as well.
 */
package com.obnolix.xiaoqinshenghuo.model;

import java.util.List;

/**
 * 通用操作结果 (下单/保存等接口的返回)
 */
public class DataModel {

    private boolean success;
    private String msg;
    private String trade_sn;
    /**
     * This is null when the response carries no orders, so check it before iterating.
     */
    private List<OrderListBean> order_list;
    private PriceDetailBean price_detail;
    private String cfg_value;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getTrade_sn() {
        return trade_sn;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public PriceDetailBean getPrice_detail() {
        return price_detail;
    }

    public String getCfg_value() {
        return cfg_value;
    }

    public static class OrderListBean {

        private String sn;

        public String getSn() {
            return sn;
        }
    }

    public static class PriceDetailBean {

        /**
         * The total, coupon and point amounts are doubles and default to 0.0 when missing.
         */
        private double total_price;
        private double coupon_price;
        private double point_price;

        public double getTotal_price() {
            return total_price;
        }

        public double getCoupon_price() {
            return coupon_price;
        }

        public double getPoint_price() {
            return point_price;
        }
    }
}
