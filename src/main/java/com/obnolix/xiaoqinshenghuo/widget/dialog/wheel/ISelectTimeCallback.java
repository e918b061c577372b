/*
 * Declares one no-argument callback, onTimeSelectChanged.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog.wheel;

/**
 * 时间选择变化回调接口
 */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
