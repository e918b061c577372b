/*
 * Fragment pager backed by three parallel lists: fragments, titles and item ids. Each fragment
 * gets a fresh id from an ever-growing counter, so a fragment placed at a reused position is not
 * mistaken for the one cached there. getItemPosition reports a fragment's current index, or
 * POSITION_NONE once it is gone, so added and removed pages update. Only updatePage supplies
 * titles; addPage leaves a null title.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TimelineFragmentAdapter extends FragmentPagerAdapter {
    private final List<CharSequence> mTitles = new ArrayList<>();
    public final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private final ArrayList<Integer> mItemIdList = new ArrayList<>();
    /**
     * Never reset, not even by updatePage, so ids stay unique: with ids 0, 1 and 2, deleting the
     * middle page and adding one gives the new page id 3.
     */
    private int id = 0;

    public TimelineFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }


    /**
     * Every add or remove updates the lists at the same index, keeping ids and titles aligned
     * with fragments.
     */
    public void addPage(int position, Fragment fragment) {
        if (mTitles.size() == mFragmentList.size()) {
            // The insert position must lie between 0 and the current size, or List.add throws.
            mTitles.add(position, null);
        }
        mFragmentList.add(position, fragment);
        // Post-increment stores the current counter value, then advances it for the next page.
        mItemIdList.add(position, id++);
        notifyDataSetChanged();

    }

    public void addPage(Fragment fragment) {
        if (mTitles.size() == mFragmentList.size()) {
            mTitles.add(null);
        }
        mFragmentList.add(fragment);
        mItemIdList.add(id++);
        notifyDataSetChanged();
    }

    public void delPage(int position) {
        if (mTitles.size() == mFragmentList.size()) {
            mTitles.remove(position);
        }
        mFragmentList.remove(position);
        mItemIdList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * mList must have at least as many entries as fragmentList. Only this method fills mTitles
     * with titles.
     */
    public void updatePage(List<? extends Fragment> fragmentList,List<String> mList) {
        // All three lists are cleared but id is not, so rebuilt pages get fresh ids and are
        // created anew rather than matched to earlier cached fragments.
        mFragmentList.clear();
        mItemIdList.clear();
        mTitles.clear();
        for (int i = 0; i < fragmentList.size(); i++) {
            CharSequence mtitle = mList.get(i);
            mTitles.add(mtitle);
            mFragmentList.add(fragmentList.get(i));
            mItemIdList.add(id++);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof Fragment) {
            // contains and indexOf use Fragment.equals, which is identity, so only the same
            // instance keeps its slot.
            if (mFragmentList.contains(object)) {
                return mFragmentList.indexOf(object);
            } else {
                return POSITION_NONE;
            }
        }
        // A non-Fragment object falls back to the base rule, which leaves its position unchanged.
        return super.getItemPosition(object);
    }

    @Override
    public long getItemId(int position) {
        // Returns the stored counter id instead of the position, which is what keeps cached
        // fragments tied to one page.
        return mItemIdList.get(position);
    }
}
