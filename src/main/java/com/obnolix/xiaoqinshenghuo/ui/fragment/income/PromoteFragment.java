/*
 * Shows a searchable, sortable, paged list of promotion records from MemberApi.getGeneralize, with
 * the collected earnings total shown above it. The search box, the sort toggle, pull-to-refresh
 * and load-more all call requestData, where type 0 reloads page 1 and replaces the list and type 1
 * fetches the next page and appends it. The page counter and sort order are fields kept between
 * calls, and the search text is read again for each request. init uses the bound view fields, so
 * it needs PromoteFragment_ViewBinding to have filled them first.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.PromoteAdapter;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.PromoteData;
import com.obnolix.xiaoqinshenghuo.model.income.Promote;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

/**
 * 推广
 */
@Deprecated
public class PromoteFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * PromoteFragment_ViewBinding fills these view fields from the layout ids and sets them back
     * to null in unbind.
     */
    @BindView(R.id.search)
    SearchEditText search;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.sort)
    TextView sort;
    @BindView(R.id.sort_img)
    ImageView sortImg;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private PromoteAdapter mAdapter;
    /**
     * Holds either "desc" or "asc" and is sent as order_type. It starts as "desc" and flips on
     * each layout_sort click.
     */
    private String sotrType = "desc";
    /**
     * Page numbers start at 1. requestData(0) resets the page to 1, and requestData(1) increments
     * it before sending and steps it back if that request fails.
     */
    private int page = 1;

    /**
     * Creates the fragment with an empty arguments bundle, because this fragment takes no
     * parameters.
     */
    public static PromoteFragment newInstance() {
        PromoteFragment fragment = new PromoteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // A search tap needs text that is not blank after trimming, but the request sends the
        // untrimmed text. A clear tap always reloads from page 1 and hides the keyboard.
        search.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                if (StringUtils.isEmpty(search.getText().toString().trim())) {
                    ToastUtils.showShort("搜索内容不能为空");
                } else {
                    requestData(0);
                }
            }

            @Override
            public void onClearClick() {
                requestData(0);
                hideSoftInput();
            }
        });

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        // The transparent 10dp divider only adds spacing between items.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).color(getResources().getColor(R.color.transparent)).sizeResId(R.dimen.dp_10).build());
        // The adapter starts with no data. The empty-view layout is shown until a response fills
        // the list.
        mAdapter = new PromoteAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        requestData(0);
    }

    /**
     * back leaves this screen. layout_sort switches the order and its icon: desc becomes asc with
     * ic_sort_s, and asc becomes desc with ic_sort.
     */
    @OnClick({R.id.back, R.id.layout_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                pop();
                break;
            case R.id.layout_sort:
                if (sotrType.equals("desc")) {
                    sotrType = "asc";
                    sortImg.setBackground(getResources().getDrawable(R.drawable.ic_sort_s));
                } else {
                    sotrType = "desc";
                    sortImg.setBackground(getResources().getDrawable(R.drawable.ic_sort));
                }
                // Pages already loaded were in the old order, so a sort change reloads from page
                // 1.
                requestData(0);
                break;
        }
    }

    /**
     * Any type other than 0 advances the page, but onError only handles 0 and 1.
     */
    private void requestData(final int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }

        // goods_name may be empty when nothing is searched. With 20 items per page, page_no 3 asks
        // for items 41 to 60.
        PromoteData data = new PromoteData();
        data.setGoods_name(search.getText().toString());
        data.setOrder_type(sotrType);
        data.setPage_size(20);
        data.setPage_no(page);

        RxHttpUtils
                .createApi(MemberApi.class)
                .getGeneralize(data)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Promote>() {
                    @Override
                    protected void onError(String error) {
                        // The response can arrive after the fragment is destroyed and its views
                        // are unbound, so the callback returns early instead of touching them.
                        if (hasDestroy()) return;
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                // Undoes the increment from requestData. If loading page 3 fails,
                                // page goes back to 2, so the next load-more asks for page 3
                                // again.
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(Promote model) {
                        if (hasDestroy()) return;
                        // Only one of refresh or load-more is running, so calling both finish
                        // methods closes whichever one it is.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        amount.setText("¥" + model.getCollect_earnings());
                        // A non-empty list replaces (type 0) or extends (type 1) the adapter data.
                        // For an empty result, a reload clears the list so the empty view shows,
                        // and a load-more shows the nomore toast instead.
                        if (model != null && !CheckUtils.isEmpty(model.getGeneralize_vo().getData())) {
                            if (type == 0) {
                                mAdapter.setNewData(model.getGeneralize_vo().getData());
                            } else {
                                mAdapter.addData(model.getGeneralize_vo().getData());
                            }
                        } else {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                        }
                    }
                });
    }


    /**
     * Pull-to-refresh maps to type 0 and load-more maps to type 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        requestData(1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_promote;
    }


}
