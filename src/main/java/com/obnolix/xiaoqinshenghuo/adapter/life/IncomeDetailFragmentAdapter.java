/*
 * Pager adapter over a fragment list supplied by the caller, with tab titles given separately. The
 * page count comes from the titles, so the list must hold at least as many fragments as there are
 * titles.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 收益详情 fragment
 */

public class IncomeDetailFragmentAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private List<Fragment> fragments;

    public IncomeDetailFragmentAdapter(FragmentManager fm,List<Fragment> fragments, String... titles) {
        super(fm);
        mTitles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null when no fragment list was given.
        if(fragments==null) return null;
        // Fails with an index error if there are more titles than fragments.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

}
