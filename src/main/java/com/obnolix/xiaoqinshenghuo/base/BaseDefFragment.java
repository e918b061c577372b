package com.obnolix.xiaoqinshenghuo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;

/**
 * 网页类页面（商城网页、商品详情网页）的 Fragment 基类：与 BaseFragment 相同的布局、ButterKnife、加载框，
 * 不给子 View 设置触摸收起软键盘（网页内的输入框需要软键盘）
 */
public abstract class BaseDefFragment extends BaseSupportFragment {

    protected final String TAG = this.getClass().getSimpleName();

    private Unbinder mUnbind;

    public MyLoadingDialog mDialog;

    public boolean isDestroyView = false;

    public abstract int getLayoutResId();

    public abstract void init(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDestroyView = false;
        mUnbind = ButterKnife.bind(this, view);
        mDialog = new MyLoadingDialog(_mActivity);
        init(savedInstanceState);
    }

    @Override
    public void initImmersionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .init();
        } else {
            ImmersionBar.with(this).keyboardEnable(true).init();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroyView = true;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mUnbind != null) {
            mUnbind.unbind();
        }
    }

    public void jumpByCategory(int category, String id) {
        PageJump.jumpByCategory(_mActivity, mDialog, category, id);
    }

    public void nativePageByUrl(String linkUrl) {
        PageJump.nativePageByUrl(linkUrl);
    }
}
