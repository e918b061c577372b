/*
 * Holds one gift pack's details as plain properties with getters and setters, plus two lists of
 * GoodsPack items and a list of per-type price rows. The class and both nested element types
 * implement Serializable, which Java serialization needs for every object it writes. Most fields
 * are boxed and start as null. give_point, point_num and point_price are primitives that start at
 * 0. No getter or setter checks or copies its value.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import java.io.Serializable;
import java.util.List;

public class GiftpackDetail implements Serializable {

    /**
     * Boxed fields stay null until set, and their getters return that null; assigning one to a
     * primitive, for example long left = getCancel_left_time(), throws a NullPointerException when
     * the value is unset.
     */
    private Boolean has_goods;
    private Long cancel_left_time;
    private String remark;
    private String show_start_time;
    private Double price;
    private Integer goods_id;
    private String img;
    private String name;
    private String show_end_time;
    private Integer id;
    private Integer type;
    private Double qz;
    private Double payback;
    private Double origin_price;
    private Integer sale_num;
    private Integer recommend_id;
    private Long residue_seconds;
    private Integer is_zc;
    private Integer sku_id;
    private Boolean zy;
    /**
     * Primitive fields can't be null, so an unset value and a real 0 look the same to callers.
     */
    private int give_point;
    private int point_num;
    private double point_price;

    public double getPoint_price() {
        return point_price;
    }

    public void setPoint_price(double point_price) {
        this.point_price = point_price;
    }

    public int getPoint_num() {
        return point_num;
    }

    public void setPoint_num(int point_num) {
        this.point_num = point_num;
    }

    /**
     * The setters store the caller's list reference and the getters return it, so edits through
     * either side change the same list; either list may be null.
     */
    private List<GoodsPack> all_items;
    private List<GiftTypePricesDTO> gift_type_prices;

    /**
     * Backed by choose_items, which is declared further down.
     */
    public List<GoodsPack> getChoose_items() {
        return choose_items;
    }

    public void setChoose_items(List<GoodsPack> choose_items) {
        this.choose_items = choose_items;
    }

    /**
     * A second GoodsPack list, separate from all_items; nothing here keeps the two in step.
     */
    private List<GoodsPack> choose_items;

    public Long getCancel_left_time() {
        return cancel_left_time;
    }

    public void setCancel_left_time(Long cancel_left_time) {
        this.cancel_left_time = cancel_left_time;
    }

    public Integer getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(Integer recommend_id) {
        this.recommend_id = recommend_id;
    }

    public Long getResidue_seconds() {
        return residue_seconds;
    }

    public void setResidue_seconds(Long residue_seconds) {
        this.residue_seconds = residue_seconds;
    }

    public Integer getIs_zc() {
        return is_zc;
    }

    public void setIs_zc(Integer is_zc) {
        this.is_zc = is_zc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(Double origin_price) {
        this.origin_price = origin_price;
    }

    public Double getQz() {
        return qz;
    }

    public void setQz(Double qz) {
        this.qz = qz;
    }

    public Double getPayback() {
        return payback;
    }

    public void setPayback(Double payback) {
        this.payback = payback;
    }

    public List<GoodsPack> getAll_items() {
        return all_items;
    }

    public void setAll_items(List<GoodsPack> all_items) {
        this.all_items = all_items;
    }

    public List<GiftTypePricesDTO> getGift_type_prices() {
        return gift_type_prices;
    }

    public void setGift_type_prices(List<GiftTypePricesDTO> gift_type_prices) {
        this.gift_type_prices = gift_type_prices;
    }

    public Integer getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Integer goods_id) {
        this.goods_id = goods_id;
    }

    public Boolean getHas_goods() {
        return has_goods;
    }

    public void setHas_goods(Boolean has_goods) {
        this.has_goods = has_goods;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSale_num() {
        return sale_num;
    }

    public void setSale_num(Integer sale_num) {
        this.sale_num = sale_num;
    }

    public String getShow_end_time() {
        return show_end_time;
    }

    public void setShow_end_time(String show_end_time) {
        this.show_end_time = show_end_time;
    }

    public String getShow_start_time() {
        return show_start_time;
    }

    public void setShow_start_time(String show_start_time) {
        this.show_start_time = show_start_time;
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

    public Boolean getZy() {
        return zy;
    }

    public void setZy(Boolean zy) {
        this.zy = zy;
    }

    public int getGive_point() {
        return give_point;
    }

    public void setGive_point(int give_point) {
        this.give_point = give_point;
    }

    /**
     * A static nested class, so an instance holds no hidden reference to a GiftpackDetail and
     * serializes on its own. All six fields are primitives that default to 0, unlike the outer
     * class's boxed price and qz, which read null when unset.
     */
    public static class GiftTypePricesDTO implements Serializable {
        private double share_price;
        private double js_price;
        private int point_num;
        private double point_price;
        private double price;
        private double qz;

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

        public double getJs_price() {
            return js_price;
        }

        public void setJs_price(double js_price) {
            this.js_price = js_price;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getQz() {
            return qz;
        }

        public void setQz(double qz) {
            this.qz = qz;
        }

        public double getShare_price() {
            return share_price;
        }

        public void setShare_price(double share_price) {
            this.share_price = share_price;
        }
    }
}
