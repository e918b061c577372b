/*
 * Pairs an auth id string with an AuthResult object; both fields stay null until set, and the
 * accessors pass values through unchanged.
 */
package com.obnolix.xiaoqinshenghuo.model.pay;

public class AuthAliResultBean {
    private String authid;
    private AuthResult mAuthResult;

    public AuthResult getAuthResult() {
        return mAuthResult;
    }

    public void setAuthResult(AuthResult mAuthResult) {
        this.mAuthResult = mAuthResult;
    }

    public String getAuthid() {
        return authid;
    }

    public void setAuthid(String authid) {
        this.authid = authid;
    }
}
