package com.obnolix.xiaoqinshenghuo.model;

/**
 * 城市列表项
 */
public class CityEntity {

    private String name;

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
}
