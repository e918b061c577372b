/*
 * Groups ordered goods under one seller. The seller id, name and coordinates come from the data,
 * while shipping, shipping_type and zitiTime have setters so a caller can record a fee and
 * delivery choice for each seller group. Each GoodsDTO carries a name, count and thumbnail plus a
 * list of SpecListDTO holding spec_value strings.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import java.util.List;

/**
 * 加盟店商品 (按店分组)
 */
public class JMGoods {

    private int seller_id;
    private String seller_name;
    private double lat;
    private double lon;
    private double shipping;
    private String shipping_type;
    private String zitiTime;
    private List<GoodsDTO> goods;

    public int getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public double getShipping() {
        return shipping;
    }

    public void setShipping(double shipping) {
        this.shipping = shipping;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getZitiTime() {
        return zitiTime;
    }

    public void setZitiTime(String zitiTime) {
        this.zitiTime = zitiTime;
    }

    public List<GoodsDTO> getGoods() {
        return goods;
    }

    public static class GoodsDTO {

        private String goods_name;
        private int num;
        private String thumbnail;
        /**
         * spec_list may be null when absent, so a caller joining spec values must handle null as
         * well as an empty list.
         */
        private List<SpecListDTO> spec_list;

        public String getGoods_name() {
            return goods_name;
        }

        public int getNum() {
            return num;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public List<SpecListDTO> getSpec_list() {
            return spec_list;
        }

        public static class SpecListDTO {

            private String spec_value;

            public String getSpec_value() {
                return spec_value;
            }
        }
    }
}
