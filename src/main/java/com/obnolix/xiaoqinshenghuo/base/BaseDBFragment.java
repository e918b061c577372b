/*
 * Inflates the fragment view through DataBindingUtil from getLayoutResId and keeps the binding in
 * mBinding, unbinding it on destroy. The rest of the life cycle is inherited.
 */
package com.obnolix.xiaoqinshenghuo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 使用 DataBinding 的 Fragment 基类：mBinding 由 getLayoutResId() 的布局生成，其余与 BaseFragment 相同
 */
public abstract class BaseDBFragment<B extends ViewDataBinding> extends BaseFragment {

    /**
     * Null until onCreateView runs.
     */
    protected B mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
