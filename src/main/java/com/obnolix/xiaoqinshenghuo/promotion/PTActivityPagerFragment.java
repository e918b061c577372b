/*
 * Builds a three-page tabbed screen. init creates PTActivityFragment pages with arguments 0, 1 and
 * 2 and wraps them in a QBRecordFragmentAdapter titled from R.array.array_seckill. It then links
 * the SlidingTabLayout to the NoScrollViewPager and selects the first tab. The same layout and
 * bound ids as the two-page pager are used, only with a third page added.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.QBRecordFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class PTActivityPagerFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;

    private PTActivityFragment msPtActivityFragment;
    private PTActivityFragment tgPTActivityFragment;
    private PTActivityFragment tjPTActivityFragment;

    public static PTActivityPagerFragment newInstance() {
        PTActivityPagerFragment fragment = new PTActivityPagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ptactivity_pager;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The argument passed to newInstance is the only difference between the three pages.
        msPtActivityFragment = PTActivityFragment.newInstance(0);
        tgPTActivityFragment = PTActivityFragment.newInstance(1);
        tjPTActivityFragment = PTActivityFragment.newInstance(2);


        // The list order is the page order, so position 0 is the page created with argument 0.
        List<Fragment> fragments = new ArrayList<>(3);

        fragments.add(msPtActivityFragment);
        fragments.add(tgPTActivityFragment);
        fragments.add(tjPTActivityFragment);

        // Child fragment manager, because these pages live inside this fragment and must follow
        // its lifecycle.
        mViewPager.setAdapter(new QBRecordFragmentAdapter(getChildFragmentManager(), fragments, getResources().getStringArray(R.array.array_seckill)));
        mViewPager.setCanScroll(true);
        // The tabs are created from the pager's adapter, which is why the adapter is set first.
        mTabLayout.setViewPager(mViewPager);
        // Tab 0 is selected explicitly so the strip and the pager start on the same page.
        mTabLayout.setCurrentTab(0);
        // This page-change listener does nothing, so selection changes cause no further work.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

}
