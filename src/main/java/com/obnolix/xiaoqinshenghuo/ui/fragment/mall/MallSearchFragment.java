/*
 * Shows a mall search screen with two panels: a recommend panel of search history labels and hot
 * picks, and a result panel holding a two-column paged goods grid with sort and type filters. When
 * the title bar is set up, it fetches a search config that fills the input hint, the history
 * labels and the hot list. Later history and hot updates read that shared searchConfigEntity.
 * Every search, filter tap, pull-to-refresh or load-more goes through getSearchData, which builds
 * the query from the shared keyword, sort, price, type, category and seller fields and switches to
 * the result panel on success. Taps on results, hot picks or the default hint open a web page or a
 * native detail screen chosen by a numeric type code.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.adapter.RecSearchAdapter;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.HotRecommend;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.ZCSearchBean;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.decoration.MMStaggeredGridLayoutManager;
import com.obnolix.xiaoqinshenghuo.decoration.StaggeredDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.mall.MallGoodsEntity;
import com.obnolix.xiaoqinshenghuo.model.mall.SearchConfigEntity;
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter.MallSubAdapter;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;
import com.obnolix.xiaoqinshenghuo.widget.popup.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.goweii.actionbarex.ActionBarEx;

/**
 * Implements the refresh layout's refresh and load-more listeners itself, so both gestures end up
 * in getSearchData, with mode 0 for a fresh first page and 1 for the next page.
 */
public class MallSearchFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.toolbar)
    ActionBarEx mToolbar;
    @BindView(R.id.rg_filter)
    RadioGroup rgFilter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_result)
    LinearLayout layout_result;
    @BindView(R.id.layout_recommend)
    LinearLayout layout_recommend;
    @BindView(R.id.hot_layout)
    LinearLayout hotLayout;
    @BindView(R.id.history_labels)
    LabelsView historyLabels;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.hot_bg)
    ImageView hot_bg;
    @BindView(R.id.search_recyclerView)
    RecyclerView searchRecyclerView;

    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.rb_sale)
    RadioButton rbSale;
    /**
     * Price and type are plain TextViews rather than radio buttons, so their selected state is
     * shown only by the text colour and icon set in onViewClicked.
     */
    @BindView(R.id.rb_price)
    TextView rbPrice;
    @BindView(R.id.rb_type)
    TextView rbType;
    @BindView(R.id.rb_zh)
    RadioButton rbZh;

    /**
     * Taken from the title bar in initTitleBar, not bound from the layout; the keyword is read
     * from its text on each search tap.
     */
    private SearchEditText etSearch;
    private MallSubAdapter mAdapter;
    private RecSearchAdapter recSearchAdapter;
    /**
     * One-based page number: set back to 1 by a fresh query, raised by load-more and lowered again
     * if that load fails.
     */
    private int page = 1;
    /**
     * 0 sends price_asc and 1 sends price_desc; -1 sends no price ordering.
     */
    private int priceSort = -1;  //-1默认  0  1
    /**
     * 0 sends goods_type 4 and 1 sends goods_type 3; -1 leaves goods_type out of the query.
     */
    private int goodType = -1;  //-1默认  0 商品 1服务
    /**
     * -1 adds no sort key unless priceSort is set.
     */
    private int sort = 0;  //0综合  1最新  2销量  -1默认

    /**
     * searchName stays null until the first search; TextUtils.isEmpty treats null and "" alike, so
     * a refresh before any search simply sends no keyword.
     */
    private String searchName, classifyId = "", sellerId = "";
    /**
     * Copy of the search log in label order; a history label click uses its position to index this
     * list.
     */
    private final List<ZCSearchBean> zcSearchBeanList = new ArrayList<>();
    private final List<HotRecommend> hotRecommendList = new ArrayList<>();
    private final List<HotRecommend> defaultRecommendList = new ArrayList<>();
    /**
     * Null until querySearchConfig succeeds; history, hot list and default-hint code all check for
     * null first.
     */
    private SearchConfigEntity searchConfigEntity;

    public static MallSearchFragment newInstance() {
        return newInstance("");
    }

    public static MallSearchFragment newInstance(String classifyId) {
        return newInstance(classifyId, "");
    }

    /**
     * Both values go into the arguments bundle and are read back in init; an empty string means no
     * category or seller filter.
     */
    public static MallSearchFragment newInstance(String classifyId, String sellerId) {
        MallSearchFragment fragment = new MallSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classifyId", classifyId);
        bundle.putString("sellerId", sellerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall_search;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        initRecommendView();
        initRecyclerView();
        // Relies on the arguments bundle that every newInstance overload sets.
        classifyId = getArguments().getString("classifyId");
        sellerId = getArguments().getString("sellerId");
    }

    @Override
    public void onLazyInitView(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A non-empty classifyId opens straight on the result panel, and autoRefresh calls
        // onRefresh to load page 1 for that category. "-1" also counts as non-empty here, though
        // getSearchData leaves it out of the query.
        if (!TextUtils.isEmpty(classifyId)) {
            historyLayout.setVisibility(View.VISIBLE);
            layout_result.setVisibility(View.VISIBLE);
            layout_recommend.setVisibility(View.GONE);
            mRefreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.clear, R.id.rb_type, R.id.rb_price, R.id.rb_new, R.id.rb_sale, R.id.rb_zh})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.clear:
                clearSearchHistory();
                break;
            case R.id.rb_zh:
                // Choosing an overall sort resets the price and type filters to their defaults, so
                // the request carries only this ordering and no type filter.
                sort = 0;
                mRefreshLayout.autoRefresh();
                rbPrice.setTextColor(Color.parseColor("#666666"));
                priceSort = -1;
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_price, 0);
                rbZh.setChecked(true);
                rbType.setTextColor(Color.parseColor("#666666"));
                goodType = -1;
                rbType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_arrow_up, 0);
                break;
            case R.id.rb_new:
                sort = 1;
                mRefreshLayout.autoRefresh();
                rbPrice.setTextColor(Color.parseColor("#666666"));
                priceSort = -1;
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_price, 0);
                rbNew.setChecked(true);
                rbType.setTextColor(Color.parseColor("#666666"));
                goodType = -1;
                rbType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_arrow_up, 0);
                break;
            case R.id.rb_sale:
                sort = 2;
                mRefreshLayout.autoRefresh();
                rbPrice.setTextColor(Color.parseColor("#666666"));
                priceSort = -1;
                rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_price, 0);
                rbSale.setChecked(true);
                rbType.setTextColor(Color.parseColor("#666666"));
                goodType = -1;
                rbType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_arrow_up, 0);
                break;
            case R.id.rb_price:
                // Each tap moves price through three states: -1 (none), then 0 ascending, then 1
                // descending, then back to -1. Unchecking the three radio buttons and setting sort
                // to -1 makes price the only ordering sent.
                if (priceSort == -1) {
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_price_up, 0);
                    priceSort = 0;
                } else if (priceSort == 0) {
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_price_down, 0);
                    priceSort = 1;
                } else {
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_price, 0);
                    priceSort = -1;
                }
                rbZh.setChecked(false);
                rbNew.setChecked(false);
                rbSale.setChecked(false);
                sort = -1;
                rbType.setTextColor(Color.parseColor("#666666"));
                goodType = -1;
                rbType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_arrow_up, 0);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.rb_type:
                // The type button is highlighted while the popup is up; the popup is 75.5dp wide
                // and drops below rbType, shifted 20dp left and 5dp down.
                rbType.setTextColor(Color.parseColor("#F08300"));
                rbType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_arrow_down, 0);
                EasyPopup.create(_mActivity)
                        .setWidth((int) ProjectUtils.dp2px(_mActivity, 75.5f))
                        .setContentView(R.layout.popup_goods_filter_type_layout)
                        .setOnViewListener((view, popup) -> {
                            TextView tv_all = view.findViewById(R.id.tv_all);
                            TextView tv_cz = view.findViewById(R.id.tv_cz);
                            TextView tv_fw = view.findViewById(R.id.tv_fw);
                            // Colours the entry that matches the current goodType so the active
                            // choice shows when the popup opens.
                            if (goodType == -1) {
                                tv_all.setTextColor(Color.parseColor("#FFF08300"));
                                tv_cz.setTextColor(Color.parseColor("#FFFFFF"));
                                tv_fw.setTextColor(Color.parseColor("#FFFFFF"));
                            } else if (goodType == 0) {
                                tv_all.setTextColor(Color.parseColor("#FFFFFF"));
                                tv_cz.setTextColor(Color.parseColor("#FFF08300"));
                                tv_fw.setTextColor(Color.parseColor("#FFFFFF"));
                            } else {
                                tv_all.setTextColor(Color.parseColor("#FFFFFF"));
                                tv_cz.setTextColor(Color.parseColor("#FFFFFF"));
                                tv_fw.setTextColor(Color.parseColor("#FFF08300"));
                            }
                            // Each popup entry sets goodType, relabels the type button, clears the
                            // sort and price selection, reloads from page 1 and closes the popup.
                            tv_all.setOnClickListener(v1 -> {
                                goodType = -1;
                                rbType.setText("全部");
                                rbZh.setChecked(false);
                                rbNew.setChecked(false);
                                rbSale.setChecked(false);
                                sort = -1;
                                rbPrice.setTextColor(Color.parseColor("#666666"));
                                priceSort = -1;
                                rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_price, 0);
                                mRefreshLayout.autoRefresh();
                                popup.dismiss();
                            });
                            tv_cz.setOnClickListener(v1 -> {
                                goodType = 0;
                                rbType.setText("商品");
                                rbZh.setChecked(false);
                                rbNew.setChecked(false);
                                rbSale.setChecked(false);
                                sort = -1;
                                rbPrice.setTextColor(Color.parseColor("#666666"));
                                priceSort = -1;
                                rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_price, 0);
                                mRefreshLayout.autoRefresh();
                                popup.dismiss();
                            });
                            tv_fw.setOnClickListener(v1 -> {
                                goodType = 1;
                                rbType.setText("服务");
                                rbZh.setChecked(false);
                                rbNew.setChecked(false);
                                rbSale.setChecked(false);
                                sort = -1;
                                rbPrice.setTextColor(Color.parseColor("#666666"));
                                priceSort = -1;
                                rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_goods_filter_price, 0);
                                mRefreshLayout.autoRefresh();
                                popup.dismiss();
                            });
                        })
                        .setOnDismissListener(() -> {
                        }).apply().showAsDropDown(rbType, (int) ProjectUtils.dp2px(_mActivity, -20f), (int) ProjectUtils.dp2px(_mActivity, 5f));
                break;
        }
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        FrameLayout titleBar = mToolbar.getTitleBar();
        titleBar.findViewById(R.id.back_layout).setOnClickListener(v -> dispatchBack());
        etSearch = titleBar.findViewById(R.id.search_content);
        // Empty input falls back to the config box entry: its name becomes searchName and
        // goToTarget navigates, so no list search runs. Without a loaded config, a toast is shown
        // instead.
        etSearch.setAlwaysShowNormal(true);
        etSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                searchName = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchName)) {
                    if (searchConfigEntity != null && searchConfigEntity.getConfigSearchsBox() != null) {
                        if (searchConfigEntity.getConfigSearchsBox() != null) {
                            searchName = searchConfigEntity.getConfigSearchsBox().getConfig_name();
                        }
                        //处理默认跳转
                        goToTarget(searchConfigEntity.getConfigSearchsBox());
                    } else {
                        ToastUtils.showShort("搜索内容不能为空");
                    }
                } else {
                    // getSearchData puts the keyword at the front of the local log before the
                    // request, so the getSearchHistory call after it already shows the new label.
                    getSearchData(0);
                    getSearchHistory();
                }
            }

            @Override
            public void onClearClick() {
                // Clearing the input goes back to the recommend panel and hides the keyboard.
                layout_result.setVisibility(View.GONE);
                layout_recommend.setVisibility(View.VISIBLE);
                hideSoftInput();
                getSearchHistory();
            }
        });
        // Same flow as the keyboard search action above, for the title bar's search button.
        titleBar.findViewById(R.id.search_btn).setOnClickListener(v -> {
            searchName = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(searchName)) {
                if (searchConfigEntity != null && searchConfigEntity.getConfigSearchsBox() != null) {
                    searchName = searchConfigEntity.getConfigSearchsBox().getConfig_name();
                    //处理默认跳转
                    goToTarget(searchConfigEntity.getConfigSearchsBox());
                } else {
                    ToastUtils.showShort("搜索内容不能为空");
                }
            } else {
                getSearchData(0);
                getSearchHistory();
            }
        });
        // The config is fetched here; its callback fills the hint, history and hot list.
        getDefaultSearchData();
    }

    private void initRecommendView() {
        searchRecyclerView.setNestedScrollingEnabled(false);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Starts with no data; getHotData later gives it hotRecommendList.
        recSearchAdapter = new RecSearchAdapter(null);
        searchRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.color_gray_e6)).sizeResId(R.dimen.dp_0_5).build());
        searchRecyclerView.setAdapter(recSearchAdapter);
        // Does nothing while searchConfigEntity is null; getDefaultSearchData runs it again once
        // the config arrives.
        getHotData();
        historyLabels.setOnLabelClickListener((label, data, position) -> {
            // Label positions match zcSearchBeanList because showHistoryLabels is always handed
            // that list.
            searchName = zcSearchBeanList.get(position).getKeyword();
            etSearch.setText(searchName);
            getSearchData(0);
        });
        recSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            goToTarget(hotRecommendList.get(position));
        });
    }

    //默认跳转
    private void goToTarget(HotRecommend item) {
        // jump_type 0 treats jump_value as a full URL. Otherwise goods_type picks the screen: 0 to
        // 2 open web pages built from an ApiUrl constant plus the id, 3 and 4 open native service
        // and goods screens, and 6 opens a gift pack. A null goods_type or any other code does
        // nothing.
        if (item.getJump_type() == 0) {
            start(StoreHtmlFragment.newInstance(item.getJump_value()));
        } else {
            //跳转  商品  服务  活动
            if (item.getGoods_type() != null) {
                if (item.getGoods_type() == 0) {
                    start(StoreHtmlFragment.newInstance(ApiUrl.EVENT_DETAILS_URL + "?id=" + item.getJump_value()));
                } else if (item.getGoods_type() == 1) {
                    start(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + item.getJump_value()));
                } else if (item.getGoods_type() == 2) {
                    start(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?id=" + item.getJump_value() + "&id=1"));
                } else if (item.getGoods_type() == 3) {
                    start(ServiceInfoFragment.Companion.newInstance(item.getJump_value()));
                } else if (item.getGoods_type() == 4) {
                    start(GoodsInfoFragment.Companion.newInstance(item.getJump_value(), ""));
                } else if (item.getGoods_type() == 6) {
                    if (!TextUtils.isEmpty(item.getJump_value())) {
                        // Integer.parseInt needs numeric text; an empty value is skipped so no
                        // screen opens.
                        start(GiftPackDetailFragment.newInstance(Integer.parseInt(item.getJump_value())));
                    }
                }
            }
        }
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Two-column vertical staggered grid; GAP_HANDLING_NONE keeps items from being moved
        // between columns to fill gaps.
        MMStaggeredGridLayoutManager gridLayoutManager = new MMStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new StaggeredDividerItemDecoration(_mActivity, (int) getResources().getDimension(R.dimen.dp_6), 1));
        mAdapter = new MallSubAdapter();
        // The empty layout is shown while the adapter has no data, e.g. after a search with no
        // matches.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        // Like getHotData, this does nothing until the config has loaded.
        getSearchHistory();
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Uses the same type codes as goToTarget, except type 4 also passes the item's SKU id
            // and type 6 parses goodsId with no empty check.
            MallGoodsEntity mallGoodsEntity = mAdapter.getData().get(position);
            if (mallGoodsEntity.getType() == 0) {
                start(StoreHtmlFragment.newInstance(ApiUrl.EVENT_DETAILS_URL + "?id=" + mallGoodsEntity.getGoodsId()));
            } else if (mallGoodsEntity.getType() == 1) {
                start(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + mallGoodsEntity.getGoodsId()));
            } else if (mallGoodsEntity.getType() == 2) {
                start(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?id=" + mallGoodsEntity.getGoodsId() + "&id=1"));
            } else if (mallGoodsEntity.getType() == 3) {
                start(ServiceInfoFragment.Companion.newInstance(mallGoodsEntity.getGoodsId()));
            } else if (mallGoodsEntity.getType() == 4) {
                start(GoodsInfoFragment.Companion.newInstance(mallGoodsEntity.getGoodsId(), mallGoodsEntity.getSkuId()));
            } else if (mallGoodsEntity.getType() == 6) {
                start(GiftPackDetailFragment.newInstance(Integer.parseInt(mallGoodsEntity.getGoodsId())));
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getSearchData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getSearchData(1);
    }

    /**
     * Copies the config's search log into zcSearchBeanList and shows it as labels. An empty log
     * hides the history area, and a null config leaves the views unchanged.
     */
    private void getSearchHistory() {
        if(searchConfigEntity != null){
            if (!searchConfigEntity.getSearchLog().isEmpty()) {
                zcSearchBeanList.clear();
                zcSearchBeanList.addAll(searchConfigEntity.getSearchLog());
                showHistoryLabels(zcSearchBeanList);
                historyLayout.setVisibility(View.VISIBLE);
            }else{
                historyLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showHistoryLabels(List<ZCSearchBean> list) {
        historyLabels.setLabels(list, (label, index, bean) -> {
            String text = bean.getKeyword();
            // Keywords longer than 10 characters are cut, e.g. a 14-character keyword shows its
            // first 10 characters followed by "...".
            if (!TextUtils.isEmpty(text) && text.length() > 10) {
                text = text.substring(0, 10) + "...";
            }
            return text;
        });
    }

    private void clearSearchHistory() {
        // Deletes the log on the server; the local log is cleared and the history area hidden only
        // on success, and errors are ignored.
        ApiHelper.getMallApi().delSearchLog()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (searchConfigEntity != null) {
                            searchConfigEntity.getSearchLog().clear();
                        }
                        historyLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void getHotData() {
        // Replaces the hot list with the config's entries and hides the hot area when there are
        // none.
        if(searchConfigEntity != null){
            hot_bg.setVisibility(View.VISIBLE);
            hotRecommendList.clear();
            hotRecommendList.addAll(searchConfigEntity.getHotConfigSearchs());
            recSearchAdapter.setNewData(hotRecommendList);
            if(recSearchAdapter.getData().isEmpty()){
                hotLayout.setVisibility(View.GONE);
            }else{
                hotLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getDefaultSearchData() {
        ApiHelper.getMallApi().querySearchConfig()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SearchConfigEntity>() {
                    @Override
                    protected void onSuccess(SearchConfigEntity data) {
                        // Callbacks can arrive after the fragment is gone, so views are left alone
                        // in that case.
                        if (hasDestroy()) {
                            return;
                        }
                        defaultRecommendList.clear();
                        defaultRecommendList.addAll(data.getHotConfigSearchs());
                        // Stored before the history and hot refreshes below, since both read
                        // searchConfigEntity.
                        searchConfigEntity = data;
                        if (searchConfigEntity.getConfigSearchsBox() != null) {
                            etSearch.setHint(searchConfigEntity.getConfigSearchsBox().getConfig_name());
                        }
                        getSearchHistory();
                        getHotData();
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void getSearchData(int type) {
        // Example: after pages 1 and 2 load, load-more sets page to 3; if it fails, onError steps
        // back to 2 so the next load-more asks for 3 again.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_no", page);
        params.put("page_size", 20);
        // The keyword is added to the front of the local log before the request runs, whether or
        // not the request later succeeds; a keyword already in the log is not added twice.
        if (!TextUtils.isEmpty(searchName)) {
            params.put("keyword", searchName);
            boolean isContain = false;
            if (searchConfigEntity != null) {
                for (ZCSearchBean bean : searchConfigEntity.getSearchLog()) {
                    if (bean.getKeyword().equals(searchName)) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {//不包含
                    ZCSearchBean bean = new ZCSearchBean();
                    bean.setKeyword(searchName);
                    searchConfigEntity.getSearchLog().add(0, bean);
                }
            }
        }
        if (!TextUtils.isEmpty(classifyId) && !"-1".equals(classifyId)) {
            params.put("category", classifyId);
        }
        if (!TextUtils.isEmpty(sellerId)) {
            params.put("seller_id", sellerId);
        }
        // Sort and price write the same "sort" key, and HashMap.put replaces, so a set priceSort
        // wins. The tap handlers keep the two from both being set.
        if (sort == 0) {
            params.put("sort", "def_desc");
        } else if (sort == 1) {
            params.put("sort", "time_desc");
        } else if (sort == 2) {
            params.put("sort", "buynum_desc");
        }
        if (priceSort == 0) {
            params.put("sort", "price_asc");
        } else if (priceSort == 1) {
            params.put("sort", "price_desc");
        }//goods_type  3服务 4商品
        // A type of -1 sends no goods_type, so both kinds are returned.
        if (goodType == 0) {
            params.put("goods_type", 4);
        } else if (goodType == 1) {
            params.put("goods_type", 3);
        }
        ApiHelper.getMallApi().queryGoodsBySearch(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<BaseListEntity<MallGoodsEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Only the spinner that started the call is stopped; a failed load-more
                        // also undoes its page increase.
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(BaseListEntity<MallGoodsEntity> entity) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Any successful search shows the result panel and hides recommendations,
                        // even when started from a history label.
                        historyLayout.setVisibility(View.VISIBLE);
                        layout_result.setVisibility(View.VISIBLE);
                        layout_recommend.setVisibility(View.GONE);
                        // Mode 0 replaces the grid contents; mode 1 appends the new page below the
                        // current items.
                        if (type == 0) {
                            mAdapter.setNewData(entity.getData());
                            // A page with fewer than 20 items (the page_size sent) marks the end.
                            // For example, 13 items on refresh stop further load-more, while
                            // exactly 20 allow another call that may come back empty.
                            if (entity.getData().size() < 20) {
                                mRefreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                mRefreshLayout.finishRefresh();
                            }
                        } else {
                            mAdapter.addData(entity.getData());
                            if (entity.getData().size() < 20) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

}
