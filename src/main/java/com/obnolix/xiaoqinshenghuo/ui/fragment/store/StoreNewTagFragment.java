/*
 * Shows goods from a search request as a two-column staggered grid and sends taps on items through
 * the event bus to open other screens. initRecycler sets up the layout, spacing, adapter and click
 * handler. requestData, run from onLazyInitView, fills the adapter. onEventBusCome removes a goods
 * item when a SERVER_GOODS_MARKET_DISABLE event names it. Both the request callback and the event
 * handler write to mAdapter, so initRecycler must already have run when either fires.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreSortChildFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.GoodsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.MMStaggeredGridLayoutManager;
import com.obnolix.xiaoqinshenghuo.decoration.StaggeredDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsSearchModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;

import java.util.HashMap;
import java.util.Map;

public class StoreNewTagFragment extends BaseFragment {
    /**
     * Null until initRecycler, and after that the only holder of the grid's data, shared by the
     * click handler, the request callback and the event handler.
     */
    private StoreSortChildFragmentAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public static StoreNewTagFragment newInstance() {
        // The arguments bundle stays empty, because the fragment reads no parameters.
        Bundle args = new Bundle();
        StoreNewTagFragment fragment = new StoreNewTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_store_new_tag;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init(Bundle bundle) {
        initRecycler();
    }

    private void initRecycler() {
        // Two spans, scrolling vertically. GAP_HANDLING_NONE keeps items in the column they were
        // first laid out in instead of moving them to fill gaps.
        MMStaggeredGridLayoutManager staggeredGridLayoutManager = new MMStaggeredGridLayoutManager(2, MMStaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(MMStaggeredGridLayoutManager.GAP_HANDLING_NONE);
        this.mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // getDimension returns pixels as a float and the cast truncates it, so dp_6 at density 3.0
        // gives a spacing of 18.
        this.mRecyclerView.addItemDecoration(new StaggeredDividerItemDecoration(this._mActivity, (int) getResources().getDimension(R.dimen.dp_6), 1));
        // Starts with no data, so the emptyView from the base class is shown until a non-empty
        // result replaces the list.
        this.mAdapter = new StoreSortChildFragmentAdapter(null);
        this.mAdapter.setEmptyView(this.emptyView);
        this.mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the list, and the check below drops
                // such a tap.
                GoodsSearchModel.DataBean dataBean = StoreNewTagFragment.this.mAdapter.getItem(position);
                if (dataBean != null) {
                    // Type 3 goes out as a SingleTask event with code START_SINGLE_TASK. Other types open
                    // StoreHtmlFragment on the detail URL, e.g. goods_id 42 gives
                    // COMMODITY_DETAILS_URL?goods_id=42&id=1.
                    if (dataBean.getType() == 3) {
                        EventBusUtil.sendEvent(new Event<>(EventCode.START_SINGLE_TASK, new SingleTask(1, dataBean.getGoods_id())));
                    } else {
                        EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=" + dataBean.getGoods_id() + "&id=1"))));
                    }
                }
            }
        });
        this.mRecyclerView.setAdapter(this.mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        requestData();
    }

    private void requestData() {
        // The map holds Object values, so mixed types go out as given: goods_type as the number 4,
        // refid as the string "0", and sort as "time_desc".
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("sort", "time_desc");
        hashMap.put("goods_type", 4);
        hashMap.put("refid", "0");
        RxHttpUtils.createApi(GoodsApi.class).getSearchData(hashMap).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<GoodsSearchModel>() {

            @Override
            protected void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            protected void onSuccess(GoodsSearchModel goodsSearchModels) {
                // The data is replaced only if the fragment is still alive and the result has at
                // least one item. An empty result keeps the current items, or the empty view, as
                // they are.
                if (!StoreNewTagFragment.this.hasDestroy() && goodsSearchModels != null && goodsSearchModels.getData().size() != 0) {
                    StoreNewTagFragment.this.mAdapter.setNewData(goodsSearchModels.getData());
                }
            }
        });
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Event code SERVER_GOODS_MARKET_DISABLE must carry an Integer goods id to remove; other data types throw
        // ClassCastException on the cast.
        if (event.getCode() == EventCode.SERVER_GOODS_MARKET_DISABLE) {
            this.mAdapter.removeById((Integer) event.getData());
        }
    }
}
