/*
 * Wraps a list of goods entries. In each DataDTO, the int type and double price read 0 when
 * absent, while the boxed Integer and Long fields and the Strings stay null, so an adapter showing
 * them must null-check before unboxing.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding.model;

import java.util.List;

/**
 * 众筹商品列表
 */
public class ZCGoods {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * type is a plain int, so a missing type reads as 0, the same as a real type 0.
         */
        private int type;
        private Integer goods_id;
        private Integer gift_type_id;
        private String goods_name;
        private String thumbnail;
        private double price;
        private String explain;
        private Integer recommend_id;
        private String recommend_reason;
        private Integer show_value;
        private String show_status;
        /**
         * residue_seconds and initiate_count are boxed, so a missing value is null rather than 0.
         */
        private Long residue_seconds;
        private Integer initiate_count;

        public int getType() {
            return type;
        }

        public Integer getGoods_id() {
            return goods_id;
        }

        public Integer getGift_type_id() {
            return gift_type_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public double getPrice() {
            return price;
        }

        public String getExplain() {
            return explain;
        }

        public Integer getRecommend_id() {
            return recommend_id;
        }

        public String getRecommend_reason() {
            return recommend_reason;
        }

        public Integer getShow_value() {
            return show_value;
        }

        public String getShow_status() {
            return show_status;
        }

        public Long getResidue_seconds() {
            return residue_seconds;
        }

        public Integer getInitiate_count() {
            return initiate_count;
        }
    }
}
