/*
 * Shows a paged, pull-to-refresh list of items fetched from ZCApi for one integer type passed in
 * through newInstance, and titles the toolbar by that type. init reads the type and sets the
 * title. initRecyclerView then wires the refresh layout and adapter and fires the first request.
 * Refresh and load-more callbacks both go through requestData, which keeps the page counter and
 * the shared zcGoodsList in step with each response. Tapping a row opens a detail screen chosen by
 * that item's own type, and the toolbar's right icon opens the search screen.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.ZCApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.adapter.ZCpageAdapter;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.ZCGoods;
import com.obnolix.xiaoqinshenghuo.integral.EventInfoFragment;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ZCListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Current page, 1-based: a refresh resets it to 1, a load-more moves it forward, and a failed
     * or empty load-more steps it back.
     */
    private int page = 1;
    private ZCpageAdapter mAdapter;
    /**
     * Backing list shared by the adapter and the click handler; click positions index into it, so
     * it must hold the same items in the same order as the adapter.
     */
    private List<ZCGoods.DataDTO> zcGoodsList = new ArrayList<>();
    /**
     * Type read from the arguments; it picks the toolbar title and is sent as the first argument
     * of getZCData.
     */
    private Integer zcType;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    ActionBarCommon toolbar;

    /**
     * The type is stored in the arguments under "type", and init reads it back with a default of
     * 0.
     */
    public static ZCListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ZCListFragment fragment = new ZCListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment was created without arguments instead of through
        // newInstance.
        zcType = Objects.requireNonNull(getArguments()).getInt("type", 0);
        // A value with no case, such as 5, leaves the toolbar title as the layout sets it.
        switch (zcType) {
            case 0:
                toolbar.getTitleTextView().setText("活动");
                break;
            case 1:
                toolbar.getTitleTextView().setText("乐园");
                break;
            case 2:
                toolbar.getTitleTextView().setText("饮品");
                break;
            case 3:
                toolbar.getTitleTextView().setText("服务");
                break;
            case 4:
                toolbar.getTitleTextView().setText("商品");
                break;
            case 6:
                toolbar.getTitleTextView().setText("礼包");
                break;
        }
        initRecyclerView();

        //顶部搜索点击
        toolbar.setOnRightIconClickListener(v -> {
            //点击搜索
            start(ZCSearchFragment.newInstance());
        });
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // The adapter starts with no data, so the empty view set next is shown until a response
        // supplies items.
        mAdapter = new ZCpageAdapter(null, true);
        mAdapter.setEmptyView(com.obnolix.xiaoqinshenghuo.R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        requestData(0);
        // The item's own type, not zcType, decides which screen opens, and an unmatched type does
        // nothing; for example, type 1 with goods_id 42 opens PARADISE_URL + "?id=42".
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (zcGoodsList.get(i).getType() == 0) {
                start(EventInfoFragment.Companion.newInstance(String.valueOf(zcGoodsList.get(i).getGoods_id())));
            } else if (zcGoodsList.get(i).getType() == 1) {
                start(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + zcGoodsList.get(i).getGoods_id()));
            } else if (zcGoodsList.get(i).getType() == 2) {
                start(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?id=" + zcGoodsList.get(i).getGoods_id() + "&id=1"));
            } else if (zcGoodsList.get(i).getType() == 3) {
                start(ServiceInfoFragment.Companion.newInstance(zcGoodsList.get(i).getGoods_id() + ""));
            } else if (zcGoodsList.get(i).getType() == 4) {
                start(GoodsInfoFragment.Companion.newInstance(zcGoodsList.get(i).getGoods_id() + "", ""));
            } else if (zcGoodsList.get(i).getType() == 6) {
                // A gift pack opens only when it has a gift type id; otherwise the tap is ignored.
                if (zcGoodsList.get(i).getGift_type_id() != null)
                    start(GiftPackDetailFragment.newInstance(zcGoodsList.get(i).getGift_type_id()));
            }
        });
        requestData(0);
    }

    /**
     * A type of 0 means refresh (page 1, replace the list); any other value loads the next page
     * and appends to the list.
     */
    private void requestData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // Asks for 20 items of the current page for zcType; the callbacks below touch views, so
        // they rely on switchSchedulers to deliver results on the main thread.
        RxHttpUtils.createApi(ZCApi.class)
                .getZCData(zcType,"", 0, 20, page,"TYPE_LIST")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ZCGoods>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The fragment may already be destroyed when the response arrives, and its
                        // views must not be touched then.
                        if (hasDestroy()) return;
                        // Only a load-more undoes its page increment on error, so the next
                        // load-more asks for the same page again; for example, a failed page 3
                        // resets page to 2, and the retry requests 3.
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                mRefreshLayout.finishLoadMore();
                                page--;
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(ZCGoods debtBalanceBean) {
                        if (hasDestroy()) return;
                        // Both finish calls run whatever the type, because only the animation that
                        // was started is actually running.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // A null or empty load-more result undoes the increment, so page stays at
                        // the last page that returned data.
                        if (type != 0 && (debtBalanceBean == null || debtBalanceBean.getData().size() == 0))
                            page--;
                        // A refresh that returns nothing keeps the old items on screen, because
                        // the clear happens only when new items arrived.
                        if (debtBalanceBean != null)
                            if (debtBalanceBean.getData().size() > 0) {
                                if (type == 0) {
                                    zcGoodsList.clear();
                                    zcGoodsList.addAll(debtBalanceBean.getData());
                                    // The same list object is passed on every update, so the
                                    // adapter and the click handler keep sharing one list.
                                    mAdapter.setNewData(zcGoodsList);
                                } else {
                                    zcGoodsList.addAll(debtBalanceBean.getData());
                                    mAdapter.setNewData(zcGoodsList);
                                }

                            }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }

    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.fragment_zc_list;
    }

}
