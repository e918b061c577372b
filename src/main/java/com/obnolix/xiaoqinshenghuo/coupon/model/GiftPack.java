/*
 * Wraps a list of gift packs for a multi-type list. DataDTO has no separate itemType field:
 * getItemType returns type, which only setType assigns. A caller must therefore set it before the
 * adapter reads it, or every row reports type 0.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 礼包列表
 */
public class GiftPack {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements MultiItemEntity {

        /**
         * id is an Integer and may be null; the price fields are doubles and read 0.0 when absent.
         */
        private Integer id;
        private String name;
        private String img;
        private double price;
        private double origin_price;
        private double payback;
        private double qz;
        private int sale_num;
        private int type;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public double getPrice() {
            return price;
        }

        public double getOrigin_price() {
            return origin_price;
        }

        public double getPayback() {
            return payback;
        }

        public double getQz() {
            return qz;
        }

        public int getSale_num() {
            return sale_num;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }
}
