/*
 * Shows the points goods detail layout; newInstance attaches an empty Bundle and init does no
 * setup, so the screen shows only what the layout itself defines.
 */
package com.obnolix.xiaoqinshenghuo.integral;

import android.os.Bundle;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;

/**
 * 积分商品详情
 */
public class JFGoodsDetailFragment extends BaseFragment {

    public static JFGoodsDetailFragment newInstance() {
        JFGoodsDetailFragment fragment = new JFGoodsDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_jf_goods_detal;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

}
