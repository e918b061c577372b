/*
 * Describes one tagged product as a flat read-only record: ids, name, thumbnail, a min and max
 * price, offset and payback figures, buy count and promotions type. Fields are only read here, so
 * unset values stay null, 0 or 0.0.
 */
package com.obnolix.xiaoqinshenghuo.model.goods;

/**
 * 标签商品
 */
public class GoodsTagModel {

    private int type;
    private String goods_id;
    private String sku_id;
    private String goods_name;
    private String thumbnail;
    /**
     * Unlike GoodsSearchModel, offset_price is a double here and payback is a String.
     */
    private double min_price;
    private double max_price;
    private double offset_price;
    private String payback;
    private int buy_count;
    private int promotions_type;

    public int getType() {
        return type;
    }

    public String getGoods_id() {
        return goods_id;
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

    public double getMin_price() {
        return min_price;
    }

    public double getMax_price() {
        return max_price;
    }

    public double getOffset_price() {
        return offset_price;
    }

    public String getPayback() {
        return payback;
    }

    public int getBuy_count() {
        return buy_count;
    }

    public int getPromotions_type() {
        return promotions_type;
    }
}
