/*
 * Hosts two SeckillFragment pages under a sliding tab strip. Both pages use the same promotion id
 * and differ only in the type value they send. init reads the id from the arguments, builds the
 * pages, links the tabs to the pager, starts on the first tab and bolds its title.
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
 * 秒杀
 */

public class SeckillPagerFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;

    private SeckillFragment todaySeckillFragment;
    private SeckillFragment tomorrowSeckillFragment;

    public static SeckillPagerFragment newInstance(String id) {
        SeckillPagerFragment fragment = new SeckillPagerFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_seckill_pager;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The id comes from newInstance. It is null if the caller passed null.
        String id = getArguments().getString("id");
        // 1 and 2 become each page's today query parameter. The id is the same for both pages.
        todaySeckillFragment = SeckillFragment.newInstance(1, id);
        tomorrowSeckillFragment = SeckillFragment.newInstance(2, id);

        List<Fragment> fragments = new ArrayList<>(2);

        fragments.add(todaySeckillFragment);
        fragments.add(tomorrowSeckillFragment);

        // The titles come from R.array.array_seckill. The child fragment manager ties the pages'
        // lifecycle to this fragment.
        mViewPager.setAdapter(new QBRecordFragmentAdapter(getChildFragmentManager(), fragments, getResources().getStringArray(R.array.array_seckill)));
        mViewPager.setCanScroll(true);
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setCurrentTab(0);
        // The listener body is empty, so page changes trigger nothing here.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        // Bolds tab 0's title once. Nothing in this class changes that styling when another page
        // is selected.
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
    }

}
