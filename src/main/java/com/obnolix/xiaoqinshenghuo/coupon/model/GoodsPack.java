/*
 * Describes one gift-pack item as Serializable properties, so it can be written inside
 * GiftpackDetail's lists. Alongside the data it carries checked, a selection flag that starts
 * false and that only setChecked changes. Boxed fields such as type, num and id start as null,
 * while price, give_point, point_num and point_price start at 0.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import java.io.Serializable;

public class GoodsPack implements Serializable {

    private boolean checked;


    private Integer type;
    private Integer goods_id;
    private Integer sku_id;
    private Integer num;
    private String name;
    private String desc;
    private String num_text;
    private double price;
    private int give_point;
    private int point_num;
    private double point_price;
    private Integer shop_type;
    private Integer item_type;

    /**
     * Leaves every boxed field null and every primitive at zero.
     */
    public GoodsPack() {
    }

    /**
     * type is autoboxed into the Integer field; every other field keeps its default, so getId and
     * getNum still return null.
     */
    public GoodsPack(int give_point, int type) {
        this.give_point = give_point;
        this.type = type;
    }

    public Integer getShop_type() {
        return shop_type;
    }

    public void setShop_type(Integer shop_type) {
        this.shop_type = shop_type;
    }

    public Integer getItem_type() {
        return item_type;
    }

    public void setItem_type(Integer item_type) {
        this.item_type = item_type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getNum_text() {
        return num_text;
    }

    public void setNum_text(String num_text) {
        this.num_text = num_text;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Integer goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Backed by id, which is declared at the bottom of the class.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Integer getSku_id() {
        return sku_id;
    }

    public void setSku_id(Integer sku_id) {
        this.sku_id = sku_id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getGive_point() {
        return give_point;
    }

    public void setGive_point(int give_point) {
        this.give_point = give_point;
    }

    public int getPoint_num() {
        return point_num;
    }

    public void setPoint_num(int point_num) {
        this.point_num = point_num;
    }

    public double getPoint_price() {
        return point_price;
    }

    public void setPoint_price(double point_price) {
        this.point_price = point_price;
    }

    /**
     * Null until setId is called.
     */
    private Integer id;


}
