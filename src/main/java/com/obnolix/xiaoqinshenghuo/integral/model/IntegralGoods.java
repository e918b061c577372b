/*
 * The integral goods list payload. DataDTO entries implement MultiItemEntity, so a multi-type list
 * adapter chooses each row's layout from getItemType. Every field is read-only after parsing
 * except over, which has a setter so the client can change it.
 */
package com.obnolix.xiaoqinshenghuo.integral.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 积分商品列表
 */
public class IntegralGoods {

    /**
     * This is null when the response has no data key.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements MultiItemEntity {

        private int goods_type;
        private String goods_id;
        private String sku_id;
        private int gift_type_id;
        private String goods_name;
        private String big;
        /**
         * Points and prices arrive as strings, so callers must parse them before doing arithmetic.
         */
        private String point_num;
        private String point_price;
        private String price;
        private int exchange_num;
        private String address;
        private String appliedNum;
        private int num;
        private String sTime;
        private String eTime;
        /**
         * This is the only field with a setter, so the UI can change it after parsing.
         */
        private boolean over;

        public int getGoods_type() {
            return goods_type;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public int getGift_type_id() {
            return gift_type_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getBig() {
            return big;
        }

        public String getPoint_num() {
            return point_num;
        }

        public String getPoint_price() {
            return point_price;
        }

        public String getPrice() {
            return price;
        }

        public int getExchange_num() {
            return exchange_num;
        }

        public String getAddress() {
            return address;
        }

        public String getAppliedNum() {
            return appliedNum;
        }

        public int getNum() {
            return num;
        }

        public boolean isOver() {
            return over;
        }

        public void setOver(boolean over) {
            this.over = over;
        }

        public String getsTime() {
            return sTime;
        }

        public String geteTime() {
            return eTime;
        }

        // 0 活动, 6 礼包, 其余商品 -1
        @Override
        public int getItemType() {
            // Type 0 returns 0 and 6 returns 6, while 2 or 9 both return -1. Every other goods
            // type therefore shares the layout registered under -1.
            return goods_type == 0 || goods_type == 6 ? goods_type : -1;
        }
    }
}
