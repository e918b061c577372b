/*
 * A write-only query object: callers set the page number, page size, order type and goods name.
 * Strings left unset stay null and ints stay 0.
 */
package com.obnolix.xiaoqinshenghuo.model;

/**
 * 推广订单分页查询参数
 */
public class PromoteData {

    private int page_no;
    private int page_size;
    private String order_type;
    private String goods_name;

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }
}
