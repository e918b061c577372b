/*
 * Shows a paged list of activities, optionally filtered by category and shop, with pull-to-refresh
 * and load-more driven by a SmartRefreshLayout that this fragment listens to. Each request sends
 * paging, category, shop and the stored longitude and latitude. The first element of the reply
 * carries both the category list, which fills a spinner in the title bar, and the goods rows for
 * the adapter. The flag field stops the spinner's first selection from reloading, so only later
 * selections change categoryId and refresh page 1.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;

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
import com.obnolix.xiaoqinshenghuo.adapter.home.ActivitiesListFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.home.SpinnerAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.ProductApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.integral.EventInfoFragment;
import com.obnolix.xiaoqinshenghuo.model.product.ProductModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.ActionBarEx;

/**
 * 首页 活动列表
 */
public class ActivitiesListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.toolbar)
    ActionBarEx toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Last page requested: reset to 1 on refresh, incremented for load-more, decremented again
     * when a load-more fails.
     */
    private int page = 1;
    /**
     * Taken from the arg_tag argument and later replaced by spinner selections; sent as an empty
     * string when null or empty.
     */
    private String categoryId;
    private String shopId = "";
    private ActivitiesListFragmentAdapter mAdapter;
    private Spinner mSpinner;
    private SpinnerAdapter spinnerAdapter;
    /**
     * False until the spinner has reported its first selection. While it is false, each successful
     * reply rebuilds the spinner, and that first selection only sets the flag instead of
     * reloading.
     */
    private boolean flag;


    public static ActivitiesListFragment newInstance() {
        Bundle args = new Bundle();
        ActivitiesListFragment fragment = new ActivitiesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores its argument under arg_tag, which init reads into categoryId.
     */
    public static ActivitiesListFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        ActivitiesListFragment fragment = new ActivitiesListFragment();
        args.putString("arg_tag", storeId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Stores shopId under arg_name, which init reads into shopId; status is not put into the
     * arguments.
     */
    public static ActivitiesListFragment newInstance(String shopId, int status) {
        Bundle args = new Bundle();
        ActivitiesListFragment fragment = new ActivitiesListFragment();
        args.putString("arg_name", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        FrameLayout frameLayout = toolbar.getTitleBar();
        frameLayout.findViewById(R.id.iv_back).setOnClickListener(v -> pop());
        frameLayout.findViewById(R.id.iv_collect).setOnClickListener(v -> start(ActivitiesCollectionListFragment.newInstance()));
        // Opens a web page built from ACTIVITY_LIST_URL with id=0 as its query.
        frameLayout.findViewById(R.id.iv_order).setOnClickListener(v -> start(StoreHtmlFragment.newInstance(ApiUrl.ACTIVITY_LIST_URL + "?id=" + 0)));
        //get spinner
        mSpinner = frameLayout.findViewById(R.id.spinner);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A key that the chosen newInstance did not set reads back as null, which requestData
        // turns into an empty string.
        categoryId = getArguments().getString("arg_tag");
        shopId = getArguments().getString("arg_name");
        initRecycler();
    }

    private void initRecycler() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        //初始化RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new ActivitiesListFragmentAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductModel.DataBean.GoodsDataBean item = mAdapter.getItem(position);
            if (item == null) return;
            start(EventInfoFragment.Companion.newInstance(item.getGoods_id() + ""));
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // autoRefresh shows the refresh header and calls onRefresh, which loads page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_activities;
    }

    /**
     * 获取活动列表数据 type 0=刷新，1=加载更多
     */
    private void requestData(final int type) {
        Map<String, Object> parameter = new HashMap<>();
        // Example refresh with categoryId null and shopId "12": category_id "", shop_id "12",
        // page_no 1, page_size 5, type 0.
        parameter.put("category_id", StringUtils.isEmpty(categoryId) ? "" : categoryId);
        parameter.put("shop_id", StringUtils.isEmpty(shopId)? "" : shopId);
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        parameter.put("page_no", page);
        parameter.put("page_size", 5);
        parameter.put("type", 0);
        // Coordinates are read as floats from shared preferences under the keys "longitude" and
        // "latitude".
        parameter.put("lon", SPUtils.getFloatSharePre(_mActivity, "longitude"));
        parameter.put("lat", SPUtils.getFloatSharePre(_mActivity, "latitude"));
        RxHttpUtils.createApi(ProductApi.class)
                .getParadiseOrActivities(parameter)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ProductModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        // Only the indicator that was running is stopped; a failed load-more rolls
                        // page back so the next pull retries the same page.
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(ProductModel model) {
                        if (hasDestroy()) return;
                        // Both indicators are finished, since either one may be running.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // The reply counts as empty when it is null, has no data, has a null first
                        // element, or has a first element with no categories, even if that element
                        // has goods. Refresh then clears the list; load-more shows the "no more"
                        // toast.
                        if (model == null || CheckUtils.isEmpty(model.getData()) || model.getData().get(0) == null
                                || CheckUtils.isEmpty(model.getData().get(0).getCategory())) {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                            return;
                        }
                        ProductModel.DataBean dataBean = model.getData().get(0);
                        // The spinner is rebuilt from the categories of each successful reply
                        // until its first selection sets flag.
                        if (!flag) {
                            setSpinnerData(dataBean.getCategory());
                        }

                        // A refresh replaces all rows; a load-more appends.
                        if (type == 0) {
                            mAdapter.setNewData(dataBean.getGoodsData());
                        } else {
                            mAdapter.addData(dataBean.getGoodsData());
                        }

                    }
                });
    }


    /**
     * An empty list leaves the spinner untouched. The listener is set before the adapter, so the
     * spinner's first reported selection meets flag still false.
     */
    private void setSpinnerData(List<ProductModel.DataBean.CategoryBean> categoryBeanList) {
        if (categoryBeanList.size() == 0) return;
        spinnerAdapter = new SpinnerAdapter(_mActivity, categoryBeanList);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (flag) {
                    // Later selections switch to the chosen category's id and reload page 1 for
                    // it.
                    categoryId = spinnerAdapter.getItem(position).getCategory_id();
                    requestData(0);
                } else {
                    flag = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSpinner.setAdapter(spinnerAdapter);
        // With no category, position 0 is selected. Otherwise the position whose category_id, as a
        // string, equals categoryId is selected; if several match, the last one wins, and if none
        // match, the selection is left unchanged.
        if (StringUtils.isEmpty(categoryId)) {
            mSpinner.setSelection(0);
        } else {
            for (int i = 0; i < categoryBeanList.size(); i++) {
                if (StringUtils.equals(categoryId, String.valueOf(categoryBeanList.get(i).getCategory_id()))) {
                    mSpinner.setSelection(i);
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh maps to type 0 (page 1, replace rows).
        requestData(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pull-up maps to type 1 (next page, append rows).
        requestData(1);
    }
}
