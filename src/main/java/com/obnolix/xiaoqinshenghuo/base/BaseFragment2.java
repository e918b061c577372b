/*
 * Base for fragments hosted in standalone activities. onViewCreated binds ButterKnife, finds the
 * title bar by the id from setTitleBar, creates the loading dialog and offsets the title bar for
 * the status bar. It then calls init and finally wires the back icon. Becoming invisible hides the
 * soft keyboard, and onDestroy releases the ButterKnife binding.
 */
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

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 独立 Activity 中的 Fragment 基类（举报页）：布局、ButterKnife、加载框、标题栏返回
 */
public abstract class BaseFragment2 extends BaseSupportFragment {

    protected final String TAG = this.getClass().getSimpleName();

    private Unbinder mUnbind;
    private View titleBar;

    public MyLoadingDialog mDialog;

    public abstract int getLayoutResId();

    public abstract void init(Bundle savedInstanceState);

    /**
     * The default id is the toolbar id from the picture library's resources; override it when the
     * layout's title bar uses another id.
     */
    protected int setTitleBar() {
        return com.luck.picture.lib.R.id.toolbar;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbind = ButterKnife.bind(this, view);
        titleBar = view.findViewById(setTitleBar());
        mDialog = new MyLoadingDialog(_mActivity);
        ImmersionBar.setTitleBar(_mActivity, titleBar);
        init(savedInstanceState);
        // This runs after init, so the default back click is not yet set while init runs. Only an
        // ActionBarCommon title bar gets the back handler; any other view is left alone.
        initTitleBar();
    }

    protected void initTitleBar() {
        if (titleBar instanceof ActionBarCommon) {
            ((ActionBarCommon) titleBar).getLeftIconView().setOnClickListener(v -> _mActivity.onBackPressed());
        }
    }

    /**
     * BaseSupportFragment applies this each time the page becomes visible.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbind != null) {
            mUnbind.unbind();
        }
    }
}
