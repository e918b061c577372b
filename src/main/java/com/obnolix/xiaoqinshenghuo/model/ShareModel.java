/*
 * Carries the data for one share action: goods, SKU, seckill and message ids, text, title, intro,
 * thumbnail, URL and prices, and the whole object is Serializable. Most getters return their field
 * directly. getTitle, getSimple_intro, getThumbnail and getUrl rewrite their field on first read,
 * so later calls and serialization see the rewritten value. Fourteen String fields start as empty
 * strings rather than null.
 */
package com.obnolix.xiaoqinshenghuo.model;

import com.blankj.utilcode.util.StringUtils;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;

import java.io.Serializable;

public class ShareModel implements Serializable {

    /**
     * No setter exists for invitecode, sn, jindu, index, pin_tuan_id, fu_id or titles, so through
     * this class's methods they keep their empty initial values.
     */
    private String invitecode = "";
    private String type = "";
    private String goods_id = "";
    private String id = "";
    private String sn = "";
    private String jindu = "";
    private String index = "";
    private String uid = "";
    private String text = "";
    /**
     * From here to picUrl, fields start as null. The four rewriting getters handle null, but the
     * seckill, picUrl and price getters return null while unset.
     */
    private String thumbnail;
    private String url;

    private String title;
    private String simple_intro;

    private String seckill_id;
    private String seckill_price;
    private String distance_end_time;
    private String picUrl;


    private String sku_id = "";
    //拼团id
    private String pin_tuan_id = "";
    //复消id
    private String fu_id = "";
    private String titles = "";
    private String messageId = "";
    private String price;
    /**
     * Primitive doubles default to 0.0, so an unset adult or child price reads the same as a real
     * zero price.
     */
    private double goods_price_adult;
    private double goods_price_child;

    /**
     * The no-argument constructor leaves every field at its initializer; the four-argument one
     * sets only text, type, uid and messageId.
     */
    public ShareModel(){}

    public ShareModel(String text, String type, String uid, String messageId) {
        this.text = text;
        this.type = type;
        this.uid = uid;
        this.messageId = messageId;
    }

    public void setId(String id) {
        this.id = id;
    }



    public double getGoods_price_adult() {
        return goods_price_adult;
    }

    public void setGoods_price_adult(double goods_price_adult) {
        this.goods_price_adult = goods_price_adult;
    }

    public double getGoods_price_child() {
        return goods_price_child;
    }

    public void setGoods_price_child(double goods_price_child) {
        this.goods_price_child = goods_price_child;
    }



    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * A null or empty title (StringUtils.isEmpty) is replaced by a fixed default text that is
     * stored in the field. With no title setter, the field keeps that text afterwards.
     */
    public String getTitle() {
        if (StringUtils.isEmpty(title)) {
            title = "测试标题";
        }
        return title;
    }

    /**
     * Follows the same pattern as getTitle: a null or empty simple_intro is overwritten with a
     * fixed default text before it is returned.
     */
    public String getSimple_intro() {
        if (StringUtils.isEmpty(simple_intro)) {
            simple_intro = "测试详情";
        }
        return simple_intro;
    }

    /**
     * A null or empty thumbnail is overwritten with a fixed image address, so this getter never
     * returns null or an empty string.
     */
    public String getThumbnail() {
        if (StringUtils.isEmpty(thumbnail)) {
            thumbnail = "http://cdn.example/testmember/256806568A194FBEAD61E71990320444.png";
        }
        return thumbnail;
    }

    /**
     * A null or empty url is returned as is. The test is a plain substring check, so a value such
     * as "page?from=http" counts as absolute and is left unchanged. A value such as "goods/detail"
     * becomes BASE_WEB_URL + "#/goods/detail" and is written back to the field.
     */
    public String getUrl() {
        // relative paths are resolved against the web base url
        if (!StringUtils.isEmpty(url) && (!url.contains("http") && !url.contains("https"))) {
            url = ApiConfig.BASE_WEB_URL + "#/" + url;
        }
        return url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getJindu() {
        return jindu;
    }

    public String getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public String getUid() {
        return uid;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getPin_tuan_id() {
        return pin_tuan_id;
    }

    public String getFu_id() {
        return fu_id;
    }

    public String getTitles() {
        return titles;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public void setSeckill_id(String seckill_id) {
        this.seckill_id = seckill_id;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    public String getDistance_end_time() {
        return distance_end_time;
    }

    public void setDistance_end_time(String distance_end_time) {
        this.distance_end_time = distance_end_time;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
