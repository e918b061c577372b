/*
 * Hosts two competition lists, ongoing and past, in a tabbed pager. init builds one
 * CompetitionListFragment per tab and hands them with the titles from array_act to
 * ViewpagerAdapter. It then links the tab strip to the pager. The views used in init are injected
 * before it runs, as the @BindView fields require.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.ViewpagerAdapter;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CompetitionFragment extends BaseFragment {

    private CompetitionListFragment currentFragment;
    private CompetitionListFragment beforeFragment;

    @BindView(com.obnolix.xiaoqinshenghuo.R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    /**
     * The unqualified R here is the imported com.luck.picture.lib.R, so the toolbar id is resolved
     * from that class while the tab and pager ids come from the app's R.
     */
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.viewpager)
    NoScrollViewPager mViewPager;


    public static CompetitionFragment newInstance() {
        CompetitionFragment fragment = new CompetitionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The list order sets tab order. Index 0 is ongoing and index 1 is past, and each must
        // match the title order in array_act.
        currentFragment = CompetitionListFragment.newInstance(true);
        beforeFragment = CompetitionListFragment.newInstance(false);

        List<Fragment> mFragments = new ArrayList<>(2);
        mFragments.add(currentFragment);
        mFragments.add(beforeFragment);

        mViewPager.setAdapter(new ViewpagerAdapter(getChildFragmentManager(), mFragments, getResources().getStringArray(com.obnolix.xiaoqinshenghuo.R.array.array_act)));
        // Enables swiping between the two lists on the NoScrollViewPager.
        mViewPager.setCanScroll(true);
        mTabLayout.setViewPager(mViewPager);
        // Opens on the ongoing list.
        mTabLayout.setCurrentTab(0);
    }


    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.fragment_competition;
    }
}
