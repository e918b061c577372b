package com.obnolix.xiaoqinshenghuo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 使用 DataBinding 的 Fragment 基类：mBinding 由 getLayoutResId() 的布局生成，其余与 BaseFragment 相同
 */
public abstract class BaseDBFragment<B extends ViewDataBinding> extends BaseSupportFragment {

    protected final String TAG = this.getClass().getSimpleName();

    protected B mBinding;

    private View titleBar;

    public MyLoadingDialog mDialog;

    public boolean isDestroyView = false;

    protected long TOUCH_TIME = 0;

    public abstract int getLayoutResId();

    public abstract void init(Bundle savedInstanceState);

    protected int setTitleBar() {
        return com.luck.picture.lib.R.id.toolbar;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDestroyView = false;
        mDialog = new MyLoadingDialog(_mActivity);
        titleBar = view.findViewById(setTitleBar());
        ImmersionBar.setTitleBar(_mActivity, titleBar);
        init(savedInstanceState);
        initTitleBar();
    }

    protected void initTitleBar() {
        if (titleBar instanceof ActionBarCommon) {
            ((ActionBarCommon) titleBar).getLeftIconView().setOnClickListener(v -> pop());
        }
    }

    @Override
    public void initImmersionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    //解决软键盘与底部输入框冲突问题
                    .keyboardEnable(true)
                    .init();
        } else {
            ImmersionBar.with(this).keyboardEnable(true).init();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    protected void receiveEvent(Event event) {

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyView = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        isDestroyView = true;
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    public boolean hasDestroy() {
        return isDestroyView;
    }

    public void jumpByCategory(int category, String id) {
        PageJump.jumpByCategory(_mActivity, mDialog, category, id);
    }

    public void nativePageByUrl(String linkUrl) {
        PageJump.nativePageByUrl(linkUrl);
    }
}
