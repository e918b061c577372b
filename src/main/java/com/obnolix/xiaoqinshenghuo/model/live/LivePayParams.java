/*
 * Read-only payment launch data, holding either the WeChat Pay call fields (appid through sign) or
 * gateway_url for Alipay; fields the reply does not include stay null.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

import com.google.gson.annotations.SerializedName;

/**
 * 直播支付参数：微信支付的调起参数，或支付宝的网关地址
 */
public class LivePayParams {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword and cannot be a field name, so the JSON key package is mapped onto
     * packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String gateway_url;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getGateway_url() {
        return gateway_url;
    }
}
