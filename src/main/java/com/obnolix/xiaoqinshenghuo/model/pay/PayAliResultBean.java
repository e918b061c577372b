/*
 * Pairs an order id string with a PayResult object; both fields stay null until set, and the
 * accessors pass values through unchanged.
 */
package com.obnolix.xiaoqinshenghuo.model.pay;

public class PayAliResultBean {
    private String orderid;
    private PayResult mPayResult;

    public PayResult getPayResult() {
        return mPayResult;
    }

    public void setPayResult(PayResult mPayResult) {
        this.mPayResult = mPayResult;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
