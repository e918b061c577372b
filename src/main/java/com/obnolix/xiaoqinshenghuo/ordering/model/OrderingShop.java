/*
 * Response shape for a list of ordering shops, together with one background image URL for the
 * whole list. All values are read-only, with getters and no setters.
 */
package com.obnolix.xiaoqinshenghuo.ordering.model;

import java.util.List;

/**
 * 点单门店列表
 */
public class OrderingShop {

    private String bg_img_url;
    private List<OrderShopDTO> order_shop;

    public String getBg_img_url() {
        return bg_img_url;
    }

    public List<OrderShopDTO> getOrder_shop() {
        return order_shop;
    }

    public static class OrderShopDTO {

        /**
         * seller_id is a String here, unlike the int shop_id in ShopCollect.
         */
        private String seller_id;
        private String seller_custom_name;
        private String portal_img;
        private String business_hours;
        private String distance;
        /**
         * Coordinates and distance are kept as strings, so any numeric use must parse them and
         * cope with null or non-numeric text.
         */
        private String lat;
        private String lon;

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_custom_name() {
            return seller_custom_name;
        }

        public String getPortal_img() {
            return portal_img;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getDistance() {
            return distance;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
