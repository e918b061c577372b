/*
 * Shows a crowdfunding home screen as one RecyclerView. Its header holds a banner, four category
 * shortcuts, a "mine" entry and a search box, and a paged list of goods follows with
 * pull-to-refresh and load-more. initRecyclerView builds the adapter and header, then starts four
 * independent requests for categories, banners, the default search hint and the first goods page.
 * Their callbacks write into the shared lists and header views, and each onSuccess stops before
 * touching them once hasDestroy() is true. Scroll callbacks restyle the top bar and the go-to-top
 * button. Taps open pages either with start() or by posting a START_FRAGMENT_IN_MAIN event.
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

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.ZCApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.adapter.ZCpageAdapter;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.Category;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.HotRecommend;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.ZCBanner;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.ZCGoods;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.integral.EventInfoFragment;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.ShopPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered on mRefreshLayout in initRecyclerView as both the refresh and the load-more listener,
 * so onRefresh and onLoadMore below are driven by the pull gestures.
 */
public class ZCPageFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * 1-based number of the last requested goods page. A refresh resets it to 1, a load-more
     * increments it before the request is sent, and a failed load-more decrements it again.
     */
    private int page = 1;

    private ZCpageAdapter mAdapter;
    private Banner banner;
    /**
     * Backing list handed to the adapter. The item click handler indexes into this same list by
     * position, so it has to stay the list the adapter shows.
     */
    private List<ZCGoods.DataDTO> zcGoodsList = new ArrayList<>();
    /**
     * Holds the last non-empty category response. Shortcut slot n reads index n-1 and does nothing
     * while the list is shorter than n.
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * This field and those down to searchEditText live in the inflated header rather than the
     * fragment layout, so they are found with findViewById in initRecyclerView and stay null until
     * then.
     */
    private TextView zc1;
    private TextView zc2;
    private TextView zc3;
    private TextView zc4;
    private ImageView zc1_img;
    private ImageView zc2_img;
    private ImageView zc3_img;
    private ImageView zc4_img;
    private LinearLayout zc1_layout;
    private LinearLayout zc2_layout;
    private LinearLayout zc3_layout;
    private LinearLayout zc4_layout;
    private LinearLayout zcMine_layout;
    private FrameLayout flHeader;
    private LinearLayout back;
    private SearchEditText searchEditText;
    /**
     * These bound views come from the fragment layout and form a top bar with a back icon and a
     * second search field, plus the go-to-top button. The scroll listener restyles all of them.
     */
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.search_content)
    SearchEditText search_content;
    @BindView(R.id.goTop)
    ImageView goTop;

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static ZCPageFragment newInstance() {
        ZCPageFragment fragment = new ZCPageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_zc_page;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        // Nested scrolling is switched off for the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data. setHeaderAndEmpty(true) keeps the header on screen
        // together with the empty view, so the banner and categories show before any goods arrive.
        mAdapter = new ZCpageAdapter(null, false);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);

        // The header is inflated against the list's parent only to get layout params. attachToRoot
        // is false because the adapter places the view itself.
        View header = getLayoutInflater().inflate(R.layout.layout_zc_header, (ViewGroup) mRecyclerView.getParent(), false);

        banner = header.findViewById(R.id.banner);
        banner.addBannerLifecycleObserver(this);
        searchEditText = header.findViewById(R.id.search);
        flHeader = header.findViewById(R.id.fl_header);
        zc1 = header.findViewById(R.id.zc1);
        zc2 = header.findViewById(R.id.zc2);
        zc3 = header.findViewById(R.id.zc3);
        zc4 = header.findViewById(R.id.zc4);
        zc1_img = header.findViewById(R.id.zc1_img);
        zc2_img = header.findViewById(R.id.zc2_img);
        zc3_img = header.findViewById(R.id.zc3_img);
        zc4_img = header.findViewById(R.id.zc4_img);
        zc1_layout = header.findViewById(R.id.zc1_layout);
        zc2_layout = header.findViewById(R.id.zc2_layout);
        zc3_layout = header.findViewById(R.id.zc3_layout);
        zc4_layout = header.findViewById(R.id.zc4_layout);
        zcMine_layout = header.findViewById(R.id.zcMine_layout);
        back = header.findViewById(R.id.back);
        mAdapter.setHeaderView(header);
        // Chooses the detail page from the item's type. 0 opens event info, 1 opens a web page at
        // PARADISE_URL with the id appended (goods_id 42 gives PARADISE_URL?id=42), 3 opens a
        // service, and 6 opens a gift pack keyed by gift_type_id instead of goods_id. Any other
        // type opens goods info.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (zcGoodsList.get(position).getType() == 0) {
                start(EventInfoFragment.Companion.newInstance(String.valueOf(zcGoodsList.get(position).getGoods_id())));
            } else if (zcGoodsList.get(position).getType() == 1) {
                start(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + zcGoodsList.get(position).getGoods_id()));
            } else if (zcGoodsList.get(position).getType() == 3) {
                //服务
                start(ServiceInfoFragment.Companion.newInstance(zcGoodsList.get(position).getGoods_id() + ""));
            } else if (zcGoodsList.get(position).getType() == 6) {
                start(GiftPackDetailFragment.newInstance(zcGoodsList.get(position).getGift_type_id()));
            } else {
                //商品
                start(GoodsInfoFragment.Companion.newInstance(zcGoodsList.get(position).getGoods_id() + "", ""));
            }
        });
        // Requests start only after the adapter and all header views exist, since their callbacks
        // write into them. Listeners are attached last, once every view they use has been looked
        // up.
        getCategory();
        getZCBannerData();
        getDefaultSearchData();
        requestData(0);
        initClickListener();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops, both checks run in order, so the second one wins whenever
                // both hold. At the very top only the first holds, giving a transparent bar, white
                // search field, light back icon and hidden go-to-top. In the middle or at the
                // bottom the white bar and visible go-to-top win.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(1)) {
                        layout_top.setBackgroundColor(getResources().getColor(R.color.transparent));
                        search_content.setBackground(getResources().getDrawable(R.drawable.shape_search_edit_white_bg));
                        iv_back.setImageResource(R.mipmap.ww);
                        goTop.setVisibility(View.GONE);
                    }
                    if (recyclerView.canScrollVertically(-1)) {
                        layout_top.setBackgroundColor(getResources().getColor(R.color.white));
                        search_content.setBackground(getResources().getDrawable(R.drawable.shape_search_edit_text_bg));
                        iv_back.setImageResource(R.mipmap.ic_back);
                        goTop.setVisibility(View.VISIBLE);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.getLayoutManager();
                LogUtils.e(">>>>>>>dy=" + dy);
                // Any downward movement switches to the white bar at once. Upward movement changes
                // nothing until the list goes idle and the checks above run.
                if (dy > 0) {
                    layout_top.setBackgroundColor(getResources().getColor(R.color.white));
                    search_content.setBackground(getResources().getDrawable(R.drawable.shape_search_edit_text_bg));
                    iv_back.setImageResource(R.mipmap.ic_back);
                    goTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Maps a category's config_type to a list tab: 0 to 0, 1 to 1, 3 to 4 and 4 to 6. Any other
     * value, 2 included, opens nothing.
     */
    private void gotoZCPage(int gearType) {
        switch (gearType) {
            case 0:
                start(ZCListFragment.newInstance(0));
                break;
            case 1:
                start(ZCListFragment.newInstance(1));
                break;
            case 3:
                start(ZCListFragment.newInstance(4));
                break;
            case 4:
                start(ZCListFragment.newInstance(6));
                break;
        }
    }

    private void initClickListener() {
        // Both the top-bar icon and the header's back view close this fragment with pop().
        iv_back.setOnClickListener(v -> pop());

        // Taps on either search field, the header one or the top-bar one, open the search page.
        searchEditText.setOnClickListener(v -> {
            start(ZCSearchFragment.newInstance());
        });
        search_content.setOnClickListener(v -> {
            start(ZCSearchFragment.newInstance());
        });
        zc1_layout.setOnClickListener(v -> {
            // A shortcut acts only once categories have loaded with at least as many entries as
            // its slot number.
            if (categoryList != null && categoryList.size() >= 1) {
                gotoZCPage(categoryList.get(0).getConfig_type());
            }
        });
        zc2_layout.setOnClickListener(v -> {
            if (categoryList != null && categoryList.size() >= 2) {
                gotoZCPage(categoryList.get(1).getConfig_type());
            }
        });
        zc3_layout.setOnClickListener(v -> {
            if (categoryList != null && categoryList.size() >= 3) {
                gotoZCPage(categoryList.get(2).getConfig_type());
            }
        });
        zc4_layout.setOnClickListener(v -> {
            if (categoryList != null && categoryList.size() >= 4) {
                gotoZCPage(categoryList.get(3).getConfig_type());
            }
        });
        zcMine_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fixed ZC_URL web page.
                start(StoreHtmlFragment.newInstance(ApiUrl.ZC_URL));
            }
        });

        back.setOnClickListener(v -> this.pop());

        goTop.setOnClickListener(v -> {
            // Jumps to position 0, which is the header. The button hides itself right away instead
            // of waiting for the scroll listener.
            goTop.setVisibility(View.GONE);
            mRecyclerView.scrollToPosition(0);
        });
    }

    /**
     * type 0 is a refresh that reloads page 1, and any other value loads the next page. page
     * changes before the request is built, so the call carries the new number.
     */
    private void requestData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }


        RxHttpUtils.createApi(ZCApi.class).getZCData(null,null, 1, 20, page,"CROWDFUNDING_HOMEPAGE")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ZCGoods>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        // Only a failed load-more rolls page back. For example, if loading page 3
                        // fails, page returns to 2 and the next load-more asks for 3 again.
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
                    protected void onSuccess(ZCGoods zcGoods) {
                        if (hasDestroy()) return;

                        // Both indicators are finished on every success, because the same callback
                        // serves refresh and load-more.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();

                        // An empty page changes nothing. On a refresh the old items stay on
                        // screen, and on a load-more no more rows appear.
                        if (zcGoods != null && zcGoods.getData().size() > 0) {
                            if (type == 0) {
                                zcGoodsList.clear();
                                zcGoodsList.addAll(zcGoods.getData());
                                // The same list instance is passed again after clearing or
                                // appending, so the adapter and the click handler keep sharing it.
                                mAdapter.setNewData(zcGoodsList);
                            } else {
                                zcGoodsList.addAll(zcGoods.getData());
                                mAdapter.setNewData(zcGoodsList);
                            }

                        }

                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
        getCategory();
        getZCBannerData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page after the current one; see requestData for the rollback on failure.
        requestData(1);
    }

    private void getZCBannerData() {
        RxHttpUtils.createApi(ZCApi.class)
                .getZCBanner(0)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<ZCBanner>>() {
                    @Override
                    protected void onSuccess(List<ZCBanner> zcBanners) {
                        // A failed banner request is ignored, which leaves the header at its
                        // layout height.
                        if (hasDestroy()) return;
                        if (zcBanners == null) return;
                        setBannerData(zcBanners);

                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    private void setBannerData(List<ZCBanner> bannerList) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The header is 217dp tall when there are no banners and 317dp when there are any.
        lp.height = (int) ProjectUtils.dp2px(_mActivity, bannerList.isEmpty() ? 217f : 317f);
        flHeader.setLayoutParams(lp);
        banner.setAdapter(new BannerImageAdapter<ZCBanner>(bannerList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, ZCBanner data, int position, int size) {
                        Glide.with(holder.itemView).load(data.getImg_url()).into(holder.imageView);
                    }
                })
                .setIndicator(new CircleIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {
                    // bannerList is the list captured when the adapter was set, so position
                    // indexes the banners shown at that time.
                    ZCBanner bean = bannerList.get(position);
                    switch (bean.getJumpway()) {
                        case 0:

                            // Type 0 opens a web page and does nothing when the link is empty. A
                            // link starting with "http", which covers "https", is opened as is.
                            // Any other link is appended after a "#" to BASE_WEB_URL, so
                            // "/detail?id=5" becomes BASE_WEB_URL#/detail?id=5.
                            if (!TextUtils.isEmpty(bean.getLink())) {
                                if (bean.getLink().startsWith("http") || bean.getLink().startsWith("https")) {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(bean.getLink()))));
                                } else {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + bean.getLink()))));
                                }
                            }


                            break;
                        // 2 opens a shop page with the link as argument, 1 hands goods_type and
                        // link to jumpByCategory, 10 opens the competition page, and 11 passes
                        // android_url to nativePageByUrl. Any other jumpway does nothing.
                        case 2:
                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ShopPageFragment.newInstance(bean.getLink()))));
                            break;
                        case 1:
                            jumpByCategory(bean.getGoods_type(), bean.getLink());
                            break;
                        case 10:
                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CompetitionFragment.newInstance())));
                            break;
                        case 11:
                            nativePageByUrl(bean.getAndroid_url());
                            break;
                    }
                });
    }

    private void getCategory() {
        // The dialog stays up for the category request and is dismissed in both callbacks.
        mDialog.show();
        RxHttpUtils.createApi(ZCApi.class)
                .getCategory()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<Category>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(List<Category> categories) {
                        mDialog.dismiss();;
                        if (hasDestroy()) return;
                        // An empty or null response keeps the previous categories and shortcut
                        // labels.
                        if (categories != null && categories.size() > 0) {
                            categoryList.clear();
                            categoryList.addAll(categories);
                            // Fills at most four shortcut slots in order. Extra categories are
                            // stored in categoryList but never shown, and slots beyond the
                            // response size keep their earlier content.
                            for (int i = 0; i < categories.size(); i++) {
                                switch (i) {
                                    case 0:
                                        GlideLoader.loadUrlImage(_mActivity, categories.get(i).getIcon(), zc1_img);
                                        zc1.setText(categories.get(i).getConfig_name());
                                        break;
                                    case 1:
                                        GlideLoader.loadUrlImage(_mActivity, categories.get(i).getIcon(), zc2_img);
                                        zc2.setText(categories.get(i).getConfig_name());
                                        break;
                                    case 2:
                                        GlideLoader.loadUrlImage(_mActivity, categories.get(i).getIcon(), zc3_img);
                                        zc3.setText(categories.get(i).getConfig_name());
                                        break;
                                    case 3:
                                        GlideLoader.loadUrlImage(_mActivity, categories.get(i).getIcon(), zc4_img);
                                        zc4.setText(categories.get(i).getConfig_name());
                                        break;
                                }

                            }
                        }
                    }
                });
    }


    /**
     * Asks for hot recommendations with argument 5. Only the first entry's config_name is used, as
     * the hint for both search fields, and a blank name leaves the hints unchanged.
     */
    private void getDefaultSearchData() {
        RxHttpUtils.createApi(ZCApi.class)
                .getHotData(5)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<HotRecommend>>() {
                    @Override
                    protected void onSuccess(List<HotRecommend> recommendList) {
                        if (hasDestroy()) return;
                        if (recommendList != null && recommendList.size() > 0) {
                            if (!TextUtils.isEmpty(recommendList.get(0).getConfig_name())) {
                                search_content.setHint(recommendList.get(0).getConfig_name());
                                searchEditText.setHint(recommendList.get(0).getConfig_name());
                            }

                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }


}
