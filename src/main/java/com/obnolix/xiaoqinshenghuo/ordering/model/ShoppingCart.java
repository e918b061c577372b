/*
 * Holds one cart line: a SKU's identity, name, image, spec, prices and quantity num, with
 * enable_quantity alongside it. All fields are read-only through getters.
 */
package com.obnolix.xiaoqinshenghuo.ordering.model;

/**
 * 点单购物车商品
 */
public class ShoppingCart {

    private String type;
    /**
     * goods_type is a String here, while ShopGoods.DataDTO keeps goods_type as an int, so
     * comparing the two needs a conversion.
     */
    private String goods_type;
    private String sku_id;
    private String goods_name;
    private String thumbnail;
    private String spec_text;
    private String price;
    private String origin_price;
    private String sku_offset_price;
    /**
     * num and enable_quantity default to 0 when absent.
     */
    private int num;
    private int enable_quantity;

    public String getType() {
        return type;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSpec_text() {
        return spec_text;
    }

    public String getPrice() {
        return price;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getSku_offset_price() {
        return sku_offset_price;
    }

    public int getNum() {
        return num;
    }

    public int getEnable_quantity() {
        return enable_quantity;
    }
}
