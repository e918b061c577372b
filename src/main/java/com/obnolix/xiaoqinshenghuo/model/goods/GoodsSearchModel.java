/*
 * Holds the result of a goods search as a list of DataBean rows, one per product. Nothing here
 * assigns a field, so each getter yields null, 0 or 0.0 unless the object is filled from outside,
 * for example by reflection.
 */
package com.obnolix.xiaoqinshenghuo.model.goods;

import java.util.List;

/**
 * 商品搜索结果
 */
public class GoodsSearchModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        private String goods_id;
        private String name;
        private String thumbnail;
        /**
         * price and payback are doubles but offset_price is a String, so combining them needs a
         * parse first.
         */
        private double price;
        private String offset_price;
        private double payback;
        private int buy_count;

        public int getType() {
            return type;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public double getPrice() {
            return price;
        }

        public String getOffset_price() {
            return offset_price;
        }

        public double getPayback() {
            return payback;
        }

        public int getBuy_count() {
            return buy_count;
        }
    }
}
