/*
 * Feeds a ViewPager from a fixed fragment list: the page count is the list size and each position
 * returns the fragment at that index, so list order is page order.
 */
package com.obnolix.xiaoqinshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 整页左右切换的 ViewPager 适配器（生活页 / 时光轴、视频 / 时光轴），页面即传入的 Fragment 列表
 */
public class MainPageViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MainPageViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
