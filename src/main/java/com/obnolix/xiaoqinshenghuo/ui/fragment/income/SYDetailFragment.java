/*
 * Hosts two RewardFragment pages, type 2 and type 3, in a tabbed pager whose tab titles come from
 * array_sy_detail. The "position" argument selects the tab shown first, so 0 opens the type 2 page
 * and 1 opens the type 3 page.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.IncomeDetailFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SYDetailFragment extends BaseFragment {


    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    private int position;
    private RewardFragment fxRewardFragment;
    private RewardFragment hbRewardFragment;

    public static SYDetailFragment newInstance(int position) {
        SYDetailFragment fragment = new SYDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).reset()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        position = getArguments().getInt("position");
        // Empty amounts are fine because RewardFragment uses the amount only for types 0 and 4.
        fxRewardFragment = RewardFragment.newInstance(2, "");
        hbRewardFragment = RewardFragment.newInstance(3,"");
        // List order sets page order: index 0 is type 2 and index 1 is type 3, and the title array
        // is handed to the adapter with the list.
        List<Fragment> fragmentList = new ArrayList<>(3);
        fragmentList.add(fxRewardFragment);
        fragmentList.add(hbRewardFragment);
        // The child fragment manager ties both pages to this fragment's lifecycle.
        mViewPager.setAdapter(new IncomeDetailFragmentAdapter(getChildFragmentManager(), fragmentList, getResources().getStringArray(R.array.array_sy_detail)));
        mViewPager.setCanScroll(true);
        // The tab layout is linked only after the pager has its adapter, because it builds its
        // tabs from the pager. setCurrentTab then relies on those tabs; for example, position 1
        // selects the second page.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setCurrentTab(position);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sy_detail;
    }

}
