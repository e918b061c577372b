/*
 * Shows the goods of one category in a two-column staggered grid and opens a goods entry when one
 * is tapped. newInstance stores the category id under "arg_tag", and init reads it back, building
 * the list only when it is non-empty. onLazyInitView then requests search results for that
 * category and hands them to the adapter. Taps and removals go through the event bus: the fragment
 * posts navigation events, and it drops items when a SERVER_GOODS_MARKET_DISABLE event names their
 * id.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import java.util.Objects;

public class StoreSortChildFragment extends BaseFragment {

    @BindView(R.id.rv_goods_list)
    RecyclerView mRecyclerView;
    private StoreSortChildFragmentAdapter mAdapter;
    /**
     * Category id read from the arguments in init and sent as the "category" request parameter.
     */
    private String categoryId;

    public static StoreSortChildFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        args.putString("arg_tag", categoryId);
        StoreSortChildFragment fragment = new StoreSortChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Throws NullPointerException when the fragment was created without arguments, so
        // instances must come from newInstance.
        categoryId = Objects.requireNonNull(getArguments()).getString("arg_tag");
        // An empty or null id skips the list setup, so mAdapter stays null and later callbacks
        // must check it.
        if (StringUtils.isEmpty(categoryId)) return;

        initRecycler();


    }

    private void initRecycler() {
        View parent = (View)mRecyclerView.getParent();
        // The parent is passed only so the empty view gets matching layout params; attachToRoot is
        // false because the adapter decides when to show it.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) parent, false);

        MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(2, MMStaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items in their columns instead of letting the manager move them
        // to fill gaps.
        layoutManager.setGapStrategy(MMStaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        // The dp_6 dimension is cast to int, so fractional pixels are dropped from the spacing.
        mRecyclerView.addItemDecoration(new StaggeredDividerItemDecoration(_mActivity, (int) getResources().getDimension(R.dimen.dp_6), 1));
        // Starts with no data, so the empty view shows until a response fills the list.
        mAdapter = new StoreSortChildFragmentAdapter(null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            GoodsSearchModel.DataBean item = mAdapter.getItem(position);
            if (item != null) {

                // Type 3 items open a SingleTask with code 1 and the goods id. Every other type
                // opens the web detail page: goods id 88 gives COMMODITY_DETAILS_URL +
                // "?goods_id=88&id=1".
                if (item.getType() == 3) {  // 单页跳转
                    Event<SingleTask> event =
                            new Event<>(EventCode.START_SINGLE_TASK, new SingleTask(1, item.getGoods_id()));
                    EventBusUtil.sendEvent(event);
                    // Returning here keeps a type 3 tap from also opening the detail page.
                    return;
                }

                Event<StartBrotherEvent> event =
                        new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                                new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=" + item.getGoods_id() + "&id=1")));
                EventBusUtil.sendEvent(event);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        requestData();
    }

    private void requestData() {
        // Filters by the stored category with goods_type 4 and refid "0"; categoryId may be null
        // if init skipped the setup.
        Map<String, Object> params = new HashMap<>();
        params.put("category", categoryId);
        params.put("goods_type", 4);
        params.put("refid", "0");

        RxHttpUtils
                .createApi(GoodsApi.class)
                .getSearchData(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GoodsSearchModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GoodsSearchModel bean) {
                        // The response can arrive after the view is gone or when the list was
                        // never built, so neither case touches the adapter.
                        if (hasDestroy() || mAdapter == null) return;
                        // An empty result leaves the current list and empty view as they are
                        // rather than clearing them.
                        if (bean == null || bean.getData().size() == 0) return;
                        mAdapter.setNewData(bean.getData());
                    }

                });
    }


    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Code SERVER_GOODS_MARKET_DISABLE carries the int id of an item to remove from this list.
        if (event.getCode() == EventCode.SERVER_GOODS_MARKET_DISABLE && mAdapter != null) {
            // The cast unboxes the payload, so anything other than an Integer there throws
            // ClassCastException.
            mAdapter.removeById((int) event.getData());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_store_sort_child;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true is what makes onEventBusCome receive the disable events.
        return true;
    }
}
