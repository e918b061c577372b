/*
 * The integral home payload: the user's point balance and two lists of goods, hot and recommended.
 * HotsDTO and RecommendsDTO share goods_type, goods_id, sku_id, gift_type_id, big, point,
 * point_price and price. RecommendsDTO adds goods_name and exchange_num. Every field is read-only
 * after parsing, and a missing key leaves null or 0.
 */
package com.obnolix.xiaoqinshenghuo.integral.model;

import java.util.List;

/**
 * 积分首页
 */
public class IntegralHome {

    /**
     * The balance is an int here, while the point fields in the nested entries are strings.
     */
    private int point;
    /**
     * This is null when the response omits the key, so callers must check before iterating.
     */
    private List<HotsDTO> hots;
    private List<RecommendsDTO> recommends;

    public int getPoint() {
        return point;
    }

    public List<HotsDTO> getHots() {
        return hots;
    }

    public List<RecommendsDTO> getRecommends() {
        return recommends;
    }

    public static class HotsDTO {

        private int goods_type;
        private String goods_id;
        private String sku_id;
        private int gift_type_id;
        private String big;
        /**
         * The point cost is kept as text and must be parsed before any comparison or arithmetic.
         */
        private String point;
        private String point_price;
        private String price;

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

        public String getBig() {
            return big;
        }

        public String getPoint() {
            return point;
        }

        public String getPoint_price() {
            return point_price;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class RecommendsDTO {

        private int goods_type;
        private String goods_id;
        private String sku_id;
        private int gift_type_id;
        private String goods_name;
        private String big;
        private String point;
        private String point_price;
        private String price;
        /**
         * The exchange count is an int and defaults to 0 when absent.
         */
        private int exchange_num;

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

        public String getPoint() {
            return point;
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
    }
}
