/*
 * Serves a fixed list of fragments as pager pages, with one title for each page. The page count
 * comes from the titles array, and getItem indexes into the fragment list.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewpagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private List<Fragment> fragments;

    /**
     * Titles are varargs, so omitting them gives a zero-length array and a pager with no pages.
     */
    public ViewpagerAdapter(FragmentManager fm, List<Fragment> fragments, String... titles) {
        super(fm);
        mTitles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {

        // A null list yields a null fragment for every position instead of throwing.
        if (fragments == null) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Count follows the titles, so the fragment list must hold at least as many entries as
        // there are titles, or getItem goes out of bounds.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
