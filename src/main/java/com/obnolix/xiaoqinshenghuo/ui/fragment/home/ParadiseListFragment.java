/*
 * Shows a paged list, optionally limited to one shop whose id arrives under "arg_name". init
 * connects the refresh layout's pull and load-more callbacks to requestData and prepares the
 * adapter. The first load waits for onLazyInitView, which starts it through autoRefresh.
 * requestData keeps the page number in a field, asks for five rows with the saved location, and
 * either replaces the adapter data or appends to it. Item taps and toolbar icons start web pages
 * or the collection list.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.home;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.home.ParadiseListFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.ProductApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.model.product.ProductModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import per.goweii.actionbarex.ActionBarEx;

/**
 * 首页 乐园列表（type=1 的活动商品）；带店铺 id 打开时只列该店铺的乐园
 */
public class ParadiseListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.toolbar)
    ActionBarEx toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Page of the last request. requestData moves it before the call, and a failed load-more moves
     * it back.
     */
    private int page = 1;
    /**
     * Null or empty means no shop filter, and requestData then sends an empty shop_id.
     */
    private String shopId;
    private ParadiseListFragmentAdapter mAdapter;

    public static ParadiseListFragment newInstance() {
        Bundle args = new Bundle();
        ParadiseListFragment fragment = new ParadiseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 店铺页网页调用：shopId 存在 "arg_name"
     */
    public static ParadiseListFragment newInstance(String shopId) {
        Bundle args = new Bundle();
        args.putString("arg_name", shopId);
        ParadiseListFragment fragment = new ParadiseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        FrameLayout frameLayout = toolbar.getTitleBar();
        frameLayout.findViewById(R.id.iv_back).setOnClickListener(v -> pop());
        frameLayout.findViewById(R.id.iv_collect).setOnClickListener(v -> start(ParadiseCollectionListFragment.newInstance()));
        frameLayout.findViewById(R.id.iv_order).setOnClickListener(v -> start(StoreHtmlFragment.newInstance(ApiUrl.ACTIVITY_LIST_URL + "?id=" + 1)));
        ((TextView) frameLayout.findViewById(R.id.tv_title)).setText("乐园");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The no-argument factory stores no "arg_name", so getString returns null and the list is
        // not filtered by shop.
        shopId = getArguments() == null ? null : getArguments().getString("arg_name");
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The adapter starts with no data, so the empty layout shows until the first refresh fills
        // the list.
        mAdapter = new ParadiseListFragmentAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductModel.DataBean.GoodsDataBean item = mAdapter.getItem(position);
            // A null item is skipped, so no page is opened without a goods id.
            if (item == null) return;
            start(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + item.getGoods_id()));
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // autoRefresh shows the refresh header and calls onRefresh, which loads page 1. Running it
        // here delays the first network call until the page is first shown.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_paradise_list;
    }

    /**
     * 获取乐园列表 type 0=刷新，1=加载更多
     */
    private void requestData(final int type) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("category_id", "");
        parameter.put("shop_id", StringUtils.isEmpty(shopId) ? "" : shopId);
        // Refresh resets to page 1, and load-more advances first. Example: after a refresh and two
        // load-mores, page is 3. A third load-more asks for 4, and if it fails, page goes back to
        // 3.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        parameter.put("page_no", page);
        parameter.put("page_size", 5);
        parameter.put("type", 1);
        // The coordinates are read from shared preferences on every request, so the most recently
        // saved location is sent.
        parameter.put("lon", SPUtils.getFloatSharePre(_mActivity, "longitude"));
        parameter.put("lat", SPUtils.getFloatSharePre(_mActivity, "latitude"));
        RxHttpUtils.createApi(ProductApi.class)
                .getParadiseOrActivities(parameter)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ProductModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // A reply can arrive after the view is gone, and the bound views must not
                        // be touched then.
                        if (hasDestroy()) return;
                        if (type == 0) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            // Undoes the page++ so the next load-more asks for the same page
                            // again.
                            page--;
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onSuccess(ProductModel model) {
                        if (hasDestroy()) return;
                        // Both indicators are stopped whichever request this was, so neither is
                        // left running.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // The goods sit in the first element of data. A null model, an empty data
                        // list, a null first element or an empty goods list all count as no
                        // results.
                        if (model == null || CheckUtils.isEmpty(model.getData()) || model.getData().get(0) == null
                                || CheckUtils.isEmpty(model.getData().get(0).getGoodsData())) {
                            // On refresh an empty result clears the list and the empty layout
                            // appears. On load-more the rows already shown stay, and a no-more
                            // toast appears.
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                            return;
                        }
                        if (type == 0) {
                            mAdapter.setNewData(model.getData().get(0).getGoodsData());
                        } else {
                            // addData puts the new page after the rows already shown.
                            mAdapter.addData(model.getData().get(0).getGoodsData());
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The two gestures map onto requestData's type 0 (first page) and type 1 (next page).
        requestData(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(1);
    }
}
