/*
 * Models a shop's goods list. Each entry has an int type and id, display text, several price
 * strings and a list of SKUs, each with its own price, origin price and available quantity. The
 * entries and SKUs implement Serializable, but the outer ShopGoods wrapper does not.
 */
package com.obnolix.xiaoqinshenghuo.ordering.model;

import java.io.Serializable;
import java.util.List;

/**
 * 门店商品
 */
public class ShopGoods {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * An entry can be written with Java serialization, as when placed in a Bundle or Intent extra,
     * only because SkuListDTO is Serializable too. A non-serializable element in a non-null
     * sku_list would throw NotSerializableException.
     */
    public static class DataDTO implements Serializable {

        private int goods_type;
        private int goods_id;
        private String goods_name;
        private String thumbnail;
        private String simple_intro;
        /**
         * Prices are strings, so arithmetic on them needs parsing first; for example, "12.50" must
         * become a number before totals can be added.
         */
        private String goods_price;
        private String origin_price;
        private String offset_price;
        private String sku_payback;
        private String appointment;
        private String act_eden_date;
        private List<SkuListDTO> sku_list;

        public int getGoods_type() {
            return goods_type;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getSimple_intro() {
            return simple_intro;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getOffset_price() {
            return offset_price;
        }

        public String getSku_payback() {
            return sku_payback;
        }

        public String getAppointment() {
            return appointment;
        }

        public String getAct_eden_date() {
            return act_eden_date;
        }

        public List<SkuListDTO> getSku_list() {
            return sku_list;
        }

        public static class SkuListDTO implements Serializable {

            private String spec_text;
            private String sku_id;
            private String type;
            private String price;
            private String origin_price;
            /**
             * enable_quantity is the only numeric SKU field; sku_id and type stay strings.
             */
            private int enable_quantity;

            public String getSpec_text() {
                return spec_text;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getType() {
                return type;
            }

            public String getPrice() {
                return price;
            }

            public String getOrigin_price() {
                return origin_price;
            }

            public int getEnable_quantity() {
                return enable_quantity;
            }
        }
    }
}
