/*
 * Holds one banner: an image URL, an int jumpway code, a link, an android_url and an int
 * goods_type, all read-only.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding.model;

/**
 * 众筹轮播图
 */
public class ZCBanner {

    private String img_url;
    private int jumpway;
    private String link;
    private String android_url;
    private int goods_type;

    public String getImg_url() {
        return img_url;
    }

    public int getJumpway() {
        return jumpway;
    }

    public String getLink() {
        return link;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public int getGoods_type() {
        return goods_type;
    }
}
