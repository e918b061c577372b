// Stand-in for the Tencent beauty demo module (com.tencent.liteav.demo.beauty, never published): the panel's look.
package com.tencent.liteav.demo.beauty.model;

public class BeautyInfo {
    private String beautyBg = "#CC000000";

    public String getBeautyBg() {
        return beautyBg;
    }

    public void setBeautyBg(String beautyBg) {
        this.beautyBg = beautyBg;
    }
}
