/*
 * Serves three pager pages for one id (mFid): notes, follows and collections. Each page is built
 * through that fragment's factory method, and the page count and tab titles come from the titles
 * passed in.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obnolix.xiaoqinshenghuo.ui.fragment.life.CollectionListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.FollowListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.NotesListFragment;

/**
 * notes list页
 */

public class CircleFragmentAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private String mFid;

    public CircleFragmentAdapter(FragmentManager fm, String mFid, String... titles) {
        super(fm);
        mTitles = titles;
        this.mFid = mFid;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the notes page and 1 is the follow page. Any other position, such as 2,
        // falls through to the collection page.
        if (position == 0) {
            return NotesListFragment.newInstance(mFid, "");
        } else if (1 == position) {
            return FollowListFragment.newInstance(mFid);
        }
        return CollectionListFragment.newInstance(mFid);
    }

    @Override
    public int getCount() {
        // The count comes from the titles alone, so passing four titles would produce a fourth
        // page that is also a collection list.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

}
