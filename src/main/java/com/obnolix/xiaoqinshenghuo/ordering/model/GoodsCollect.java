/*
 * Holds one page of collected goods as a list of entries. Each entry has an id, a type, display
 * values and a list of SKU price and spec pairs. The collection fragment treats a null or empty
 * data list as the end of the results.
 */
package com.obnolix.xiaoqinshenghuo.ordering.model;

import java.util.List;

/**
 * 商品收藏
 */
public class GoodsCollect {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * A tap uses goods_id and type to open the goods page; goods_id is converted to a String
     * there.
     */
    public static class DataDTO {

        private int goods_id;

        public int getGoods_id() {
            return goods_id;
        }


        private int type;
        private String img;
        private String price;
        private String tag;
        private String s_time;
        private String e_time;
        private List<GoodsSkuListDTO> goods_sku_list;

        public int getType() {
            return type;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getTag() {
            return tag;
        }

        public String getS_time() {
            return s_time;
        }

        public String getE_time() {
            return e_time;
        }

        public List<GoodsSkuListDTO> getGoods_sku_list() {
            return goods_sku_list;
        }

        public static class GoodsSkuListDTO {

            private String price;
            private String spec;

            public String getPrice() {
                return price;
            }

            public String getSpec() {
                return spec;
            }
        }
    }
}
