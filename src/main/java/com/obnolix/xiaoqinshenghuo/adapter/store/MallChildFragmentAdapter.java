/*
 * Backs a tabbed pager of mall categories. Each page is a MallSubFragment built from the category
 * id at that position, and each tab title is the category's name. FragmentStatePagerAdapter calls
 * getItem only when a page is first needed.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallSubFragment;

public class MallChildFragmentAdapter extends FragmentStatePagerAdapter {
    private com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel.CustomCategory[] mTitles;

    /**
     * The varargs array is stored as it is, so its length sets the page count and its order sets
     * the tab order.
     */
    public MallChildFragmentAdapter(FragmentManager fm, com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel.CustomCategory... mTitles) {
        super(fm);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        GoodsHomeModel.CustomCategory goodsInfo = mTitles[position];
        // A new fragment is built on each call, and the pager caches the pages it keeps. The only
        // input a page gets is the category id.
        return MallSubFragment.Companion.typeOf(goodsInfo.getId());
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position].getName();
    }
}
