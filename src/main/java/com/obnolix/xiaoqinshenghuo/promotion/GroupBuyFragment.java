/*
 * Hosts two TGFragment pages, created with indices 0 and 1, in a ViewPager linked to a sliding tab
 * bar whose titles come from the array_tg string array.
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

public class GroupBuyFragment extends BaseFragment {
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;
    private TGFragment jxFragment;
    private TGFragment tgFragment;

    public static GroupBuyFragment newInstance(int type) {
        GroupBuyFragment fragment = new GroupBuyFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        jxFragment = TGFragment.newInstance(0);
        tgFragment = TGFragment.newInstance(1);
        List<Fragment> fragmentList = new ArrayList<>(2);
        fragmentList.add(jxFragment);
        fragmentList.add(tgFragment);
        // The adapter pairs fragments with titles by position, so the array order must match the
        // list order. The child fragment manager ties the pages to this fragment's lifecycle.
        QBRecordFragmentAdapter tgFragmentAdapter = new QBRecordFragmentAdapter(getChildFragmentManager(),
                fragmentList, getResources().getStringArray(R.array.array_tg));
        // Swiping between pages is enabled on this pager.
        mViewPager.setCanScroll(true);
        mViewPager.setAdapter(tgFragmentAdapter);
        // The tab bar is attached after the adapter is set so that it can read the page titles;
        // the first tab is then selected.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setCurrentTab(0);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tg;
    }
}
