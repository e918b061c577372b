/*
 * Holds one setting, update_nickname_point, as a String, so any numeric use needs the caller to
 * parse it.
 */
package com.obnolix.xiaoqinshenghuo.model;

public class JFConfig {

    private String update_nickname_point;

    public String getUpdate_nickname_point() {
        return update_nickname_point;
    }

    public void setUpdate_nickname_point(String update_nickname_point) {
        this.update_nickname_point = update_nickname_point;
    }
}
