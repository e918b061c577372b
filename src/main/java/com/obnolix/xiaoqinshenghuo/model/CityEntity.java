/*
 * A city entry for an indexablerv indexed list. The library reads and writes the name through
 * getFieldIndexBy and setFieldIndexBy, and hands back the pinyin it computed through
 * setFieldPinyin.
 */
package com.obnolix.xiaoqinshenghuo.model;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 城市列表项
 */
public class CityEntity implements IndexableEntity {

    private String name;
    private String pinyin;

    public CityEntity() {
    }

    public CityEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // 按城市名分组索引
    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // The library can overwrite the display name through this call, since the index field and
        // the name are the same field.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyin(String pinyin) {
        // The pinyin is stored here but has no getter in this class.
        this.pinyin = pinyin;
    }
}
