/*
 * A mutable bean of six String fields (type, goods_id, sku_id, id, uid, text), each with a getter
 * and setter and null until set. It can be filled piece by piece and then serialized; this class
 * does not hash or check the values.
 */
package com.obnolix.xiaoqinshenghuo.model.withdraw;

/**
 * 分享口令内容 (ShareModel 的字段)
 */
public class ShareModelMD5 {

    private String type;
    private String goods_id;
    private String sku_id;
    private String id;
    private String uid;
    private String text;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
