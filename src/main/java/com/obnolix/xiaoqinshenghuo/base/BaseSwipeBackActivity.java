/*
 * Base for swipe-back activities. onCreate sets the layout, binds ButterKnife, creates the loading
 * dialog and applies a dark-font status bar before init, so subclasses get bound views. onDestroy
 * dismisses a showing dialog and unbinds before the superclass runs.
 */
package com.obnolix.xiaoqinshenghuo.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * 可侧滑返回的 Fragmentation Activity 基类：onCreate 中设置布局（getContentViewResId）、ButterKnife、状态栏，然后调用 init
 */
public abstract class BaseSwipeBackActivity extends SwipeBackActivity {

    public MyLoadingDialog loadingView;

    private Unbinder mUnbind;

    public abstract int getContentViewResId();

    public abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        // Must follow setContentView, because ButterKnife looks up views in the content just set.
        mUnbind = ButterKnife.bind(this);
        loadingView = new MyLoadingDialog(this);
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
        if (mUnbind != null) {
            mUnbind.unbind();
        }
        super.onDestroy();
    }
}
