/*
 * Holds a list of live-stream goods, each DataDTO giving ids, name, image, price strings, a start
 * and end time and its per-SKU prices in GoodsSkuListDTO. The getters hand back the stored
 * references, so a caller that edits the returned list edits this object.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import java.util.List;

/**
 * 直播商品
 */
public class LiveGoods {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private int type;
        private int goods_id;
        private int gift_type_id;
        private String goods_name;
        private String img;
        /**
         * Prices and times arrive as Strings, so comparing or adding them needs parsing and a null
         * check.
         */
        private String price;
        private String offset_price;
        private String payback;
        private String spr_price;
        private String s_time;
        private String e_time;
        /**
         * is_zc is boxed and may be null; unboxing it to int in a caller would throw
         * NullPointerException.
         */
        private Integer is_zc;
        private List<GoodsSkuListDTO> goods_sku_list;

        public int getType() {
            return type;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getGift_type_id() {
            return gift_type_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getOffset_price() {
            return offset_price;
        }

        public String getPayback() {
            return payback;
        }

        public String getSpr_price() {
            return spr_price;
        }

        public String getS_time() {
            return s_time;
        }

        public String getE_time() {
            return e_time;
        }

        public Integer getIs_zc() {
            return is_zc;
        }

        public List<GoodsSkuListDTO> getGoods_sku_list() {
            return goods_sku_list;
        }

        /**
         * Each SKU entry carries only its own price string.
         */
        public static class GoodsSkuListDTO {
            private String price;

            public String getPrice() {
                return price;
            }
        }
    }
}
