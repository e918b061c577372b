/*
 * Holds one store's id, name, address, business hours, phone and distance.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

/**
 * 门店
 */
public class Store {

    private int shop_id;
    private String shop_name;
    private String address;
    private String business_hours;
    /**
     * Being a Double, distance is null when the data omits it, so callers must check it before
     * formatting or comparing.
     */
    private Double distance; // 米
    private String link_phone;

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getAddress() {
        return address;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public Double getDistance() {
        return distance;
    }

    public String getLink_phone() {
        return link_phone;
    }
}
