/*
 * Builds the store home screen: a title bar, a promo banner, a countdown for timed rush sales, a
 * horizontal rush list, four two-column grids and a category tab pager. init wires the lists once.
 * Each time the fragment becomes visible, requestData fetches the home model, and onSuccess feeds
 * the countdown, the tab pager (first response only), the rush list and the banner, in that order.
 * Every tap, whether from a list, a section header, the banner or the title bar, becomes an event
 * asking the host to open another fragment, most often a StoreHtmlFragment with a URL. Two flags,
 * flag and refresh, limit tab building and the countdown-triggered reload to one run each per
 * instance.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreBannerAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreChildFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreSortChildFragmentClassifyAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreSortChildFragmentCrowdFundingAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreSortChildFragmentFullReductionAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreSortChildFragmentShowRoomAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreSortFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.GoodsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponCenterFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.integral.model.GoodsBanner;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ordering.ShopPageFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;
import com.obnolix.xiaoqinshenghuo.widget.CountDownView;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.ActionBarEx;

public class StoreFragment extends BaseFragment {

    /**
     * The views below are assigned by StoreFragment_ViewBinding when the layout is bound; they are
     * null before that and after unbind.
     */
    @BindView(R.id.toolbar)
    ActionBarEx mToolbar;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.countdown_view)
    CountDownView mCountdownView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_group_buying)
    RecyclerView mRvGroupBuying;
    @BindView(R.id.rv_crowd_funding)
    RecyclerView mRvCrowdFunding;
    @BindView(R.id.rv_full_reduction)
    RecyclerView mRvFullReduction;
    @BindView(R.id.rv_show_room)
    RecyclerView mRvShowRoom;
    @BindView(R.id.ll_rush)
    LinearLayout mLlRush;

    /**
     * Set the first time the countdown ends, so the countdown triggers at most one extra
     * requestData call. It is never cleared, so later ends trigger nothing.
     */
    private boolean refresh;

    public static StoreFragment newInstance() {
        // Passes an empty Bundle; no shown code reads arguments back.
        Bundle args = new Bundle();
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        // The classify and search views are looked up inside the ActionBarEx title bar layout, not
        // bound by id, so they must exist in that layout or setOnClickListener is called on null.
        FrameLayout titleBar = mToolbar.getTitleBar();
        titleBar.findViewById(R.id.tv_classify).setOnClickListener(v -> {
            // Every navigation in this class posts the same event code START_FRAGMENT_IN_MAIN, with a
            // StartBrotherEvent wrapping the target fragment.
            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.CLASSIFY_URL))));
        });
        titleBar.findViewById(R.id.iv_search).setOnClickListener(v -> {
            // Search opens the commodity list page with type=4 appended as a query string.
            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMOD_LIST_URL + "?type=4"))));
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Ties the banner to this fragment's lifecycle so its autoplay starts and stops with it.
        mBanner.addBannerLifecycleObserver(this);
        initRecycler();
    }

    /**
     * Adapters for the four two-column grids, as wired in initRecycler: sAdapter for show room,
     * gAdapter for group buying, cAdapter for crowd funding and fAdapter for full reduction.
     */
    private StoreSortChildFragmentShowRoomAdapter sAdapter;
    private StoreSortChildFragmentFullReductionAdapter gAdapter;
    private StoreSortChildFragmentCrowdFundingAdapter cAdapter;
    private StoreSortChildFragmentClassifyAdapter fAdapter;

    /**
     * Feeds the horizontal rush list; it is the only list that requestData refills.
     */
    private StoreSortFragmentAdapter mAdapter;

    /**
     * Uses the bound RecyclerViews, so it must run after binding; init calls it once.
     */
    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Null data gives an empty list until the first successful response calls setNewData.
        mAdapter = new StoreSortFragmentAdapter(null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every rush item opens the same RUSH_URL page, whatever the position.
            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.RUSH_URL))));
        });
        mRecyclerView.setAdapter(mAdapter);

        mRvGroupBuying.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        // Each grid is filled once from the static list its model bean returns, and requestData
        // does not touch it afterwards.
        gAdapter = new StoreSortChildFragmentFullReductionAdapter(GoodsHomeModel.SeckillBean.getTestResData());
        gAdapter.setOnItemClickListener((adapter, view, position) -> {
            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.GROUP_URL))));
        });
        mRvGroupBuying.setAdapter(gAdapter);

        mRvCrowdFunding.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        cAdapter = new StoreSortChildFragmentCrowdFundingAdapter(GoodsHomeModel.ZhongchouBean.getTestResData());
        cAdapter.setOnItemClickListener((adapter, view, position) -> {
            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CouponCenterFragment.newInstance(false))));
        });
        mRvCrowdFunding.setAdapter(cAdapter);

        mRvFullReduction.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        fAdapter = new StoreSortChildFragmentClassifyAdapter(GoodsHomeModel.FullReductionBean.getTestResData());
        fAdapter.setOnItemClickListener((adapter, view, position) -> {
            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMOD_LIST_URL + "?comfu_id=100&refid=0"))));
        });
        mRvFullReduction.setAdapter(fAdapter);

        mRvShowRoom.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        sAdapter = new StoreSortChildFragmentShowRoomAdapter(GoodsHomeModel.NewGoodsBean.getTestResData());
        sAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsHomeModel.NewGoodsBean item = this.sAdapter.getItem(position);
            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMOD_LIST_URL + "?sorts=time_desc&refid=0"))));
        });
        mRvShowRoom.setAdapter(sAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Only logs; data loading happens in onSupportVisible.
        LogUtils.e(TAG, "onLazyInitView: ");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Runs on every return to visibility, so the home data is fetched again each time the user
        // comes back to this screen.
        requestData();
    }

    /**
     * Guards initTabData so the tab pager is built from the first successful response only; later
     * responses leave the tabs unchanged.
     */
    private boolean flag;

    private void requestData() {
        // switchSchedulers runs the call off the main thread and delivers the result back on it,
        // so the callbacks can update views.
        RxHttpUtils.createApi(GoodsApi.class)
                .getGoodsHomeData(2)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GoodsHomeModel>() {
                    @Override
                    protected void onError(String message) {
                        // Failures only show a toast; the views keep whatever the previous
                        // response put in them.
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void onSuccess(GoodsHomeModel data) {
                        // A null body changes nothing, including the countdown.
                        if (null == data) return;

                        GoodsHomeModel.SeckillLineBean seckill_line = data.getSeckill_line();
                        // The countdown is reset from every response; a null seckill_line resets
                        // it to zero.
                        setCountDown(seckill_line);

                        if (!flag) {
                            flag = true;
                            initTabData(data.getCat_tree());
                        }

                        List<GoodsHomeModel.SeckillBean> seckillList = data.getSeckill();
                        // A null or empty rush list hides the whole rush section. The adapter
                        // keeps its previous items, but they are not shown.
                        if (null != seckillList && seckillList.size() > 0) {
                            mLlRush.setVisibility(View.VISIBLE);
                            mAdapter.setNewData(data.getSeckill());
                        } else {
                            mLlRush.setVisibility(View.GONE);
                        }

                        // The banner is rebuilt from each response, not only the first.
                        initBanner(data.getBanners());
                    }
                });
    }

    /**
     * Computes the seconds left and restarts the countdown view. getEnd is in seconds, so it is
     * scaled to milliseconds, and getTimeSpanByNow returns the difference from now in units of
     * 1000 ms: with the end 90 s ahead, left is 90. Once the end has passed, the span is zero or
     * negative and next_distance_time is used instead. A null line leaves left at 0.
     */
    private void setCountDown(GoodsHomeModel.SeckillLineBean seckill_line) {
        long left = 0L;
        if (null != seckill_line) {
            left = TimeUtils.getTimeSpanByNow(seckill_line.getEnd() * 1000L, 1000);
            if (left <= 0) {
                left = seckill_line.getNext_distance_time();
            }
        }

        // The hour, minute and second fields share the same background image, white text and 13f
        // size; the colons use orange text.
        mCountdownView.setCountTime(left)
                .setHourTvBackgroundRes(R.mipmap.www)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(13f)
                .setHourColonTvBackgroundColorHex("#FFFFFF")
                .setHourColonTvSize(14, 0)
                .setHourColonTvTextColorHex("#FF8D44")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(13f)
                .setMinuteTvBackgroundRes(R.mipmap.www)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(13f)
                .setMinuteColonTvSize(14, 0)
                .setMinuteColonTvTextColorHex("#FF8D44")
                .setMinuteColonTvTextSize(13f)
                .setSecondTvBackgroundRes(R.mipmap.www)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(13f)
                .startCountDown()
                .setCountDownEndListener(()-> {
                    // The first end triggers one refetch, whose response resets the countdown to
                    // the new remaining time. Because refresh stays true, later ends trigger
                    // nothing.
                    if (!refresh) {
                        refresh = true;
                        requestData();
                    }
                });
    }

    /**
     * Keeps only banners whose status is "1" and type is "5". StringUtils.equals compares
     * null-safely, so null fields simply fail the test.
     */
    private void initBanner(List<GoodsBanner> banners) {
        List<GoodsBanner> list = new ArrayList<>();
        for (GoodsBanner banner : banners) {
            if (StringUtils.equals("1", banner.getStatus()) && StringUtils.equals("5", banner.getType())) {
                list.add(banner);
            }
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        // The height is 7/16 of the screen width minus 40 dp: a 1080 px screen at density 3 gives
        // (1080 − 120) × 7 / 16 = 420 px. The cast requires the banner's parent to be a
        // LinearLayout.
        layoutParams.height = ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40)) * 7) / 16;
        mBanner.setLayoutParams(layoutParams);

        // If nothing is left after filtering, the banner is hidden and no adapter is set, so any
        // earlier adapter stays in place while hidden.
        if (CheckUtils.isEmpty(list)) {
            mBanner.setVisibility(View.GONE);
            return;
        } else {
            mBanner.setVisibility(View.VISIBLE);
        }

        // A new StoreBannerAdapter with rounded corners and a circle indicator is set on every
        // response that has matching banners.
        mBanner.setAdapter(new StoreBannerAdapter(list))
                .setBannerRound(BannerUtils.dp2px(7))
                .setIndicator(new CircleIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {
                    GoodsBanner banner = (GoodsBanner) data;
                    switch (banner.getJumpway()) {
                        // An empty link does nothing. A link starting with http is opened as
                        // given. Anything else is appended after BASE_WEB_URL and "#", so a link
                        // "a/b" opens BASE_WEB_URL#a/b.
                        case 0:
                            if (!TextUtils.isEmpty(banner.getLink())) {
                                if (banner.getLink().startsWith("http") || banner.getLink().startsWith("https")) {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(banner.getLink()))));
                                } else {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + banner.getLink()))));
                                }
                            }
                            break;
                        case 1:
                            jumpByCategory(banner.getGoods_type(), banner.getLink());
                            break;
                        case 2:
                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ShopPageFragment.newInstance(banner.getLink()))));
                            break;
                        case 10:
                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CompetitionFragment.newInstance())));
                            break;
                        case 11:
                            nativePageByUrl(banner.getAndroid_url());
                            break;
                        // Unknown jumpway values are ignored.
                        default:
                            break;
                    }
                });
    }

    /**
     * Each section header opens the same target as tapping an item in its list, and the floating
     * button opens CAT_URL. SingleClick and the binding's debouncing listener both drop rapid
     * repeat taps.
     */
    @OnClick({R.id.ll_rush, R.id.ll_group_buying, R.id.ll_full_reduction, R.id.ll_crowd_funding, R.id.ll_show_room, R.id.floating_button})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rush:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.RUSH_URL))));
                break;
            case R.id.ll_group_buying:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.GROUP_URL))));
                break;
            case R.id.ll_full_reduction:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMOD_LIST_URL + "?comfu_id=100&refid=0"))));
                break;
            case R.id.ll_crowd_funding:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CouponCenterFragment.newInstance(false))));
                break;
            case R.id.ll_show_room:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMOD_LIST_URL + "?sorts=time_desc&refid=0"))));
                break;
            case R.id.floating_button:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.CAT_URL))));
                break;
            default:
                break;
        }
    }

    /**
     * Two locally created entries with fixed names go ahead of the server categories, so server
     * category i appears at tab index i + 2. StoreChildFragmentAdapter gets the child fragment
     * manager, so the pages belong to this fragment.
     */
    private void initTabData(List<GoodsHomeModel.CatTreeBean> list) {
        List<GoodsHomeModel.CatTreeBean> goodsClassify = new ArrayList<>();

        GoodsHomeModel.CatTreeBean bean = new GoodsHomeModel.CatTreeBean();
        bean.setName("新品");
        GoodsHomeModel.CatTreeBean bean1 = new GoodsHomeModel.CatTreeBean();
        bean1.setName("推荐");
        goodsClassify.add(bean);
        goodsClassify.add(bean1);

        goodsClassify.addAll(list);

        GoodsHomeModel.CatTreeBean[] goodsClassifies = goodsClassify.toArray(new GoodsHomeModel.CatTreeBean[0]);

        mViewPager.setAdapter(new StoreChildFragmentAdapter(getChildFragmentManager(), goodsClassifies));
        // Turns on swiping for the NoScrollViewPager.
        mViewPager.setCanScroll(true);

        // Must follow setAdapter, because SlidingTabLayout reads its tab titles from the pager's
        // adapter and rejects a pager without one.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_store;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Two back presses within WAIT_TIME ms finish the activity and end the process. Otherwise,
        // the press time is stored and a hint toast is shown. Returning true consumes every back
        // press, so this fragment is never popped by it.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish();
            System.exit(0);
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出");
        }
        return true;
    }

}
