/*
 * Collection screen with two tabs, goods and shops, held in a pager, plus a category filter popup.
 * init builds the tab pages and starts a request for the collected categories, and the reply fills
 * categoryList in place. Tapping the filter opens a popup grid built from categoryList at that
 * moment, so until the request succeeds the grid is empty.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.QBRecordFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.OrderingApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.adapter.CategoryCollectAdapter;
import com.obnolix.xiaoqinshenghuo.ordering.model.CollectCategory;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment {
    /**
     * Shared between the request callback, which replaces its contents, and the popup, which reads
     * it each time it opens; the same list object is kept throughout.
     */
    private List<CollectCategory> categoryList = new ArrayList<>();
    @BindView(R.id.category_layout)
    LinearLayout category_layout;
    private RecyclerView categoryRecyclerView;
    private CategoryCollectAdapter categoryCollectAdapter;

    private GoodsCollectFragment goodsCollectFragment;
    private ShopCollectFragment shopCollectFragment;

    @BindView(R.id.tablayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    public static CollectFragment newInstance(int type) {
        CollectFragment fragment = new CollectFragment();
        // getArguments() will return this empty bundle rather than null.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // reset() clears earlier bar settings so the dark status-bar font applies to this screen.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick({R.id.filter_category})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter_category:
                //选择品类
                showCastegoryPopupWindow();
                break;

        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        goodsCollectFragment = GoodsCollectFragment.newInstance(1);
        shopCollectFragment = ShopCollectFragment.newInstance(0);
        // Insertion order fixes the tab positions: index 0 is goods and index 1 is shops, matched
        // to the titles array by position.
        List<Fragment> fragments = new ArrayList<>(2);
        fragments.add(goodsCollectFragment);
        fragments.add(shopCollectFragment);

        mViewPager.setAdapter(new QBRecordFragmentAdapter(getChildFragmentManager(), fragments, getResources().getStringArray(R.array.array_qb_record)));
        mViewPager.setCanScroll(true);
        // The tab layout builds its tabs from the pager's adapter, so the adapter must be set
        // before this call.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setCurrentTab(0);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });

        // Runs after the pager is set up; the popup shows categories only once this request
        // succeeds.
        requestCategoryData();
    }

    private void showCastegoryPopupWindow() {
        // A new view, adapter and popup are built on every tap, so the grid uses categoryList as
        // it is at that moment.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_collect_popwindow, null);
        categoryRecyclerView = view.findViewById(R.id.categoryRecyclerView);
        categoryCollectAdapter = new CategoryCollectAdapter(categoryList);
        categoryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        categoryRecyclerView.setAdapter(categoryCollectAdapter);


        // The last argument makes the popup focusable; it is shown below category_layout.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(category_layout);

    }

    /**
     * 获取收藏的品类信息
     */
    private void requestCategoryData() {
        RxHttpUtils.createApi(OrderingApi.class)
                .getCollectCategory()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<CollectCategory>>() {
                    @Override
                    protected void onSuccess(List<CollectCategory> collectCategories) {
                        // Drops the result once the fragment reports it is destroyed, so the list
                        // is not touched after teardown.
                        if (hasDestroy()) return;
                        // Clearing and then adding keeps the same list object that the popup
                        // reads.
                        categoryList.clear();
                        categoryList.addAll(collectCategories);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }
}
