/*
 * Supplies ViewPager pages from a fragment list and a title array given at construction. The page
 * count comes from the title array, so the list needs at least as many fragments as there are
 * titles. When the list is null, getItem returns null.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class QBRecordFragmentAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private List<Fragment> fragments;

    public QBRecordFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String... mTitles) {
        super(fm);
        this.mTitles = mTitles;
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int i) {
        return  fragments == null ? null : fragments.get(i);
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
