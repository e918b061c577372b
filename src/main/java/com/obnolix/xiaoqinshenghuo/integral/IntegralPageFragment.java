/*
 * Builds the points home screen: a top promo banner, the available point balance, a paged carousel
 * of hot items with previous and next arrows, and a two-column staggered grid of recommended
 * items. init creates the grid adapter first, then issues two independent async requests; the
 * banner response fills the top banner, and the home response fills the balance, the carousel and
 * the grid. Taps on any item or banner are routed by a numeric type code to a detail or web
 * screen, started directly with start or posted as an EventBus event. currentBannerPosition is
 * shared between the carousel's page callback and the arrow buttons.
 */
package com.obnolix.xiaoqinshenghuo.integral;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreBannerAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.decoration.MMStaggeredGridLayoutManager;
import com.obnolix.xiaoqinshenghuo.decoration.StaggeredDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.integral.adapter.HotBannerAdapter;
import com.obnolix.xiaoqinshenghuo.integral.adapter.RecommendAdapter;
import com.obnolix.xiaoqinshenghuo.integral.model.GoodsBanner;
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralHome;
import com.obnolix.xiaoqinshenghuo.integral.widget.BannerView;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.ShopPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class IntegralPageFragment extends BaseFragment {

    @BindView(R.id.bannerTop)
    Banner mBanner;
    @BindView(R.id.bannerBottom)
    BannerView bannerBottom;
    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.tv_integral_available)
    TextView tvIntegralAvailable;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;

    /**
     * Substrings matched against Build.MODEL; a model containing any of them gets 10 dp added to
     * the carousel gallery width in getData.
     */
    private static final String[] devices = new String[]{"Redmi", "OnePlus"};

    private RecommendAdapter recommendAdapter;

    /**
     * Attaches an empty argument Bundle, so getArguments returns a bundle with no keys.
     */
    public static IntegralPageFragment newInstance() {
        IntegralPageFragment fragment = new IntegralPageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter is created before either request is issued, so getData's success callback finds
     * recommendAdapter set; the two requests run independently and may complete in either order.
     */
    @Override
    public void init(Bundle savedInstanceState) {

        initRecommendData();
        getBannerData();
        getData();
    }

    private void initRecommendData() {

        // Two vertical columns; GAP_HANDLING_NONE stops the staggered layout from moving items
        // between columns to fill gaps.
        MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recommendRecyclerView.setLayoutManager(layoutManager);
        // Item spacing comes from the dp_6 dimension resource, truncated to whole pixels.
        recommendRecyclerView.addItemDecoration(new StaggeredDividerItemDecoration(_mActivity, (int) getResources().getDimension(R.dimen.dp_6), 1));

        // Starts with no data; the empty-state layout is attached to the grid's parent and shows
        // until setNewData supplies recommendations.
        recommendAdapter = new RecommendAdapter(null);
        recommendAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recommendRecyclerView.getParent());

        // Routes by goods type: 0 event info, 3 service info, 4 goods info with its SKU, 6 gift
        // pack by gift type id; any other type does nothing. Ids are turned into strings first,
        // and each target gets true as its last argument.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntegralHome.RecommendsDTO dto = recommendAdapter.getData().get(position);
            switch (dto.getGoods_type()) {
                case 0:
                    start(EventInfoFragment.Companion.newInstance(String.valueOf(dto.getGoods_id()),true));
                    break;
                case 3:
                    start(ServiceInfoFragment.Companion.newInstance(dto.getGoods_id()+"",true));
                    break;
                case 4:
                    start(GoodsInfoFragment.Companion.newInstance(dto.getGoods_id() + "", dto.getSku_id() + "",true));
                    break;
                case 6:
                    start(GiftPackDetailFragment.newInstance(dto.getGift_type_id(),true));
                    break;
            }
        });
        recommendRecyclerView.setAdapter(recommendAdapter);
    }

    private void getData() {
        // Fetches the points home payload; on error nothing on screen changes.
        ApiHelper.getPointApi().getInegralHomeData().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<IntegralHome>() {
                    @Override
                    protected void onSuccess(IntegralHome data) {
                        // The response can arrive after the fragment is destroyed, when unbind has
                        // nulled the bound views, so the callback returns early.
                        if (hasDestroy()) return;
                        tvIntegralAvailable.setText(String.valueOf(data.getPoint()));
                        float f = _mActivity.getResources().getDisplayMetrics().density;
                        // Carousel gallery width in dp: the screen width minus 72 dp and 20 dp,
                        // split into thirds, then divided by density to get back to dp. Example:
                        // 1080 px at density 3 gives (1080 - 216 - 60) / 3 / 3 = 89.3, truncated
                        // to 89.
                        int dp = (int) ((ScreenUtils.getScreenWidth() - BannerUtils.dp2px(48 + 24) - BannerUtils.dp2px(20)) / 3f / f);
                        String model = Build.MODEL;
                        // The loop breaks on the first match, so 10 is added at most once; for
                        // example, a model containing OnePlus turns 89 into 99.
                        for (String keyword : devices) {
                            if (model.contains(keyword)) {
                                dp += 10;
                                break;
                            }
                        }
                        // Hides the whole hot section when the list is empty, though the adapter
                        // below is still set with that empty list.
                        llHot.setVisibility(data.getHots().isEmpty() ? View.GONE : View.VISIBLE);
                        // The carousel follows this fragment's lifecycle. Its click listener
                        // routes hot items by the same goods type codes as the recommend grid, but
                        // passes the ids as the DTO returns them.
                        bannerBottom.setAdapter(new HotBannerAdapter(data.getHots()))
                                .addBannerLifecycleObserver(IntegralPageFragment.this)
                                .setBannerGalleryEffect(dp, 10, 1.0f)
                                .addOnPageChangeListener(new OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // Keeps the arrows in step with swipes, so last and next
                                        // move from the page the user is on.
                                        currentBannerPosition = position;
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                    }
                                })
                                .setOnBannerListener((data1, position) -> {
                                    IntegralHome.HotsDTO dto = (IntegralHome.HotsDTO) data1;
                                    switch (dto.getGoods_type()) {
                                        case 0:
                                            start(EventInfoFragment.Companion.newInstance(String.valueOf(dto.getGoods_id()),true));
                                            break;
                                        case 3:
                                            start(ServiceInfoFragment.Companion.newInstance(dto.getGoods_id(),true));
                                            break;
                                        case 4:
                                            start(GoodsInfoFragment.Companion.newInstance(dto.getGoods_id(), dto.getSku_id(),true));
                                            break;
                                        case 6:
                                            start(GiftPackDetailFragment.newInstance(dto.getGift_type_id(),true));
                                            break;
                                    }
                                });
                        // Opens the carousel on item 2 without a scroll animation.
                        bannerBottom.setCurrentItem(2,false);
                        // Replaces the grid contents with the recommended items from the same
                        // response.
                        recommendAdapter.setNewData(data.getRecommends());
                    }

                    @Override
                    protected void onError(String message) {

                    }
                });
    }

    /**
     * Loads the top banner list; on success initBanner builds or hides the top banner, and on
     * error nothing happens.
     */
    private void getBannerData() {
        ApiHelper.getPointApi().getInegralHomeBannerData().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<GoodsBanner>>() {
                    @Override
                    protected void onSuccess(List<GoodsBanner> data) {
                        if (hasDestroy()) return;
                        initBanner(data);
                    }

                    @Override
                    protected void onError(String message) {

                    }
                });
    }

    /**
     * The height is fixed at 7/16 of the screen width less 40 dp, and is set before the data check
     * so the slot is sized even when hidden. Example: 1080 px at density 3 gives (1080 - 120) * 7
     * / 16 = 420 px.
     */
    private void initBanner(List<GoodsBanner> mBannerBeans) {
        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        l.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40)) * 7 / 16;
        mBanner.setLayoutParams(l);
        // When CheckUtils reports the list empty, the banner is hidden instead of showing an empty
        // carousel.
        if (CheckUtils.isEmpty(mBannerBeans)) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setAdapter(new StoreBannerAdapter(mBannerBeans))
                    .addBannerLifecycleObserver(this)
                    .setBannerRound(BannerUtils.dp2px(7))
                    .setIndicator(new CircleIndicator(_mActivity))
                    .setOnBannerListener((data, position) -> {
                        // Dispatches on jumpway: 0 opens a web page, 1 delegates to jumpByCategory
                        // with the goods type and link, 2 opens a shop page for the link, 10 opens
                        // the competition screen and 11 opens a native page from android_url;
                        // other values do nothing.
                        int jumpway = ((GoodsBanner) data).getJumpway();
                        switch (jumpway) {
                            case 0:
                                // A blank link leaves nothing to open, so the tap is ignored.
                                if (TextUtils.isEmpty(((GoodsBanner) data).getLink()))
                                    return;
                                // Links starting with http are opened as given; anything else is
                                // treated as a route in the web app, so link /detail becomes
                                // BASE_WEB_URL + "#/detail". Both go out as a START_SINGLE_TASK
                                // event with the same task code.
                                if (((GoodsBanner) data).getLink().startsWith("http") || ((GoodsBanner) data).getLink().startsWith("https")) {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_SINGLE_TASK,
                                            new SingleTask(17, ((GoodsBanner) data).getLink())));
                                } else {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_SINGLE_TASK,
                                            new SingleTask(17, ApiConfig.BASE_WEB_URL + "#" + ((GoodsBanner) data).getLink())));
                                }
                                break;
                            case 1:
                                jumpByCategory(((GoodsBanner) data).getGoods_type(), ((GoodsBanner) data).getLink(), 1);
                                break;
                            case 2:
                                // Cases 2 and 10 post the new fragment to the main container
                                // through START_FRAGMENT_IN_MAIN instead of calling start on this
                                // fragment.
                                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(ShopPageFragment.newInstance(((GoodsBanner) data).getLink()))));
                                break;
                            case 10:
                                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(CompetitionFragment.newInstance())));
                                break;
                            case 11:
                                nativePageByUrl(((GoodsBanner) data).getAndroid_url());
                                break;
                        }
                    });
        }
    }

    /**
     * Reached through the debounced listeners set up by the generated binding; the two "more"
     * labels open IntegralSignFragment and IntegralGoodsFragment, and the arrows step the
     * carousel.
     */
    @OnClick({R.id.tv_integral_more, R.id.tv_goods_more, R.id.iv_pre, R.id.iv_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_integral_more:
                start(IntegralSignFragment.Companion.newInstance(true));
                break;
            case R.id.tv_goods_more:
                start(IntegralGoodsFragment.newInstance());
                break;
            case R.id.iv_pre:
                last();
                break;
            case R.id.iv_next:
                next();
                break;
        }
    }

    /**
     * Carousel page index, written by onPageSelected and by the arrow buttons; it starts at 0.
     */
    private int currentBannerPosition;

    /**
     * Steps back one page, clamped at 0, so pressing the arrow at page 0 stays on page 0.
     */
    private void last() {
        currentBannerPosition--;
        if (currentBannerPosition <= 0)
            currentBannerPosition = 0;
        bannerBottom.setCurrentItem(currentBannerPosition);
    }

    /**
     * Steps forward one page and scrolls the carousel there with the default animation.
     */
    private void next() {
        currentBannerPosition++;
        bannerBottom.setCurrentItem(currentBannerPosition);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_intergral_page;
    }

}
