/*
 * Shows one tab's points goods in a refreshable list and opens a detail page when an item is
 * tapped. A horizontal row of four category chips sets goods_type. Choosing a chip clears the
 * list, switches between a single-column list and a two-column staggered grid, and fetches page 1
 * again. getDatalist is the one fetch path: refresh, load-more, chip change, sort change and
 * search all call it. It requests 20 items per page with the tab tag, category, sort and keyword,
 * and the result replaces or extends integralGoodsList. Detail pages are opened through the
 * IntegralGoodsFragment found in the fragment manager.
 */
package com.obnolix.xiaoqinshenghuo.integral;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.ugckit.utils.ScreenUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.base.BaseSupportFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.decoration.VerticalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.integral.adapter.IntegaralGoodsAdapter;
import com.obnolix.xiaoqinshenghuo.integral.adapter.JFCategoryAdapter;
import com.obnolix.xiaoqinshenghuo.integral.model.GoodsType;
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralGoods;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商品列表，负责数据展示和跳转
 */
public class IntegralGoodsListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tab_view)
    RecyclerView tabView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Index of the highlighted chip. It starts at 0, the goods chip, which matches the starting
     * goods_type of 4.
     */
    private int mLastSelectedPosition = 0;

    private IntegaralGoodsAdapter mAdapter;
    private JFCategoryAdapter jfCategoryAdapter;
    /**
     * Passed to JFCategoryAdapter as the selection state. The click handler sets the new position
     * true and the previous one false, so one entry stays true.
     */
    private SparseBooleanArray mBooleanArray;
    private int sort = 0;  //积分排序 0：升序， 1：降序
    /**
     * The default of 4 matches the first chip, so the first load, made before any chip is tapped,
     * fetches goods.
     */
    private Integer goods_type = 4;  //要获取的数据类型，0：活动，6：礼包，3：服务，4：商品

    private String keyword = "";  //搜索的内容

    /**
     * Holds the loaded pages: a refresh replaces its contents and a load-more appends to it.
     */
    private List<IntegralGoods.DataDTO> integralGoodsList = new ArrayList<>();
    /**
     * Read from the arguments in init. Tag 2 is the only tab that sends a sort order.
     */
    private Integer tag;  //对应积分模块tab顺序
    /**
     * Page number of the latest request. It is 1 after any refresh and is increased before each
     * load-more.
     */
    private int page = 1;


    public static IntegralGoodsListFragment newInstance(Integer modelTag) {
        IntegralGoodsListFragment fragment = new IntegralGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", modelTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_inergral_goods_list;
    }


    public void init(Bundle savedInstanceState) {
        // newInstance always sets a bundle containing tag, so the arguments are present here for
        // fragments created through it.
        tag = getArguments().getInt("tag");
        initTablayoutData();
        initRecycler();

    }


    private void initTablayoutData() {
        List<GoodsType> categoryList = new ArrayList<>();
        categoryList.add(new GoodsType(4, "商品"));
        categoryList.add(new GoodsType(6, "礼包"));
        categoryList.add(new GoodsType(0, "活动"));
        categoryList.add(new GoodsType(3, "服务"));

        // Half of the screen width left over after 302 dp. For example, if 302 dp converts to 906
        // px on a screen 1080 px wide, space is (1080 - 906) / 2 = 87 px.
        int space = (ScreenUtils.getScreenWidth(_mActivity) - ScreenUtils.dp2px(_mActivity, 302)) / 2;

        mBooleanArray = new SparseBooleanArray(categoryList.size());
        // Position 0 starts selected to match the starting goods_type.
        mBooleanArray.put(mLastSelectedPosition, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false);
        tabView.setLayoutManager(layoutManager);
        tabView.addItemDecoration(new VerticalDividerItemDecoration.Builder(_mActivity).color(getResources().getColor(R.color.transparent)).size(space).build());
        jfCategoryAdapter = new JFCategoryAdapter(null, mBooleanArray);
        tabView.setAdapter(jfCategoryAdapter);
        jfCategoryAdapter.setNewData(categoryList);
        jfCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the chip that is already selected returns early, so nothing is fetched
                // again.
                if (mLastSelectedPosition == position) {
                    return;
                }
                mBooleanArray.put(position, true);
                if (mLastSelectedPosition > -1) {
                    mBooleanArray.put(mLastSelectedPosition, false);
                    jfCategoryAdapter.notifyItemChanged(mLastSelectedPosition);
                }
                // Redraws every chip, the newly selected one included, after the single-item
                // update of the old one.
                jfCategoryAdapter.notifyDataSetChanged();
                mLastSelectedPosition = position;
                //更新数据
                goods_type = categoryList.get(position).getId();

                // Types 0, 1 and 6 use a single-column list with no padding. Other types use the
                // two-column staggered grid with 6 dp padding on the top and sides, the same form
                // initRecycler starts with.
                if (goods_type == 0 || goods_type == 1 || goods_type == 6) {
                    mRecyclerView.setPadding(0, 0, 0, 0);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
                } else {
                    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    mRecyclerView.setPadding((int) ProjectUtils.dp2px(_mActivity, 6), (int) ProjectUtils.dp2px(_mActivity, 6), (int) ProjectUtils.dp2px(_mActivity, 6), 0);
                }

                // The list is emptied before the request so items from the old category don't stay
                // on screen while page 1 of the new one loads.
                integralGoodsList.clear();
                mAdapter.setNewData(integralGoodsList);
                getDatalist(0);
            }
        });
    }


    private void initRecycler() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        //主要包含两种模式：瀑布流列表、线性列表
        mRecyclerView.setPadding((int) ProjectUtils.dp2px(_mActivity, 6), (int) ProjectUtils.dp2px(_mActivity, 6), (int) ProjectUtils.dp2px(_mActivity, 6), 0);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new IntegaralGoodsAdapter(null);
        //空视图
        mAdapter.setEmptyView(R.layout.layout_home_empty_view, (ViewGroup) mRecyclerView.getParent());
        // Lets the empty view show even when the adapter has a header.
        mAdapter.setHeaderAndEmpty(true);

        //点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntegralGoods.DataDTO data = mAdapter.getData().get(position);
            // Each type opens its own detail page with true as the last argument. Goods also pass
            // the sku id, and gift packs pass gift_type_id instead of goods_id. Types with no case
            // do nothing.
            switch (data.getGoods_type()) {
                case 0:  // 0：活动
                    // An ended activity shows a toast, and the detail page below still opens.
                    if (data.isOver()) {
                        ToastUtils.showShort("活动已结束");
                    }
                    start(EventInfoFragment.Companion.newInstance(data.getGoods_id(), true));
                    break;
                case 3://3：服务
                    start(ServiceInfoFragment.Companion.newInstance(data.getGoods_id(), true));
                    break;
                case 4: //4：商品
                    start(GoodsInfoFragment.Companion.newInstance(data.getGoods_id(), data.getSku_id(), true));
                    break;
                case 6://6:礼包
                    start(GiftPackDetailFragment.newInstance(data.getGift_type_id(), true));
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        getDatalist(0);
    }


    // 通过IntegralGoodsFragment的start跳转页面
    private void start(BaseSupportFragment jumpFragment) {
        // Searches the fragments held by this fragment's manager for an IntegralGoodsFragment and
        // lets it start the page. If there is no manager or no such fragment, nothing opens.
        if (getFragmentManager() == null) {
            return;
        }
        List<Fragment> list = getFragmentManager().getFragments();
        for (Fragment fragment : list) {
            if (fragment instanceof IntegralGoodsFragment) {
                IntegralGoodsFragment integralGoodsFragment = (IntegralGoodsFragment) fragment;
                integralGoodsFragment.start(jumpFragment);
                break;
            }
        }
    }

    //积分type下的排序
    public void reloadBySort(int newSort) {
        // Stores the new order and fetches page 1 again; only tag 2 turns it into a sort
        // parameter.
        this.sort = newSort;
        getDatalist(0);
    }


    //0 下拉， 1上拉
    private void getDatalist(int freshType) {
        // freshType 0 goes back to page 1, and any other value moves to the next page before the
        // request.
        if (freshType == 0) {
            page = 1;
        } else {
            page += 1;
        }

        //sort 积分排序  0：升序， 1：降序
        String sortType = "";
        // For example, tag 2 with sort 1 sends "desc", while every other tag sends an empty sort
        // string.
        if (tag == 2) {
            sortType = sort == 0 ? "asc" : "desc";
        }

        ApiHelper.getPointApi().getIntegralGoods(20, page, tag, goods_type, sortType, keyword)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<IntegralGoods>() {
                    @Override
                    protected void onError(String msg) {
                        // Results that arrive after the fragment is destroyed are dropped, so no
                        // view is touched.
                        if (hasDestroy()) return;
                        switch (freshType) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                // A failed load-more moves page back, so the next attempt asks for
                                // the same page. For example, if page 3 fails, page becomes 2, and
                                // the next load-more requests page 3 again.
                                if (page > 1) page -= 1;
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(IntegralGoods data) {
                        if (hasDestroy()) return;
                        // Both indicators are finished whichever kind of request this was.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();

                        // A null or empty result leaves the list unchanged, and after a load-more
                        // the page number stays increased.
                        if (data != null && data.getData().size() > 0) {
                            switch (freshType) {
                                // A refresh replaces the list, and a load-more appends the new
                                // page after the items already loaded.
                                case 0:
                                    integralGoodsList.clear();
                                    integralGoodsList.addAll(data.getData());
                                    mAdapter.setNewData(integralGoodsList);
                                    break;
                                default:
                                    integralGoodsList.addAll(data.getData());
                                    mAdapter.setNewData(integralGoodsList);
                                    break;
                            }
                        }
                    }
                });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getDatalist(0);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getDatalist(1);
    }


    /**
     * Empties the list at once, stores the keyword for this and every later request, and loads
     * page 1.
     */
    public void searchGoods(String data){
        integralGoodsList.clear();
        mAdapter.setNewData(integralGoodsList);
        keyword = data;
        getDatalist(0);
    }
}
