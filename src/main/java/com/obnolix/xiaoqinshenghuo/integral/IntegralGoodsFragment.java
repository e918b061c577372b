/*
 * Hosts the points-goods screen: a four-tab bar in which each tab shows its own
 * IntegralGoodsListFragment, plus a search box and a back button. init builds the tab entries and
 * the child list fragments in matching order and hands both to the tab layout, which shows them in
 * the fl_change container. The tab-2 title carries a sort arrow, and reselecting tab 2 flips
 * isSortUp and reloads only that child with the new order. Every search, clear or search-button
 * press sends the same keyword to all four children, so every tab filters by it.
 */
package com.obnolix.xiaoqinshenghuo.integral;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.integral.model.TabEntity;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

import java.util.ArrayList;

/**
 * 积分商品模块主页
 */
public class IntegralGoodsFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;  //切换tab

    @BindView(R.id.search_content)
    SearchEditText search;

    /**
     * The order must match the fragments list and the tag given to each child, because tab
     * position i shows the child created with tag i.
     */
    private String[] mTitles = {"综合推荐", "最热", "积分", "可兑换"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Starts ascending and is read only for tab 2. Its value survives switching to other tabs, so
     * the icon comes back showing the last direction.
     */
    private boolean isSortUp = true;  //这个是除了综合推荐外其他排序的升降序

    private final ArrayList<Fragment> fragments = new ArrayList<>(4);
    private IntegralGoodsListFragment tjIntegralGoodsListFragment;  //综合推荐
    private IntegralGoodsListFragment hotIntegralGoodsListFragment;  //最热
    private IntegralGoodsListFragment jfIntegralGoodsListFragment;  //积分
    private IntegralGoodsListFragment kdyIntegralGoodsListFragment;  //可兑换

    /**
     * Holds the keyword last sent to the children; an empty string means no filter.
     */
    private String searchName = "";



    public static IntegralGoodsFragment newInstance() {
        IntegralGoodsFragment fragment = new IntegralGoodsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
    }

    public int getLayoutResId() {
        return R.layout.fragment_integral_goods;
    }

    @OnClick({R.id.back, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                pop();
                break;
            // Text from the box is trimmed and sent as is, so pressing the button with a blank box
            // sends an empty keyword to every tab.
            case R.id.search_btn: {
                searchName = search.getText().toString().trim();
                setSearchContent(searchName);
                break;
            }
        }
    }


    public void init(Bundle savedInstanceState) {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }

        tjIntegralGoodsListFragment = IntegralGoodsListFragment.newInstance(0);
        hotIntegralGoodsListFragment = IntegralGoodsListFragment.newInstance(1);
        jfIntegralGoodsListFragment = IntegralGoodsListFragment.newInstance(2);
        kdyIntegralGoodsListFragment = IntegralGoodsListFragment.newInstance(3);


        fragments.add(tjIntegralGoodsListFragment);
        fragments.add(hotIntegralGoodsListFragment);
        fragments.add(jfIntegralGoodsListFragment);
        fragments.add(kdyIntegralGoodsListFragment);

        mTabLayout.setTabData(mTabEntities, getActivity(), R.id.fl_change, fragments);
        mTabLayout.setCurrentTab(0);
        // Tab 2 starts with the plain up arrow, because tab 0 is current and isSortUp starts true.
        mTabLayout.getTitleView(2).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_sort_up, 0);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting tab 2 shows the _s arrow in the current direction, and selecting any
                // other tab puts tab 2 back to the plain arrow. The icon therefore reflects both
                // whether tab 2 is selected and the sort direction.
                if (position == 2) {   //积分，因为除了综合推荐外，只有积分需要排序。
                    //sort 0：升序， 1：降序
                    mTabLayout.getTitleView(2).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            isSortUp ? R.drawable.shape_sort_up_s : R.drawable.shape_sort_down_s, 0);
                } else {
                    mTabLayout.getTitleView(2).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            isSortUp ? R.drawable.shape_sort_up : R.drawable.shape_sort_down, 0);
                }

            }

            @Override
            public void onTabReselect(int position) {
                // Only a repeat tap on tab 2 while it is already selected flips the order. For
                // example, with isSortUp true, one reselect sets it to false and reloads that
                // child with sort 1, which is descending.
                if (position == 2) {   //积分，因为除了综合推荐外，只有积分需要排序。
                    isSortUp = !isSortUp;
                    mTabLayout.getTitleView(2).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            isSortUp ? R.drawable.shape_sort_up_s : R.drawable.shape_sort_down_s, 0);
                    //重新获取接口
                    jfIntegralGoodsListFragment.reloadBySort(isSortUp ? 0 : 1);
                }
            }
        });

        search.setOnSearchClickListener(new SearchEditText.OnSearchClickListener()
        {
            @Override
            public void onSearchClick(View view)
            {
                String text = search.getText().toString().trim();
                // A blank query is refused with a toast, and searchName and the lists stay as they
                // were.
                if (StringUtils.isEmpty(text))
                {
                    ToastUtils.showShort("搜索内容不能为空");
                    return;
                }
                searchName = text;
                setSearchContent(searchName);
            }

            @Override
            public void onClearClick()
            {
                // Clearing resets all four tabs to the unfiltered list and hides the keyboard.
                searchName = "";
                setSearchContent(searchName);
                hideSoftInput();
            }
        });
        search.setAlwaysShowNormal(true);
    }

    /**
     * Each child clears its own list and requests page 1 again with this keyword.
     */
    private void setSearchContent(String data){
        tjIntegralGoodsListFragment.searchGoods(data);
        hotIntegralGoodsListFragment.searchGoods(data);
        jfIntegralGoodsListFragment.searchGoods(data);
        kdyIntegralGoodsListFragment.searchGoods(data);
    }

}
