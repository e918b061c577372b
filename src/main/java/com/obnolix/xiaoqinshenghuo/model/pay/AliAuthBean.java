/*
 * Holds an auth id string and an auth info string, each set and read through a plain getter and
 * setter with no checks.
 */
package com.obnolix.xiaoqinshenghuo.model.pay;

public class AliAuthBean {

    private String authId;
    private String authInfo;

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }
}
