/*
 * Wraps one nested SkuIdDTO holding only a seller_id string; getSku_id returns null until
 * setSku_id is called.
 */
package com.obnolix.xiaoqinshenghuo.ordering.model;

public class DeliverStyle {

    private SkuIdDTO sku_id;

    public SkuIdDTO getSku_id() {
        return sku_id;
    }

    public void setSku_id(SkuIdDTO sku_id) {
        this.sku_id = sku_id;
    }

    public static class SkuIdDTO {
        private String seller_id;

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }
    }
}
