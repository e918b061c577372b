/*
 * Holds a single code string, qyCode, read and written through one getter and one setter.
 */
package com.obnolix.xiaoqinshenghuo.model.product;

public class InvitationCodeModel {
    private String qyCode;

    public String getQyCode() {
        return qyCode;
    }

    public void setQyCode(String qyCode) {
        this.qyCode = qyCode;
    }
}
