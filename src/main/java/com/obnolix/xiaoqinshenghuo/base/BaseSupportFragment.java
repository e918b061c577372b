/*
 * Applies the status bar each time a Fragmentation page becomes visible. onSupportVisible calls
 * initImmersionBar unless immersionBarEnabled returns false, and the default initImmersionBar does
 * nothing.
 */
package com.obnolix.xiaoqinshenghuo.base;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragmentation 页面基类，负责沉浸式状态栏：页面可见且 immersionBarEnabled() 时调用 initImmersionBar()
 */
public class BaseSupportFragment extends SupportFragment {

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    /**
     * 设置状态栏，子类重写
     */
    public void initImmersionBar() {
    }

    /**
     * 是否由本页设置状态栏
     */
    public boolean immersionBarEnabled() {
        return true;
    }
}
