/*
 * Wraps a coupon list. Its DataDTO entries are Serializable, so they can be passed between
 * screens, and MultiItemEntity, so a multi-type adapter chooses the row layout from getItemType.
 * is_check is the only field with a setter, so a selection screen can mark coupons directly on the
 * objects the list shows.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表
 */
public class Coupon {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable, MultiItemEntity {

        private int itemType; // 0 未使用样式, 1 已使用样式

        /**
         * coupon_id, mc_id, time_limit, time_status and used_status are Integer and may be null;
         * unboxing one into an int without a check throws NullPointerException.
         */
        private Integer coupon_id;
        private Integer mc_id;
        private String title;
        private int type;
        /**
         * Prices are doubles, so summing several coupons can pick up binary rounding, e.g. 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double coupon_price;
        private double coupon_threshold_price;
        private int dj_num;
        private String start_time;
        private String end_time;
        private Integer time_limit;
        private Integer time_status;
        private Integer used_status;
        private boolean is_check;

        public Integer getCoupon_id() {
            return coupon_id;
        }

        public Integer getMc_id() {
            return mc_id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public double getCoupon_price() {
            return coupon_price;
        }

        public double getCoupon_threshold_price() {
            return coupon_threshold_price;
        }

        public int getDj_num() {
            return dj_num;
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

        public Integer getTime_status() {
            return time_status;
        }

        public Integer getUsed_status() {
            return used_status;
        }

        public boolean isIs_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
