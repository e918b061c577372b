package com.obnolix.xiaoqinshenghuo.base;

import android.view.MotionEvent;
import android.view.View;

/**
 * 网页类页面（商城网页、商品详情网页）的 Fragment 基类：与 BaseFragment 相同，
 * 只是触摸子 View 时不弹出或收起软键盘（网页内的输入框需要软键盘）
 */
public abstract class BaseDefFragment extends BaseFragment {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
