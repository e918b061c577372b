/*
 * Base for Fragmentation activities. onCreate sets the layout from getContentViewResId, creates
 * the loading dialog, and applies the status bar and EventBus registration when their flags allow.
 * It calls init only after all that, so subclasses find views and loadingView ready. onDestroy
 * dismisses a showing dialog and unregisters under the same flag.
 */
package com.obnolix.xiaoqinshenghuo.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Fragmentation 的 Activity 基类：onCreate 中设置布局（getContentViewResId）、状态栏、EventBus 注册，然后调用 init
 */
public abstract class BaseActivity extends SupportActivity {

    /**
     * 网络请求的加载框
     */
    public MyLoadingDialog loadingView;

    public abstract int getContentViewResId();

    public abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        loadingView = new MyLoadingDialog(this);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // isRegisterEventBus must give the same answer here and in onDestroy, since registering
        // and unregistering are decided separately.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        init(savedInstanceState);
    }

    /**
     * 是否设置沉浸式状态栏
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    /**
     * 是否注册 EventBus
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
    }

    @Override
    protected void onDestroy() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        super.onDestroy();
    }
}
