/*
 * Builds the mall home screen from several independent network requests and turns every tap into
 * an EventBus event instead of navigating directly. requestData runs on the first lazy display, on
 * pull-to-refresh and whenever the fragment is shown again after being hidden. It fires six
 * requests: top banner, middle banner, category tabs, search hint, promo list and cart count. Each
 * response fills only its own view. Tabs are rebuilt by clearing and refilling the fragments and
 * titles lists given to the pager adapter, then notifying the adapter and the tab layout. The cart
 * badge is also re-queried each time the fragment becomes visible.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreBannerAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.integral.model.GoodsBanner;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel;
import com.obnolix.xiaoqinshenghuo.model.mall.MallConfig;
import com.obnolix.xiaoqinshenghuo.model.mall.SearchConfigEntity;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.ShopPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter.PromoAdapter;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter.SimpleFragmentStateAdapter;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.ActionBarEx;

/**
 * 商城
 */
public class MallFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    ActionBarEx mToolbar;

    @BindView(R.id.top_banner)
    Banner mBanner;

    @BindView(R.id.tab)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.vp)
    NoScrollViewPager mViewPager;

    @BindView(R.id.mid_banner)
    Banner midBanner;

    @BindView(R.id.rv_promo)
    RecyclerView rvPromo;
    @BindView(R.id.floating_button)
    BGABadgeImageView floating;
    /**
     * Bound to R.id.iv_search. Its text is replaced with the search box config_name when
     * querySearchConfig returns a non-null box; otherwise it keeps its current text.
     */
    @BindView(R.id.iv_search)
    TextView tvSearch;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Created in initViews. Each queryMallConfig success replaces its whole data set.
     */
    private PromoAdapter promoAdapter;

    private SimpleFragmentStateAdapter simpleFragmentPagerAdapter;
    /**
     * Parallel to titles: the entry at index i is the page for the tab labelled titles[i].
     * initTabData clears and refills both lists, and onTabReselect indexes this list by tab
     * position.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();

    /**
     * Attaches an empty arguments Bundle; the fragment reads nothing from it in the code shown.
     */
    public static MallFragment newInstance() {
        MallFragment fragment = new MallFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The classify and search views live inside the ActionBarEx title bar layout, so they are
        // looked up in that container rather than bound with @BindView.
        FrameLayout titleView = mToolbar.getTitleBar();

        //分类
        View tvClassify = titleView.findViewById(R.id.tv_classify);
        // Both title actions post event code START_SINGLE_TASK. Only the SingleTask code differs: 11 here,
        // 10 for search.
        tvClassify.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK,
                    new SingleTask(11, "")));
        });

        //搜索
        View ivSearch = titleView.findViewById(R.id.iv_search);
        ivSearch.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK,
                    new SingleTask(10, "")));
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Only wires views and listeners here. The first data load waits for onLazyInitView.
        initViews();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-queries the cart count every time the fragment becomes visible. This runs in addition
        // to the query made inside requestData.
        queryCartNum();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First full data load. Later loads come from pull-to-refresh and from onHiddenChanged.
        requestData();
    }

    private void initViews() {
        // Pull-to-refresh reruns every request. The spinner is finished only by the category
        // response, whether it succeeds or fails.
        srl.setOnRefreshListener(refreshLayout -> {
            requestData();
        });

        mBanner.setIntercept(false);
        midBanner.setIntercept(false);
        // Registers both banners with this fragment's lifecycle, so the banner library can start
        // and stop them along with it.
        mBanner.addBannerLifecycleObserver(this);
        midBanner.addBannerLifecycleObserver(this);
        rvPromo.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPromo.setAdapter(promoAdapter = new PromoAdapter());
        // Each time the adapter fires this callback, the promo list is fetched again after a 1000
        // ms delay. The returned null satisfies the callback's declared return type.
        promoAdapter.setCountdownCallback(() -> {
            rvPromo.postDelayed(() -> {
                queryMallConfig();
            }, 1000);
            return null;
        });
        // Maps the promo type string to a SingleTask code and passes the id through: "0"→6, "1"→7,
        // "2"→8, and anything else→9. The else branch also catches null, because "x".equals(type)
        // never throws. For example, type "1" with id "42" posts SingleTask(7, "42").
        promoAdapter.setCallback((type, id) -> {
            if ("0".equals(type)) {
                EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK,
                        new SingleTask(6, id)));
            } else if ("1".equals(type)) {
                EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK,
                        new SingleTask(7, id)));
            } else if ("2".equals(type)) {
                EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK,
                        new SingleTask(8, id)));
            } else {
                EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK,
                        new SingleTask(9, id)));
            }
            return null;
        });

        //我购物车
        floating.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK,
                    new SingleTask(13, "")));
        });

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            // Reselecting the current tab reloads its page. The isAdded check skips pages not yet
            // attached, and the instanceof check skips any page that is not a MallSubFragment.
            // Plain selection does nothing extra.
            @Override
            public void onTabReselect(int position) {
                Fragment fragment = fragments.get(position);
                if (fragment.isAdded() && fragment instanceof MallSubFragment) {
                    ((MallSubFragment) fragment).reload();
                }
            }
        });
        // Uses the child fragment manager so the tab pages are nested under this fragment. The
        // adapter receives the same list objects that initTabData later clears and refills.
        simpleFragmentPagerAdapter = new SimpleFragmentStateAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(simpleFragmentPagerAdapter);
        mViewPager.setCanScroll(true);
        // Attached after the pager has its adapter, so the tab layout can read the pages and
        // titles from it.
        mTabLayout.setViewPager(mViewPager);
    }

    private int refreshCount = 0;

    /**
     * The requests are independent and their responses may arrive in any order. Errors from the
     * banner, search-hint, promo and cart requests are ignored, so those views keep whatever they
     * showed before.
     */
    private void requestData() {
        //顶部轮播图
        ApiHelper.getMallApi().queryBanner()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<GoodsBanner>>() {
                    @Override
                    protected void onSuccess(List<GoodsBanner> data) {
                        initBanner(data);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
        //中部轮播图
        ApiHelper.getMallApi().queryBigBanner()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<GoodsBanner>>() {
                    @Override
                    protected void onSuccess(List<GoodsBanner> data) {
                        initBanner2(data);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
        //tab
        ApiHelper.getMallApi().queryCategory()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<GoodsHomeModel.CustomCategory>>() {
                    @Override
                    protected void onSuccess(List<GoodsHomeModel.CustomCategory> data) {
                        initTabData(data);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        srl.finishRefresh();
                    }
                });

        //推荐搜索词
        ApiHelper.getMallApi().querySearchConfig()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SearchConfigEntity>() {
                    @Override
                    protected void onSuccess(SearchConfigEntity data) {
                        // When the response has no search box config, the hint text is left as it
                        // was.
                        if (data.getConfigSearchsBox() != null) {
                            tvSearch.setText(data.getConfigSearchsBox().getConfig_name());
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
        //限时特卖等
        queryMallConfig();

        //购物车数量
        queryCartNum();
    }

    /**
     * 查询购物车数量
     */
    private void queryCartNum() {
        // Badge rules: a count of 0 or less hides the badge, 1 to 99 shows the number, and
        // anything above 99 shows "99+". For example, 150 is shown as "99+".
        ApiHelper.getMallApi().queryCarts("4")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer data) {
                        if (data > 0) {
                            String nums = String.valueOf(data);
                            if (data > 99) {
                                nums = "99+";
                            }
                            floating.showTextBadge(nums);
                        } else {
                            floating.hiddenBadge();
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * 查询特卖活动
     */
    private void queryMallConfig() {
        // Called from requestData and again from the promo countdown callback. Only a success
        // changes the list.
        ApiHelper.getMallApi().queryMallConfig()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<MallConfig>>() {
                    @Override
                    protected void onSuccess(List<MallConfig> data) {
                        promoAdapter.setNewData(data);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * A list that CheckUtils reports as empty hides the top banner and attaches no click handling.
     * Otherwise the click target is chosen by jumpway: 1 uses goods_type and link as a category
     * jump, 2 opens a shop page for link, 10 opens the competition page, 11 opens a native page
     * from android_url, and 0 opens link as a web page. Any other jumpway value does nothing.
     */
    private void initBanner(List<GoodsBanner> list) {
        if (CheckUtils.isEmpty(list)) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setAdapter(new StoreBannerAdapter(list))
                .setBannerRound(BannerUtils.dp2px(7))
                .setIndicator(new CircleIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {
                    GoodsBanner model = (GoodsBanner) data;
                    int jumpWay = model.getJumpway();
                    switch (jumpWay) {
                        case 1://分类或品牌
                            jumpByCategory(model.getGoods_type(), model.getLink());
                            break;
                        case 2://店铺页面
                            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                    new StartBrotherEvent(ShopPageFragment.newInstance(model.getLink()))));
                            break;
                        case 10://投票
                            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                    new StartBrotherEvent(CompetitionFragment.newInstance())));
                            break;
                        case 11://跳转到App原生页面
                            nativePageByUrl(model.getAndroid_url());
                            break;
                        case 0:
                            if (TextUtils.isEmpty(model.getLink())) {
                                return;
                            }
                            // Any link starting with "http" (which includes "https") is opened
                            // as-is. Any other link becomes a hash route on BASE_WEB_URL, so
                            // "goods/12" opens BASE_WEB_URL + "#goods/12".
                            if (!model.getLink().startsWith("http") && !model.getLink().startsWith("https")) {
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + model.getLink()))));
                            } else {
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(StoreHtmlFragment.newInstance(model.getLink()))));
                            }
                            break;
                    }
                });
    }

    /**
     * Same hide-on-empty rule as initBanner, but clicks are keyed on the string link_type. For
     * types "2" and "3" the target id comes from goods_id rather than link. Type "0" builds a hash
     * route from android_url and does nothing when android_url is empty.
     */
    private void initBanner2(List<GoodsBanner> list) {
        if (CheckUtils.isEmpty(list)) {
            midBanner.setVisibility(View.GONE);
            return;
        }
        midBanner.setVisibility(View.VISIBLE);
        midBanner.setAdapter(new StoreBannerAdapter(list))
                .setBannerRound(BannerUtils.dp2px(5))
                .setIndicator(new RectangleIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {
                    GoodsBanner model = (GoodsBanner) data;
                    switch (model.getLink_type()) {
                        case "0"://H5
                            if (!TextUtils.isEmpty(model.getAndroid_url())) {
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + model.getAndroid_url()))));
                            }
                            break;
                        case "2"://跳转到商品分类等
                            jumpByCategory(model.getGoods_type(), model.getGoods_id());
                            break;
                        case "3"://跳转到店铺页面
                            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                    new StartBrotherEvent(ShopPageFragment.newInstance(model.getGoods_id()))));
                            break;
                        case "10"://投票
                            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                    new StartBrotherEvent(CompetitionFragment.newInstance())));
                            break;
                        case "11"://跳转到App原生页面
                            nativePageByUrl(model.getAndroid_url());
                            break;
                        // Any link_type not matched above, for example "1", falls back to the
                        // link-based web handling. Here an empty link is ignored and a link
                        // without an http prefix gets BASE_WEB_URL + "#".
                        default:
                            if (TextUtils.isEmpty(model.getLink())) {
                                return;
                            }
                            if (!model.getLink().startsWith("http") && !model.getLink().startsWith("https")) {
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + model.getLink()))));
                            } else {
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(StoreHtmlFragment.newInstance(model.getLink()))));
                            }
                            break;
                    }
                });
    }

    /**
     * tab
     */
    private void initTabData(List<GoodsHomeModel.CustomCategory> data) {
        // Finishes the pull-to-refresh spinner; the category error path finishes it too.
        srl.finishRefresh();
        refreshCount++;
        titles.clear();
        fragments.clear();
        // Creates one tab per category, in response order: the category name becomes the title,
        // and a MallSubFragment is built from the category id. An empty response leaves both lists
        // empty and the pager with no pages.
        for (GoodsHomeModel.CustomCategory categoryListBean : data) {
            titles.add(categoryListBean.getName());
            fragments.add(MallSubFragment.Companion.typeOf(categoryListBean.getId()));
        }
        // The pager adapter and the tab layout must both be notified, or the tab strip and the
        // pages would disagree about the refilled lists.
        simpleFragmentPagerAdapter.notifyDataSetChanged();
        mTabLayout.notifyDataSetChanged();

        // Bolds the title of the tab at the pager's current position. The step is skipped when
        // there are no categories, because there is then no title view to fetch.
        if (!fragments.isEmpty()) {
            mTabLayout.getTitleView(mViewPager.getCurrentItem()).getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestData();
        }
    }
}
