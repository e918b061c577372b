/*
 * A carousel entry filled from JSON. It has no setters or constructor, so values arrive only by
 * reflection, with the field names serving as the JSON keys. Renaming a field therefore stops it
 * from being filled, and it keeps the default of null or 0.
 */
package com.obnolix.xiaoqinshenghuo.integral.model;

/**
 * 轮播图
 */
public class GoodsBanner {

    private String img_url;
    private int jumpway;
    private String link;
    private String link_type;
    private String android_url;
    private int goods_type;
    private String goods_id;
    private String status;
    private String type;

    public String getImg_url() {
        return img_url;
    }

    public int getJumpway() {
        return jumpway;
    }

    public String getLink() {
        return link;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
