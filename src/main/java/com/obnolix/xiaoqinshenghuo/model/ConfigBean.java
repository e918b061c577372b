/*
 * A read-only flag from the user config telling whether a nickname has been set; it stays false
 * when the key is absent.
 */
package com.obnolix.xiaoqinshenghuo.model;

/**
 * 用户配置
 */
public class ConfigBean {

    private boolean set_nickname;

    public boolean isSet_nickname() {
        return set_nickname;
    }
}
