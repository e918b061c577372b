/*
 * Wraps a page of gift-pack order summaries. Each DataDTO exposes identifiers, a status code and
 * its display text, prices, point and flag ints, and a cancel countdown, all read-only here.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import java.util.List;

/**
 * 礼包订单列表
 */
public class PackOrder {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String order_sn;
        private String trade_sn;
        private String order_status;
        private String order_status_text;
        private String create_time;
        private String gift_type_name;
        /**
         * gift_type_id is an Integer and can be null, while the int fields read 0 when absent.
         */
        private Integer gift_type_id;
        private String image;
        /**
         * order_price and offset_price are doubles and read 0.0 when missing.
         */
        private double order_price;
        private double offset_price;
        private int point;
        private int is_point;
        private int is_zc;
        private int zc_status;
        /**
         * This is a plain long count, so a countdown display must convert it itself, e.g. 3725
         * becomes 1 h 2 min 5 s; it is a snapshot and does not decrease on its own.
         */
        private long cancel_left_time; // 秒

        public String getOrder_sn() {
            return order_sn;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_text() {
            return order_status_text;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGift_type_name() {
            return gift_type_name;
        }

        public Integer getGift_type_id() {
            return gift_type_id;
        }

        public String getImage() {
            return image;
        }

        public double getOrder_price() {
            return order_price;
        }

        public double getOffset_price() {
            return offset_price;
        }

        public int getPoint() {
            return point;
        }

        public int getIs_point() {
            return is_point;
        }

        public int getIs_zc() {
            return is_zc;
        }

        public int getZc_status() {
            return zc_status;
        }

        public long getCancel_left_time() {
            return cancel_left_time;
        }
    }
}
