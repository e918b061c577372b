/*
 * Holds one category entry: an icon, a display name and an int config_type code.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding.model;

/**
 * 众筹分类
 */
public class Category {

    private String icon;
    private String config_name;
    private int config_type;

    public String getIcon() {
        return icon;
    }

    public String getConfig_name() {
        return config_name;
    }

    public int getConfig_type() {
        return config_type;
    }
}
