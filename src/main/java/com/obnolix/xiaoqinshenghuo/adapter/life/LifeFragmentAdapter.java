/*
 * Pager for the life-circle screen that creates its three pages once in the constructor, in the
 * order attention list, discover list and short-video feed. The pages are served by position, and
 * the same list is exposed to callers through getFragments.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.AttentionLifeListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活圈fragment
 */

public class LifeFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final String[] mTitles;

    public LifeFragmentAdapter(FragmentManager fm, String... titles) {
        super(fm);
        mTitles = titles;
        // The order here fixes the position of each page, so the titles must be passed in the same
        // order.
        fragments.add(AttentionLifeListFragment.newInstance());
        fragments.add(DiscoverListFragment.newInstance());
        fragments.add(TikTokFragmentFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance on every call for a position, so no new fragment is created
        // per request.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // More than three titles would make getItem fail with an index error at the fourth
        // position.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /**
     * Gives out the live list, not a copy, so changes to it change the pages this adapter serves.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }
}
