/*
 * Wraps a list of extra gift-pack items, each a goods entry with a name, image, intro, specs,
 * count, address and a start and end time.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import java.util.List;

/**
 * 大礼包其他内容
 */
public class BigpackContentOther {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private int goods_id;
        /**
         * sku_id and num are Integer, so a missing value stays null and callers must check it
         * before unboxing; goods_id is an int and reads as 0 when absent.
         */
        private Integer sku_id;
        private String goods_name;
        private String img;
        private String simple_intro;
        private String specs;
        private Integer num;
        private String address;
        private String start_time;
        private String end_time;

        public int getGoods_id() {
            return goods_id;
        }

        public Integer getSku_id() {
            return sku_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getImg() {
            return img;
        }

        public String getSimple_intro() {
            return simple_intro;
        }

        public String getSpecs() {
            return specs;
        }

        public Integer getNum() {
            return num;
        }

        public String getAddress() {
            return address;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
