/*
 * Wraps a list of coupons waiting to be claimed. Each DataDTO is a MultiItemEntity, so a
 * multi-type adapter picks the row layout from getItemType, and it carries the int counters
 * lq_count and lq_limit alongside the price and time fields.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 待领取优惠券
 */
public class WaitCoupon {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements MultiItemEntity {

        /**
         * No setter assigns itemType, so every row reports 0 unless the field is filled from
         * outside this class.
         */
        private int itemType; // 0 未使用样式, 1 已使用样式

        private int coupon_id;
        private String title;
        private double coupon_price;
        private double coupon_threshold_price;
        private String start_time;
        private String end_time;
        /**
         * time_limit is an Integer and may be null; the other numeric fields read 0 when absent.
         */
        private Integer time_limit;
        private int lq_count;
        private int lq_limit;

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getTitle() {
            return title;
        }

        public double getCoupon_price() {
            return coupon_price;
        }

        public double getCoupon_threshold_price() {
            return coupon_threshold_price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public Integer getTime_limit() {
            return time_limit;
        }

        public int getLq_count() {
            return lq_count;
        }

        public int getLq_limit() {
            return lq_limit;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
