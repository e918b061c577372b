/*
 * Wraps a list of gift-pack entries. Each DataDTO is Serializable, so it can be put into an Intent
 * or Bundle, and is a MultiItemEntity, so a multi-type list adapter picks its row layout from
 * getItemType. There are only getters, so every field holds either what the data supplied or the
 * Java default.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 大礼包列表
 */
public class BigPack {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable, MultiItemEntity {

        /**
         * No setter or constructor assigns itemType, so getItemType returns 0 unless the field is
         * filled from outside this class.
         */
        private int itemType; // 0 未使用样式, 1 已使用样式

        private int id;
        private int gift_id;
        private String name;
        private String desc;
        private int gift_type;
        private int shop_type;
        private int day;
        private String end_time;
        private int time_status;
        private int total_count;
        private int used_count;
        /**
         * can_use defaults to false, so a flag missing from the data reads as not usable.
         */
        private boolean can_use;

        public int getId() {
            return id;
        }

        public int getGift_id() {
            return gift_id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public int getGift_type() {
            return gift_type;
        }

        public int getShop_type() {
            return shop_type;
        }

        public int getDay() {
            return day;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getTime_status() {
            return time_status;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getUsed_count() {
            return used_count;
        }

        public boolean isCan_use() {
            return can_use;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
