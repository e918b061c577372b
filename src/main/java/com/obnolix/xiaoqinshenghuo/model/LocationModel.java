/*
 * Coordinates set once through the constructor, with no getters, so they are read only by
 * serializing the fields. Being floats, they keep about seven significant digits.
 */
package com.obnolix.xiaoqinshenghuo.model;

/**
 * 定位, 以 JSON 交给网页
 */
public class LocationModel {

    private float latitude;
    private float longitude;

    public LocationModel(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
