/*
 * Carries one page of collected shops, each with an int shop_id, a name, an image, opening hours
 * and a distance string; unset fields read as null or 0.
 */
package com.obnolix.xiaoqinshenghuo.ordering.model;

import java.util.List;

/**
 * 门店收藏
 */
public class ShopCollect {

    private List<DataDTO> data;

    /**
     * Returns null when the list was never set, so callers must check before iterating.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private int shop_id;
        private String name;
        private String portal_img;
        private String business_hours;
        private String distance;

        public int getShop_id() {
            return shop_id;
        }

        public String getName() {
            return name;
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
    }
}
