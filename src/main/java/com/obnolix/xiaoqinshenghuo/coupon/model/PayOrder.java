/*
 * Collects the parameters of a gift-pack order before submission. It has setters and no getters,
 * so no code outside this class can read the values back through methods. JoinZC nests one of
 * these as gift_type_buy.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import java.util.List;

/**
 * 礼包下单参数
 */
public class PayOrder {

    private int id;
    /**
     * The Integer fields stay null until set, unlike id and use_point, which default to 0.
     */
    private Integer gift_type_id;
    private Integer gift_index;
    private Integer address_id;
    private String remark;
    private int use_point;
    private List<ShippingTypesDTO> shipping_types;

    public void setId(int id) {
        this.id = id;
    }

    public void setGift_type_id(Integer gift_type_id) {
        this.gift_type_id = gift_type_id;
    }

    public void setGift_index(Integer gift_index) {
        this.gift_index = gift_index;
    }

    public void setAddress_id(Integer address_id) {
        this.address_id = address_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUse_point(int use_point) {
        this.use_point = use_point;
    }

    public void setShipping_types(List<ShippingTypesDTO> shipping_types) {
        this.shipping_types = shipping_types;
    }

    /**
     * Holds one shipping choice per shop: a shop id, a type string and a self_time, all null until
     * set.
     */
    public static class ShippingTypesDTO {

        private Integer shop_id;
        private String type;
        private String self_time;

        public void setShop_id(Integer shop_id) {
            this.shop_id = shop_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSelf_time(String self_time) {
            this.self_time = self_time;
        }
    }
}
