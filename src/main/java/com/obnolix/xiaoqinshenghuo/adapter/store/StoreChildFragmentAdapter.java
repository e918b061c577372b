/*
 * Backs the store's tabbed pager from an array of categories. Tab titles always come from the
 * array, but the first two positions always open the fixed new and recommend pages. Every later
 * position opens a sort page for the category id at that index.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreNewTagFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreRecommendTagFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreSortChildFragment;

public class StoreChildFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * The order of this array must match the tab layout: entries 0 and 1 supply only their names,
     * and entries from 2 on supply both the name and the category id.
     */
    private GoodsHomeModel.CatTreeBean[] mTitles;

    public StoreChildFragmentAdapter(FragmentManager fm, GoodsHomeModel.CatTreeBean... mTitles) {
        super(fm);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // Cases 2 to 7 do the same as default. For example, with titles [A, B, C], tab 0 is the
        // new page, tab 1 is the recommend page, and tab 2 is a sort page for C's category_id.
        switch (position) {
            case 0: {
                return StoreNewTagFragment.newInstance();
            }
            case 1: {
                return StoreRecommendTagFragment.newInstance();

            }
            case 2: {
                return StoreSortChildFragment.newInstance(mTitles[position].getCategory_id());

            }
            case 3: {
                return StoreSortChildFragment.newInstance(mTitles[position].getCategory_id());
            }
            case 4: {
                return StoreSortChildFragment.newInstance(mTitles[position].getCategory_id());

            }
            case 5: {
                return StoreSortChildFragment.newInstance(mTitles[position].getCategory_id());

            }
            case 6: {
                return StoreSortChildFragment.newInstance(mTitles[position].getCategory_id());

            }
            case 7: {
                return StoreSortChildFragment.newInstance(mTitles[position].getCategory_id());

            }
            default:
                return StoreSortChildFragment.newInstance(mTitles[position].getCategory_id());

        }
    }

    @Override
    public int getCount() {
        // The page count equals the array length, so every position passed to getItem and
        // getPageTitle stays within the array.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position].getName();
    }
}
