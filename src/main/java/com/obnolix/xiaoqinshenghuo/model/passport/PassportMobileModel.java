/*
 * Answer to whether a mobile number is registered; exist is false when the key is missing.
 */
package com.obnolix.xiaoqinshenghuo.model.passport;

/**
 * 手机号是否已注册
 */
public class PassportMobileModel {

    private boolean exist;

    public boolean isExist() {
        return exist;
    }
}
