/*
 * A text-only tab for FlycoTabLayout. Both icon getters return 0, which is never a valid resource
 * id, so no icon is drawn.
 */
package com.obnolix.xiaoqinshenghuo.integral.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 标签页标题 (只有文字, 无图标)
 */
public class TabEntity implements CustomTabEntity {

    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
