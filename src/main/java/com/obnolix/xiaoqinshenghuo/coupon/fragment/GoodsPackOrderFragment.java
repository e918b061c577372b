/*
 * Hosts five GoodsOrderPagerFragment pages in a NoScrollViewPager, with a SlidingTabLayout above
 * it as the tab strip. The pages are created identically with empty arguments, so each one loads
 * the same data. Tab titles come from the string array array_goodspack_order, passed to the pager
 * adapter together with the page list.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.IncomeDetailFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:禮包订单
 */
public class GoodsPackOrderFragment extends BaseFragment {

    /**
     * One field per tab page, from the first tab to the fifth. They are filled only in
     * initTabData.
     */
    private GoodsOrderPagerFragment orderPagerFragment1;
    private GoodsOrderPagerFragment orderPagerFragment2;
    private GoodsOrderPagerFragment orderPagerFragment3;
    private GoodsOrderPagerFragment orderPagerFragment4;
    private GoodsOrderPagerFragment orderPagerFragment5;

    @BindView(R.id.tabs)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    public static GoodsPackOrderFragment newInstance() {

        Bundle args = new Bundle();

        GoodsPackOrderFragment fragment = new GoodsPackOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_goodspack_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initTabData();
    }


    /**
     * 初始化tab信息
     */
    private void initTabData() {
        // Pages are added in tab order. List index i is the page shown for the i-th title in the
        // string array.
        List<Fragment> list = new ArrayList<>(5);
        orderPagerFragment1 = GoodsOrderPagerFragment.newInstance();
        orderPagerFragment2 = GoodsOrderPagerFragment.newInstance();
        orderPagerFragment3 = GoodsOrderPagerFragment.newInstance();
        orderPagerFragment4 = GoodsOrderPagerFragment.newInstance();
        orderPagerFragment5 = GoodsOrderPagerFragment.newInstance();

        list.add(orderPagerFragment1);
        list.add(orderPagerFragment2);
        list.add(orderPagerFragment3);
        list.add(orderPagerFragment4);
        list.add(orderPagerFragment5);
        // The child fragment manager owns the pages, so they are managed as children of this
        // fragment.
        mViewPager.setAdapter(new IncomeDetailFragmentAdapter(getChildFragmentManager(), list, getResources().getStringArray(R.array.array_goodspack_order)));

        // Must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        mTabLayout.setViewPager(mViewPager);

        // Opens on the first tab.
        mTabLayout.setCurrentTab(0);
    }
}
