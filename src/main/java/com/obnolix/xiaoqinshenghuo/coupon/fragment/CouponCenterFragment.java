/*
 * Shows two tabs in a pager: a CouponFragment created with argument 1 and a CouponWaitFragment,
 * with tab titles taken from the array_coupon_center string array. The isShowMinePage argument
 * picks the starting tab, the first when true and the second when false.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.ViewpagerAdapter;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 券中心
 */
public class CouponCenterFragment extends BaseFragment {


    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.view_pager)
    NoScrollViewPager mViewPager;

    private CouponFragment couponFragmentNew;
    private CouponWaitFragment couponWaitFragment;
    /**
     * Read from the arguments in init, where requireNonNull throws if newInstance was not used.
     */
    private boolean isShowMinePage;

    public static CouponCenterFragment newInstance(boolean isShowMinePage) {
        CouponCenterFragment fragment = new CouponCenterFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShowMinePage", isShowMinePage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.fragment_coupon_center;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        mToolbar.getRightIconView().setOnClickListener(v -> {});

    }

    @Override
    public void init(Bundle savedInstanceState) {

        isShowMinePage = Objects.requireNonNull(getArguments()).getBoolean("isShowMinePage");

        couponFragmentNew = CouponFragment.newInstance(1);
        couponWaitFragment = CouponWaitFragment.newInstance();

        // Tab positions 0 and 1 follow the order of this list, and the setCurrentTab calls below
        // rely on that order.
        List<Fragment> fragments = new ArrayList<>(2);

        fragments.add(couponFragmentNew);
        fragments.add(couponWaitFragment);

        // The child fragment manager ties the two pages to this fragment's lifecycle.
        ViewpagerAdapter viewpagerAdapter = new ViewpagerAdapter(getChildFragmentManager(), fragments, getResources().getStringArray(com.obnolix.xiaoqinshenghuo.R.array.array_coupon_center));

        mViewPager.setAdapter(viewpagerAdapter);
        mViewPager.setCanScroll(true);
        // The tab layout is attached only after the pager has its adapter, because it reads the
        // pages and titles from the pager.
        mTabLayout.setViewPager(mViewPager);

        if (isShowMinePage)
            mTabLayout.setCurrentTab(0);
        else
            mTabLayout.setCurrentTab(1);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }


}
