/*
 * Holds one recommended entry: an icon and name plus a jump_type and jump_value. goods_type and
 * gift_type_id are Integer, so either may be null.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding.model;

/**
 * 热门推荐 (搜索页)
 */
public class HotRecommend {

    private String icon;
    private String config_name;
    private int jump_type;
    private String jump_value;
    private Integer goods_type;
    private Integer gift_type_id;

    public String getIcon() {
        return icon;
    }

    public String getConfig_name() {
        return config_name;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public Integer getGoods_type() {
        return goods_type;
    }

    public Integer getGift_type_id() {
        return gift_type_id;
    }
}
