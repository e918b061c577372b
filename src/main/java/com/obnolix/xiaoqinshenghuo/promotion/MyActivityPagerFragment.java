/*
 * Builds a two-page tabbed screen. init creates two PTActivityFragment pages with arguments 0 and
 * 1 and hands them to a QBRecordFragmentAdapter with titles from R.array.array_seckill. It then
 * ties the SlidingTabLayout to the NoScrollViewPager. Both bound views are dereferenced directly
 * in init, so they must already be bound when it runs.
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

/**
 * 我的参与 （专场）
 */
public class MyActivityPagerFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;

    private PTActivityFragment ybmPtActivityFragment;
    private PTActivityFragment yjsPTActivityFragment;

    public static MyActivityPagerFragment newInstance() {
        MyActivityPagerFragment fragment = new MyActivityPagerFragment();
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

        // The integer argument is the only thing that tells the two pages apart.
        ybmPtActivityFragment = PTActivityFragment.newInstance(0);
        yjsPTActivityFragment = PTActivityFragment.newInstance(1);


        List<Fragment> fragments = new ArrayList<>(2);
        fragments.add(ybmPtActivityFragment);
        fragments.add(yjsPTActivityFragment);

        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows it.
        mViewPager.setAdapter(new QBRecordFragmentAdapter(getChildFragmentManager(), fragments, getResources().getStringArray(R.array.array_seckill)));
        mViewPager.setCanScroll(true);
        // The tab strip builds its tabs from the pager's adapter, so the adapter has to be set
        // before this call.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setCurrentTab(0);
        // The listener body is empty, so changing pages triggers no extra work here.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

}
