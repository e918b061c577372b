/*
 * Callback that returns a picked province, city and area by name and id.
 */
package com.obnolix.xiaoqinshenghuo.coupon.callback;

public interface OnSelectedAreaListenter {
    void onSuccess(String prov, String city, String area,int prov_id, int city_id, int area_id);
}
