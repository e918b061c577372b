/*
 * Hosts a two-tab pager of amount and withdrawal detail lists with one shared time-range filter.
 * newInstance stores the starting tab index under "page". init reads that index, builds the two
 * child fragments in a fixed order, hooks them to the pager and tab strip, and creates the filter
 * popup. Picking a filter item changes the filter label and sends the same filter code to both
 * child fragments, so the two lists always show one range.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.IncomeDetailFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.widget.FilterPopupWindow;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益详情
 */
public class IncomeDetailFragment extends BaseFragment {
    @BindView(R.id.filter)
    TextView filter;
    @BindView(R.id.mTabLayout)
    com.flyco.tablayout.SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;
    private FilterPopupWindow filterPopupWindow;
    private AmountDetailFragment amountDetailFragment;
    private WithdrawDetailFragment withdrawDetailFragment;
    /**
     * Starting tab index from the "page" argument: 0 selects the amount list and 1 the withdrawal
     * list, the order in which they are added to the pager.
     */
    private int currentPage;

    /**
     * The page must be a valid tab index, because init uses it both to select the tab and to fetch
     * that tab's title view.
     */
    public static IncomeDetailFragment newInstance(int page) {
        IncomeDetailFragment incomeDetailFragment = new IncomeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        incomeDetailFragment.setArguments(bundle);
        return incomeDetailFragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_income_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Reads the argument stored by newInstance; a fragment built without an arguments bundle
        // fails on this call.
        currentPage = getArguments().getInt("page");

        amountDetailFragment = AmountDetailFragment.newInstance();
        withdrawDetailFragment = WithdrawDetailFragment.newInstance();

        List<Fragment> fragmentList = new ArrayList<>(2);
        fragmentList.add(amountDetailFragment);
        fragmentList.add(withdrawDetailFragment);
        // Tab titles come from a string array resource and are matched to the two fragments by
        // position.
        mViewPager.setAdapter(new IncomeDetailFragmentAdapter(getChildFragmentManager(), fragmentList, getResources().getStringArray(R.array.array_income_detail)));
        mViewPager.setCanScroll(true);
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setCurrentTab(currentPage);
        // Only the tab selected at start gets a bold title; nothing in this class changes the
        // bolding when the user switches tabs.
        mTabLayout.getTitleView(currentPage).getPaint().setFakeBoldText(true);

        filterPopupWindow = new FilterPopupWindow(_mActivity);
        filterPopupWindow.setOnFilterItemClick(new FilterPopupWindow.OnFilterItemClick() {
            @Override
            public void onClick(int position) {
                // Popup positions map to filter codes in a different order: position 0 sends 3, 1
                // sends 0, 2 sends 1, and 3 or any other position sends 2.
                int fifterType = 0;
                switch (position) {
                    case 0:
                        filter.setText("近七天");
                        fifterType = 3;
                        break;
                    case 1:
                        filter.setText("近一个月");
                        fifterType = 0;
                        break;
                    case 2:
                        filter.setText("近半年");
                        fifterType = 1;
                        break;
                    case 3:
                    default:
                        filter.setText("全部");
                        fifterType = 2;
                        break;
                }
                amountDetailFragment.getFifterData(fifterType);
                withdrawDetailFragment.getFifterData(fifterType);

            }
        });


    }

    /**
     * filterPopupWindow is created in init, so the filter branch expects init to have run before
     * the first click.
     */
    @OnClick({R.id.back, R.id.filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter:
                filterPopupWindow.showAsDropDown(view);
                break;
            case R.id.back:
                pop();
                break;
        }
    }

}
