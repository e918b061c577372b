/*
 * Shows recommended goods, fetched by a mark request, as a two-column staggered grid and sends
 * taps on items through the event bus to open other screens. initRecycler builds the layout,
 * spacing, adapter and click handler. requestData, run from onLazyInitView, loads the list.
 * onEventBusCome drops a goods item when a SERVER_GOODS_MARKET_DISABLE event names it. The request
 * callback and the event handler both write to mAdapter, so initRecycler must already have run
 * when either fires.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreTagFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.GoodsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.MMStaggeredGridLayoutManager;
import com.obnolix.xiaoqinshenghuo.decoration.StaggeredDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsTagModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;

import java.util.List;

public class StoreRecommendTagFragment extends BaseFragment {
    /**
     * Null until initRecycler, and after that the only holder of the grid's data for the click
     * handler, the request callback and the event handler.
     */
    private StoreTagFragmentAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public static StoreRecommendTagFragment newInstance() {
        // The arguments bundle stays empty, because the fragment reads no parameters.
        Bundle args = new Bundle();
        StoreRecommendTagFragment fragment = new StoreRecommendTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_store_recommend_tag;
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
        MMStaggeredGridLayoutManager staggeredGridLayoutManager = new MMStaggeredGridLayoutManager(2, MMStaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(MMStaggeredGridLayoutManager.GAP_HANDLING_NONE);
        this.mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Spacing is dp_6 in pixels, truncated to an int, so 6dp at density 2.0 gives 12.
        this.mRecyclerView.addItemDecoration(new StaggeredDividerItemDecoration(this._mActivity, (int) getResources().getDimension(R.dimen.dp_6), 1));
        this.mAdapter = new StoreTagFragmentAdapter(null);
        // The empty view is inflated from layout_empty_view into the RecyclerView's parent, which
        // must be a ViewGroup for the cast to succeed.
        this.mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) this.mRecyclerView.getParent());
        this.mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the list, and the check below
                // ignores such a tap.
                GoodsTagModel dataBean = StoreRecommendTagFragment.this.mAdapter.getItem(position);
                if (dataBean != null) {
                    // Type 3 goes out as a SingleTask event with code START_SINGLE_TASK. Other types open
                    // StoreHtmlFragment on the detail URL, e.g. goods_id 7 gives
                    // COMMODITY_DETAILS_URL?goods_id=7&id=1.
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
        // Asks for the "recommend" mark with 10 as the second argument. The reply arrives as a
        // plain list of GoodsTagModel, not as a wrapper object.
        RxHttpUtils.createApi(GoodsApi.class).getMarkData("recommend", 10).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<GoodsTagModel>>() {

            @Override
            protected void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            protected void onSuccess(List<GoodsTagModel> goodsTagModels) {
                // The reply is handed over as it is, with no destroyed or size check, so an empty
                // or null list clears the grid and the empty view appears.
                StoreRecommendTagFragment.this.mAdapter.setNewData(goodsTagModels);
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
