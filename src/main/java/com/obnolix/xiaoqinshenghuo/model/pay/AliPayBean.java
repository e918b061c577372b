/*
 * Carries an order info string and an order id as mutable fields; the accessors store and return
 * them unchanged, with no validation or defaults.
 */
package com.obnolix.xiaoqinshenghuo.model.pay;

public class AliPayBean {
    private String orderInfo;

    private String orderid;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
