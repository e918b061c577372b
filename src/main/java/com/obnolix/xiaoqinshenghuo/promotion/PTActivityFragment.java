/*
 * Tab page that only inflates fragment_ptactivity. The factory stores the tab index under "type",
 * but init reads no arguments and sets nothing up, so every index shows the same layout.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.os.Bundle;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;

/**
 * 拼团活动页签（PTActivityPagerFragment 的 0..2、MyActivityPagerFragment 的 0..1）：只加载 fragment_ptactivity 布局
 */
public class PTActivityFragment extends BaseFragment {

    public static PTActivityFragment newInstance(int type) {
        PTActivityFragment fragment = new PTActivityFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ptactivity;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }
}
