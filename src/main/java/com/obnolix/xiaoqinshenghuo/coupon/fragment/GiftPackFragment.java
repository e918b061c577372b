/*
 * Shows a paged list of gift packs with pull-to-refresh and load-more. Each page of 20 comes from
 * GiftsApi and is kept in dataDTOS, the same list handed to the adapter. A sort icon in the list
 * header flips sortType between 0 and 1, writes it onto every loaded item as its type and redraws
 * the list. Items loaded later also get the current sortType. Tapping an item posts an event that
 * asks the main screen to open GiftPackDetailFragment for that item's id, and the toolbar's right
 * icon opens LibaoOrderFragment.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.GiftpackAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftPack;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 描述:礼包
 */
public class GiftPackFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Filled in by GiftPackFragment_ViewBinding, like the two fields below.
     */
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;

    private GiftpackAdapter mAdapter;
    /**
     * 页数
     */
    private int page = 1;

    /**
     * Either 0 or 1. It is copied onto every item's type, both when the header icon is toggled and
     * after each load.
     */
    private int sortType = 0;
    /**
     * Backing list for the adapter. Refresh replaces its contents, load-more appends to it, and
     * the sort toggle edits its items in place.
     */
    private List<GiftPack.DataDTO> dataDTOS = new ArrayList<>();

    /**
     * Takes no arguments; the bundle is attached empty.
     */
    public static GiftPackFragment newInstance() {

        Bundle args = new Bundle();

        GiftPackFragment fragment = new GiftPackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.layout_gift_pack;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The toolbar's right icon opens the gift pack order screen on top of this one.
        mToolbar.getRightIconView().setOnClickListener(view -> {
            start(LibaoOrderFragment.newInstance());
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {

        initRecyclerView();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Turning off nested scrolling leaves scroll handling to the surrounding refresh layout.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new GiftpackAdapter(null);
        // Keeps the header shown together with the empty view when the list has no items.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(com.obnolix.xiaoqinshenghuo.R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        // Inflated against the list's parent without attaching it, since the adapter inserts the
        // header itself.
        View headerView = getLayoutInflater().inflate(com.obnolix.xiaoqinshenghuo.R.layout.layout_header_pack, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.setHeaderView(headerView);
        ImageView iv = headerView.findViewById(com.obnolix.xiaoqinshenghuo.R.id.sort);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle between the two modes. From 0, every item gets type 1 and the icon
                // switches to sort_1; the next tap sets everything back to 0 with the sort icon.
                if (sortType == 0) {
                    for (int i = 0; i < dataDTOS.size(); i++) {
                        dataDTOS.get(i).setType(1);
                    }
                    sortType = 1;
                    iv.setBackground(getResources().getDrawable(com.obnolix.xiaoqinshenghuo.R.drawable.sort_1));
                } else {
                    for (int i = 0; i < dataDTOS.size(); i++) {
                        dataDTOS.get(i).setType(0);
                    }
                    sortType = 0;
                    iv.setBackground(getResources().getDrawable(com.obnolix.xiaoqinshenghuo.R.drawable.sort));
                }
                // A full redraw is needed because every item's type may have changed.
                mAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Loads the first page as soon as the list is set up.
        requestData(0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as an index into dataDTOS to pick the id of
                // the pack to open.
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(GiftPackDetailFragment.newInstance(dataDTOS.get(position).getId())
                        )));
            }
        });
    }

    /**
     * type 0 restarts from page 1, and any other value moves to the next page. For example, a
     * load-more after page 3 asks for page 4.
     */
    private void requestData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page += 1;
        }
        // Requests 20 packs for the current page number.
        RxHttpUtils.createApi(GiftsApi.class)
                .getRecommendGiftspack(20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<GiftPack>() {
                    @Override
                    protected void onError(String string) {
                        // The response can arrive after the fragment is destroyed, and then its
                        // views must not be touched.
                        if (hasDestroy()) {
                            return;
                        }
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                // Undoes the increment from requestData, so after a failed load of
                                // page 4 the next load-more asks for page 4 again.
                                page -= 1;
                                mRefreshLayout.finishLoadMore();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(GiftPack data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are stopped because the observer does not track which
                        // one started the request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // An empty or missing result on refresh clears the list so the empty view
                        // shows. On load-more it only shows a "no more" toast, and the page number
                        // keeps its increment.
                        if (data == null || CheckUtils.isEmpty(data.getData())) {
                            if (type == 0) {
                                dataDTOS.clear();
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(com.obnolix.xiaoqinshenghuo.R.string.nomore);
                            }
                            return;
                        }

                        // Refresh replaces the contents and load-more appends. Either way every
                        // item, old and new, gets the current sortType again before the list is
                        // handed back to the adapter.
                        if (type == 0) {
                            dataDTOS.clear();
                            dataDTOS.addAll(data.getData());
                            for (int i = 0; i < dataDTOS.size(); i++) {
                                dataDTOS.get(i).setType(sortType);
                            }
                            mAdapter.setNewData(dataDTOS);
                        } else {
                            dataDTOS.addAll(data.getData());
                            for (int i = 0; i < dataDTOS.size(); i++) {
                                dataDTOS.get(i).setType(sortType);
                            }
                            mAdapter.setNewData(dataDTOS);
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(1);
    }
}
