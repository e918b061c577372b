/*
 * A read-only holder for the package value, nonce string and prepay id parsed from a WeChat Pay
 * order response.
 */
package com.obnolix.xiaoqinshenghuo.model;

/**
 * 微信支付参数
 */
public class WXPayInfo {

    private String packageValue;
    private String noncestr;
    private String prepayid;

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPrepayid() {
        return prepayid;
    }
}
