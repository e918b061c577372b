/*
 * Drives a search screen for crowdfunding items that has two panels: a recommend panel with search
 * history labels and hot picks, and a result panel with a paged list. A query from the search box,
 * the search button or a history label stores the keyword, reloads history and fetches page 1 of
 * matching items. If page 1 comes back empty, the list switches to a recommendation feed and adds
 * a "no result" header. That header tells load-more which feed to keep paging. Both feeds share
 * one page counter and one backing list, zcGoodsList. Each tap on an item, hot pick or default
 * keyword sends a START_FRAGMENT_IN_MAIN event that picks the target screen by the item's type
 * code.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.ZCApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.adapter.RecSearchAdapter;
import com.obnolix.xiaoqinshenghuo.crowdfunding.adapter.ZCpageAdapter;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.HotRecommend;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.ZCGoods;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.ZCSearchBean;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.actionbarex.ActionBarEx;

/**
 * Serves as the refresh and load-more listener of mRefreshLayout. The callbacks route to whichever
 * feed is currently shown.
 */
public class ZCSearchFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.history_labels)
    LabelsView historyLabels;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.toolbar)
    ActionBarEx mToolbar;
    @BindView(R.id.layout_result)
    LinearLayout layout_result;
    @BindView(R.id.layout_recommend)
    LinearLayout layout_recommend;
    @BindView(R.id.hot_bg)
    ImageView hot_bg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_recyclerView)
    RecyclerView searchRecyclerView;
    /**
     * Holds the page currently requested. getSearchData and getRecommendZC both use it: each
     * resets it to 1 for a first load and increments it for a further load. A failed further load
     * steps it back down.
     */
    private int page = 1;
    /**
     * Holds the history keywords in the order the labels were built, so a label's click position
     * indexes straight into this list.
     */
    private List<ZCSearchBean> zcSearchBeanList = new ArrayList<>();
    private RecSearchAdapter recSearchAdapter;
    /**
     * Backs recSearchAdapter, so an adapter click position indexes this list.
     */
    private List<HotRecommend> hotRecommendList = new ArrayList<>();
    private SearchEditText etSearch;
    private String searchName;
    private TextView emptyContent;
    private View noResultDataHeadView;
    private ZCpageAdapter mAdapter;
    /**
     * Holds the keyword shown as the search hint. It is used as the query when the box is
     * submitted empty. An empty value means no default exists and an empty submit only shows a
     * toast.
     */
    private String hotSearchContent = "";
    /**
     * Holds the entries fetched by getDefaultSearchData. When non-empty, an empty submit opens its
     * first entry instead of running a text search.
     */
    private List<HotRecommend> defaultRecommendList = new ArrayList<>();
    /**
     * Holds the rows shown by mAdapter. It is cleared on a first page and appended to on later
     * pages, for both the search and recommendation feeds.
     */
    private List<ZCGoods.DataDTO> zcGoodsList = new ArrayList<>();

    /**
     * Returns a fragment whose arguments are an empty Bundle. No state is read from arguments.
     */
    public static ZCSearchFragment newInstance() {
        ZCSearchFragment productFragment = new ZCSearchFragment();
        Bundle bundle = new Bundle();
        productFragment.setArguments(bundle);
        return productFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_zc_search;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        initRecommendView();
        initRecyclerView();
    }

    @OnClick({R.id.clear})
    public void onViewClicked(View view) {
        // Only the clear button is bound here. It asks the server to clear history and hides the
        // history block on success.
        if (view.getId() == R.id.clear) {
            clearSearchHistory();
        }
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Gets the back button, search box and search button from the toolbar's custom title bar.
        // etSearch must be set here before getDefaultSearchData's callback writes its hint.
        FrameLayout mEx = mToolbar.getTitleBar();
        mEx.findViewById(R.id.iv_back).setOnClickListener(v -> pop());
        etSearch = mEx.findViewById(R.id.search_content);
        etSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // requireNonNull throws if the box returns null text. Trimming makes a
                // whitespace-only entry count as empty.
                searchName = Objects.requireNonNull(etSearch.getText()).toString().trim();
                if (TextUtils.isEmpty(searchName)) {
                    // Falls back to the hint keyword on an empty submit. For example, if the hint
                    // was filled and defaultRecommendList has entries, the first entry is opened
                    // via goToTarget and no search request is sent.
                    if (!TextUtils.isEmpty(hotSearchContent)) {
                        searchName = hotSearchContent;
                        if (defaultRecommendList.size() > 0) {
                            goToTarget(defaultRecommendList.get(0));
                        } else {
                            setSearchHistory(null, searchName);
                            getSearchData(0);
                            getSearchHistory();
                        }
                    } else {
                        ToastUtils.showShort("搜索内容不能为空");
                    }
                } else {
                    // Stores the keyword, then fetches page 1 for it. setSearchHistory also
                    // reloads history on its own success, so history may load twice.
                    setSearchHistory(null, searchName);
                    getSearchData(0);
                    getSearchHistory();
                }

            }

            @Override
            public void onClearClick() {//按清空，返回原来的界面
                // Clearing the box swaps back from results to the recommend panel and refreshes
                // the history labels.
                layout_result.setVisibility(View.GONE);
                layout_recommend.setVisibility(View.VISIBLE);
                hideSoftInput();
                getSearchHistory();
            }
        });
        mEx.findViewById(R.id.search_btn).setOnClickListener(view -> {//按搜索
            // Repeats the branch logic of onSearchClick, so the button and the keyboard action
            // behave alike.
            searchName = Objects.requireNonNull(etSearch.getText()).toString().trim();
            if (TextUtils.isEmpty(searchName)) {
                if (!TextUtils.isEmpty(hotSearchContent)) {
                    searchName = hotSearchContent;
                    if (defaultRecommendList.size() > 0) {
                        goToTarget(defaultRecommendList.get(0));
                    } else {
                        setSearchHistory(null, searchName);
                        getSearchData(0);
                        getSearchHistory();
                    }
                } else {
                    ToastUtils.showShort("搜索内容不能为空");
                }
            } else {
                setSearchHistory(null, searchName);
                getSearchData(0);
                getSearchHistory();
            }
        });
        // Called after etSearch is assigned, because its success callback sets the box's hint.
        getDefaultSearchData();
    }

    //搜索推荐
    private void initRecommendView() {
        // Turning off nested scrolling lets the list scroll together with its enclosing layout
        // instead of on its own.
        searchRecyclerView.setNestedScrollingEnabled(false);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // Starts with no data. getHotData fills it later through setNewData.
        recSearchAdapter = new RecSearchAdapter(null);
        searchRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.color_gray_e6))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        searchRecyclerView.setAdapter(recSearchAdapter);
        getHotData();

        // The position comes from the labels built by showHistoryLabels over zcSearchBeanList, so
        // it indexes the same list. The full keyword is used, not the shortened label text.
        historyLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                searchName = zcSearchBeanList.get(position).getKeyword();
                etSearch.setText(searchName);
                setSearchHistory(null, zcSearchBeanList.get(position).getKeyword());
                getSearchData(0);
            }
        });
        //item，点击进入详情
        recSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//item，点击进入详情
                // Until getHotData succeeds, the adapter has no rows, so no click can index an
                // empty hotRecommendList.
                goToTarget(hotRecommendList.get(position));
            }
        });
    }

    /**
     * Chooses a destination in two steps. jump_type 0 treats jump_value as a ready link. Any other
     * jump_type switches on goods_type. For example, goods_type 2 with jump_value "57" opens
     * COMMODITY_DETAILS_URL + "?id=57&id=1". A null goods_type, a code outside 0–4 and 6, or a
     * gift type with a null gift_type_id sends no event.
     */
    private void goToTarget(HotRecommend hotRecommend) {
        if (hotRecommend.getJump_type() == 0) {//自定义链接0
            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                    new StartBrotherEvent(StoreHtmlFragment.newInstance(hotRecommend.getJump_value()))));
        } else {//平台类型，按商品类型跳转

            // goods_type is a boxed value, so it is null-checked before the == comparisons unbox
            // it.
            if (hotRecommend.getGoods_type() != null) {
                if (hotRecommend.getGoods_type() == 0) {//0活动详情类型
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.EVENT_DETAILS_URL + "?id=" + hotRecommend.getJump_value()))));

                } else if (hotRecommend.getGoods_type() == 1) {//1乐园类型
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + hotRecommend.getJump_value()))));

                } else if (hotRecommend.getGoods_type() == 2) {//2商品商品类型

                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?id=" + hotRecommend.getJump_value() + "&id=1"))));

                } else if (hotRecommend.getGoods_type() == 3) {//3服务类型
                    // Service and third-party types open native fragments with the raw jump_value
                    // rather than a web page.
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(ServiceInfoFragment.Companion.newInstance(hotRecommend.getJump_value()))));

                } else if (hotRecommend.getGoods_type() == 4) {//4三方商品
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(GoodsInfoFragment.Companion.newInstance(hotRecommend.getJump_value(), ""))));
                } else if (hotRecommend.getGoods_type() == 6) {//6礼包类型
                    // The gift screen needs gift_type_id instead of jump_value, so the event is
                    // skipped when that id is missing.
                    if (hotRecommend.getGift_type_id() != null) {
                        EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                                new StartBrotherEvent(GiftPackDetailFragment.newInstance(hotRecommend.getGift_type_id()))));
                    }
                }
            }
        }
    }

    private void initRecyclerView() {
        // This fragment handles both gestures. See onRefresh and onLoadMore.
        mRefreshLayout.setOnRefreshListener(this);//刷新
        mRefreshLayout.setOnLoadMoreListener(this);//加载更多
        mRecyclerView.setNestedScrollingEnabled(false);//禁止嵌套滚动
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // Starts empty. The empty view attached next is shown until rows arrive.
        mAdapter = new ZCpageAdapter(null, true);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());//该RecycleView没有数据时，显示的view
        mRecyclerView.setAdapter(mAdapter);
        // This listener is overwritten by the second setOnItemClickListener call further down,
        // which is the one in effect.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Inflated once with the parent only for layout params (attach false). It is reused as the
        // header that marks recommendation mode.
        noResultDataHeadView = getLayoutInflater().inflate(R.layout.layout_recommend_empty_header,
                (ViewGroup) mRecyclerView.getParent(), false);
        emptyContent = noResultDataHeadView.findViewById(R.id.content);
        emptyContent.setText("没有找到合适的结果，为您推荐以下内容");
        // Loads history labels when the fragment opens, before any search.
        getSearchHistory();

        // The type code of the tapped row picks the screen. Codes 0–2 build the same URLs as
        // goToTarget with goods_id. Codes 3 and 4 open COMMODITY_DETAILS_URL with a goods_id
        // query. Code 6 opens the gift screen. Other codes do nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//item，点击进入详情
                if (zcGoodsList.get(position).getType() == 0) {//活动详情类型
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.EVENT_DETAILS_URL +
                                    "?id=" + zcGoodsList.get(position).getGoods_id()))));
                } else if (zcGoodsList.get(position).getType() == 1) {//乐园类型
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL +
                                    "?id=" + zcGoodsList.get(position).getGoods_id()))));
                } else if (zcGoodsList.get(position).getType() == 2) {//商品商品类型
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL +
                                    "?id=" + zcGoodsList.get(position).getGoods_id() + "&id=1"))));
                } else if (zcGoodsList.get(position).getType() == 3) {//服务类型
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL +
                                    "?goods_id=" + zcGoodsList.get(position).getGoods_id() + "&id=1"))));
                } else if (zcGoodsList.get(position).getType() == 4) {//三方商品
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL +
                                    "?goods_id=" + zcGoodsList.get(position).getGoods_id() + "&id=1"))));
                } else if (zcGoodsList.get(position).getType() == 6) {//礼包类型
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(GiftPackDetailFragment.newInstance(zcGoodsList.get(position).getGift_type_id()))));
                }
            }
        });
    }

    //下拉
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down always reloads page 1 of the keyword search, even while the recommendation
        // feed is showing.
        getSearchData(0);
    }

    //上拉
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The "no result" header is present only while the recommendation feed is showing.
        // getRecommendZC adds it and a non-empty search result removes it, so its count selects
        // which feed gets the next page.
        if (mAdapter.getHeaderLayoutCount() > 0) {
            getRecommendZC(1);
        } else {
            getSearchData(1);
        }
    }

    //搜索历史列表
    private void getSearchHistory() {
        // Fetches the stored keywords. A non-empty reply replaces zcSearchBeanList and rebuilds
        // the labels. An empty or null reply hides the history block. Errors change nothing.
        RxHttpUtils
                .createApi(ZCApi.class)
                .getSearchHistoryTag()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<ZCSearchBean>>() {
                    @Override
                    protected void onSuccess(List<ZCSearchBean> exchangeRecordOrderDataList) {
                        // Requests can finish after the fragment is gone. Returning here keeps the
                        // callback from touching its views.
                        if (hasDestroy()) return;
                        if (exchangeRecordOrderDataList != null && exchangeRecordOrderDataList.size() > 0) {
                            zcSearchBeanList.clear();
                            zcSearchBeanList.addAll(exchangeRecordOrderDataList);
                            showHistoryLabels(zcSearchBeanList);
                            historyLayout.setVisibility(View.VISIBLE);
                        } else {
                            historyLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    //添加搜索内容
    private void setSearchHistory(Integer product_id, String key_word) {
        // Sends the keyword to the server with a null product id. Failures are ignored, so the
        // search itself goes ahead regardless.
        RxHttpUtils
                .createApi(ZCApi.class)
                .setSearchContent(product_id, key_word)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String exchangeRecordOrderDataList) {
                        // The response body is not used. History is reloaded once the keyword is
                        // stored, through getSearchHistory.
                        if (hasDestroy()) {
                            return;
                        }
                        getSearchHistory();
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    //历史搜索内容标签
    private void showHistoryLabels(List<ZCSearchBean> zcSearchBeanList) {
        // Shortens long keywords only for display. For example, a 12-character keyword shows as
        // its first 10 characters plus "...", 13 in all. A keyword of 10 or fewer stays whole.
        historyLabels.setLabels(zcSearchBeanList, new LabelsView.LabelTextProvider<ZCSearchBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ZCSearchBean data) {
                String keyword = data.getKeyword();
                if (!TextUtils.isEmpty(keyword) && keyword.length() > 10) {
                    keyword = keyword.substring(0, 10) + "...";
                }
                return keyword;
            }
        });
    }

    //清空搜索内容
    private void clearSearchHistory() {
        // Only hides the history block on success. zcSearchBeanList and the labels stay as they
        // were until the next history load.
        RxHttpUtils
                .createApi(ZCApi.class)
                .clearSearchContent()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if (hasDestroy()) return;
                        historyLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    //热门搜索/推荐商品
    private void getHotData() {
        // The reply fills hotRecommendList and shows hot_bg. An empty or failed reply leaves the
        // panel as it was.
        RxHttpUtils
                .createApi(ZCApi.class)
                .getHotData(6)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<HotRecommend>>() {
                    @Override
                    protected void onSuccess(List<HotRecommend> hotRecommendsList) {
                        if (hasDestroy()) return;
                        if (hotRecommendsList != null && hotRecommendsList.size() > 0) {
                            hot_bg.setVisibility(View.VISIBLE);
                            hotRecommendList.clear();
                            hotRecommendList.addAll(hotRecommendsList);
                            recSearchAdapter.setNewData(hotRecommendList);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    //默认搜索的关键词
    private void getDefaultSearchData() {
        // Fetches the default keyword list with a different argument than getHotData.
        RxHttpUtils
                .createApi(ZCApi.class)
                .getHotData(5)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<HotRecommend>>() {
                    @Override
                    protected void onSuccess(List<HotRecommend> hotRecommendsList) {
                        // Reset before the destroy check, so a reply always clears the old
                        // default. It is set again only if the first entry has a non-empty
                        // config_name. defaultRecommendList is replaced only by a non-empty reply.
                        hotSearchContent = "";
                        if (hasDestroy()) return;

                        if (hotRecommendsList != null && hotRecommendsList.size() > 0) {
                            defaultRecommendList.clear();
                            defaultRecommendList.addAll(hotRecommendsList);
                            if (!TextUtils.isEmpty(hotRecommendsList.get(0).getConfig_name())) {
                                hotSearchContent = hotRecommendsList.get(0).getConfig_name();
                                etSearch.setHint(hotRecommendsList.get(0).getConfig_name());
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    //根据关键词获取数据
    private void getSearchData(int type) {
        // type 0 is a new search starting at page 1. Any other value asks for the next page. For
        // example, after a first load, load-more raises page from 1 to 2.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // Passes searchName as read when the request is built. A new search changes it before
        // calling here.
        RxHttpUtils
                .createApi(ZCApi.class)
                .getZCData(null, searchName, 0, 20, page, "")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ZCGoods>() {
                    @Override
                    protected void onError(String error) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Stops the indicator that matches the request and undoes the page step.
                        // For example, page 2 failing returns it to 1, so the next load-more asks
                        // for 2 again.
                        if (type == 0) {
                            mRefreshLayout.finishRefresh();
                        } else if (type == 1) {
                            mRefreshLayout.finishLoadMore();
                            page--;
                        }
                    }

                    @Override
                    protected void onSuccess(ZCGoods zcGoodsBean) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Any successful reply switches to the result panel, even one with no
                        // rows.
                        historyLayout.setVisibility(View.VISIBLE);
                        layout_result.setVisibility(View.VISIBLE);
                        layout_recommend.setVisibility(View.GONE);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        if (zcGoodsBean != null && zcGoodsBean.getData().size() > 0) {
                            // Real matches leave recommendation mode by dropping the header, so
                            // later load-more pages come from the keyword search.
                            if (mAdapter.getHeaderLayoutCount() > 0) {
                                mAdapter.removeAllHeaderView();
                            }
                            // A first page replaces the rows. A later page appends to zcGoodsList
                            // and hands the whole list back to the adapter.
                            if (type == 0) {
                                zcGoodsList.clear();
                                zcGoodsList.addAll(zcGoodsBean.getData());
                                mAdapter.setNewData(zcGoodsList);
                            } else {
                                zcGoodsList.addAll(zcGoodsBean.getData());
                                mAdapter.setNewData(zcGoodsList);
                            }
                        } else if (type == 0) {
                            // An empty or null first page switches to the recommendation feed.
                            // That call resets the shared page counter to 1, so the next load-more
                            // continues from page 2.
                            getRecommendZC(0);
                        }
                    }
                });
    }

    //没有匹配的数据，获取推荐数据
    private void getRecommendZC(int type) {
        // Same page rule as getSearchData. Because page is shared, a type 0 call made after an
        // empty search page resets it to 1.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // Passes no keyword and a different third argument than the search request, so the server
        // returns general items instead of matches.
        RxHttpUtils
                .createApi(ZCApi.class)
                .getZCData(null, null, 1, 20, page,
                        "")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ZCGoods>() {
                    @Override
                    protected void onError(String error) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Mirrors getSearchData's error handling: stop the right indicator, and
                        // undo the page step for a failed next page.
                        if (type == 0) {
                            mRefreshLayout.finishRefresh();
                        } else if (type == 1) {
                            mRefreshLayout.finishLoadMore();
                            page--;
                        }
                    }

                    @Override
                    protected void onSuccess(ZCGoods zcGoodsBean) {
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // Adds the "no result" header on every successful reply. This puts
                        // onLoadMore into recommendation mode even when no items come back.
                        mAdapter.setHeaderView(noResultDataHeadView);
                        if (zcGoodsBean != null && zcGoodsBean.getData().size() > 0) {
                            // A first page replaces the rows and a later page appends. An empty
                            // reply leaves the current rows in place.
                            if (type == 0) {
                                zcGoodsList.clear();
                                zcGoodsList.addAll(zcGoodsBean.getData());
                                mAdapter.setNewData(zcGoodsList);
                            } else {
                                zcGoodsList.addAll(zcGoodsBean.getData());
                                mAdapter.setNewData(zcGoodsList);
                            }
                        }
                    }
                });
    }
}
