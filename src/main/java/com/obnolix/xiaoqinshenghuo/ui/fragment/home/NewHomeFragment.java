/*
 * Builds and drives the home screen, a pull-to-refresh list of recommended goods whose header
 * holds banners, icon grids, a notice strip, a custom "healthy life" row and recommended shops.
 * Each time the fragment becomes visible it first paints the last cached home data from SPUtils,
 * then fires three home requests whose callbacks overwrite the same adapters and header views, so
 * cached and fresh data share one set of widgets. Taps anywhere on the screen are routed through a
 * few dispatch methods (clickByBannerData, clickByData, clickByCustomConfig) that send EventBus
 * events asking the host to open a fragment or task. QR scan results come back through
 * onActivityResult and are parsed into the same kind of navigation events. Side panels show
 * sign-in state, an unread-message badge, a lottery code and a floating promo window. initRecycler
 * has to run before anything touches headViewBinding, because that binding is created there.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bingoogolapple.badgeview.BGABadgeViewHelper;
import cn.jpush.android.api.JPushInterface;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.manage.RxHttpManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.CustomDialog;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.home.CategoryAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.home.HomeBannerAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.home.HomeBannerAdapter2;
import com.obnolix.xiaoqinshenghuo.adapter.home.HomeFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.home.HomeRecommendAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.home.HomeStoreAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.home.ListBannerAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.GoodsApi;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseDBFragment;
import com.obnolix.xiaoqinshenghuo.constant.Constants;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackFragment;
import com.obnolix.xiaoqinshenghuo.databinding.FragmentNewHomeBinding;
import com.obnolix.xiaoqinshenghuo.databinding.LayoutHomeFragmentHead2Binding;
import com.obnolix.xiaoqinshenghuo.decoration.GridDecoration;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.integral.EventInfoFragment;
import com.obnolix.xiaoqinshenghuo.live.LiveListFragment;
import com.obnolix.xiaoqinshenghuo.live.LivePlayer3Activity;
import com.obnolix.xiaoqinshenghuo.model.CustomConfigEntity;
import com.obnolix.xiaoqinshenghuo.model.HomePageData;
import com.obnolix.xiaoqinshenghuo.model.JFConfig;
import com.obnolix.xiaoqinshenghuo.model.LuckDrawEntity;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;
import com.obnolix.xiaoqinshenghuo.model.income.MemberHomeModel;
import com.obnolix.xiaoqinshenghuo.model.integral.SignInfoResponse;
import com.obnolix.xiaoqinshenghuo.model.jpush.JPushRegistrtionModel;
import com.obnolix.xiaoqinshenghuo.model.jpush.JpushUserInfoModel;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.model.passport.UserInfoModel;
import com.obnolix.xiaoqinshenghuo.model.withdraw.HomePageItemData;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.OrderingStants;
import com.obnolix.xiaoqinshenghuo.ordering.ShopPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.QbIncomeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.ModifyFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TikTokMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallSearchFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;
import com.obnolix.xiaoqinshenghuo.widget.PageIndicator2;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ActivityTipsDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.LuckdrawDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.SignTipsDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Home fragment backed by a data-binding layout; implementing OnRefreshListener lets the refresh
 * layout call onRefresh when the user pulls down, which is wired up in initEvent.
 */
public class NewHomeFragment extends BaseDBFragment<FragmentNewHomeBinding> implements OnRefreshListener {
    /**
     * Request code passed to startActivityForResult in startScanner; onActivityResult parses a
     * result only when it carries this code and RESULT_OK, so other results reaching this fragment
     * are ignored.
     */
    private static final int REQUEST_CODE_SCAN = 0x00000101;
    /**
     * Binding for the list header layout. It stays null until initRecycler inflates it, so init
     * must call initRecycler before registering the bottom banner observer or calling initEvent,
     * both of which dereference it.
     */
    private LayoutHomeFragmentHead2Binding headViewBinding;

    /**
     * Shortcuts to views in mBinding, assigned in initTitleBar; onLazyInitView, receiveEvent and
     * querySign write to tvCity and tvSign through these fields.
     */
    private TextView tvCity, tvScanner, tvSign;
    private BGABadgeImageView ivMessage;
    /**
     * Tag returned from setTag by most home-screen requests; onDestroy cancels everything
     * registered under it in one RxHttpManager call. Requests that do not override setTag
     * (lottery, member info, push registration) are not cancelled this way.
     */
    private static final String API_HOME_PAGE = "API_HOME_PAGE";

    private ListBannerAdapter listBannerAdapter;
    private CategoryAdapter categoryAdapter;
    private HomeStoreAdapter homeStoreAdapter;
    private HomeRecommendAdapter healthyLifeAdapter;//健康生活

    private HomeFragmentAdapter recommendGoodsAdapter;
    //渲染图片数量
    private int showNum = 10;
    //悬浮窗口数据
    private GoodsListModel.BannerBean floatingWindowBannerBean;

    //是否显示浮窗
    private boolean isShowFloatingWindow = true;

    /**
     * Factory that attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static NewHomeFragment newInstance() {
        Bundle args = new Bundle();
        NewHomeFragment fragment = new NewHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initRecycler creates headViewBinding and all header adapters, and the
        // next two lines and initEvent rely on them existing.
        initRecycler();
        // Registers this fragment as the lifecycle owner of the top banner and, on the next line,
        // of the header's bottom banner, so both follow the fragment's lifecycle without manual
        // start/stop calls.
        mBinding.bannerTop.addBannerLifecycleObserver(this);
        headViewBinding.bannerBottom.addBannerLifecycleObserver(this);
        initEvent();
        // Push registration runs once per init and quietly does nothing when no user is logged in
        // or no push id is available yet.
        registrationJpush();
    }

    private void initRecycler() {
        //推荐商品
        mBinding.rvRecommendGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Two-column staggered grid spacing with a width of 5 and a transparent color; the
        // anonymous override decides per position which of the four sides receive an offset.
        mBinding.rvRecommendGoods.addItemDecoration(new GridDecoration(_mActivity, 5, getResources().getColor(R.color.transparent)) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                // Four flags, one per side, handed back to GridDecoration; all false means no
                // spacing on that item.
                boolean[] booleans = new boolean[]{false, false, false, false};
                // Position 0 is always the header view added below, so it gets no spacing and
                // spans the full width cleanly.
                if (position == 0) {
                    return booleans;
                }
                // When the adapter shows its empty view (count 1), the items are only the header
                // and the empty layout, so no offsets are applied to either.
                if (recommendGoodsAdapter != null && recommendGoodsAdapter.getEmptyViewCount() == 1) {
                    return booleans;
                }
                // Goods items start at position 1 because of the header. Example: the first goods
                // item (position 1, odd) gets flag index 0, the second (position 2, even) gets
                // flag index 2, and so on alternating between the two columns.
                switch (position % 2) {
                    case 0:
                        booleans[2] = true;
                        break;
                    case 1:
                        booleans[0] = true;
                        break;
                }
                return booleans;
            }
        });

        // Inflated against the RecyclerView's parent only to get correct layout params;
        // attachToRoot is false because the adapter, not the parent, owns the header view.
        headViewBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.layout_home_fragment_head2, (ViewGroup) mBinding.rvRecommendGoods.getParent(), false));
        recommendGoodsAdapter = new HomeFragmentAdapter(null);
        // Header, empty view and setHeaderAndEmpty(true) together keep the header visible even
        // when the goods list is empty, so banners and icons still show with the empty layout
        // underneath.
        recommendGoodsAdapter.setHeaderView(headViewBinding.getRoot());
        recommendGoodsAdapter.setEmptyView(R.layout.layout_home_empty_view, (ViewGroup) mBinding.rvRecommendGoods.getParent());
        recommendGoodsAdapter.setHeaderAndEmpty(true);
        recommendGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsListModel.RecommendGoodsBean data = recommendGoodsAdapter.getItem(position);
            if (data != null) {
                // Goods type decides the target: type 3 starts single task 1 with the goods id,
                // type 4 starts single task 5 with goods id and sku id, and any other type opens
                // the web commodity page with goods_id and id=1 in the query.
                if (data.getType() == 3) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(1, data.getGoods_id())));
                } else if (data.getType() == 4) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(5, data.getGoods_id(), data.getSku_id())));
                } else {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=" + data.getGoods_id() + "&id=" + 1))));
                }
            }
        });
        // Adapter is attached only after header and empty view are set, so the first layout pass
        // already includes the header.
        mBinding.rvRecommendGoods.setAdapter(recommendGoodsAdapter);

        // Header adapters are built here rather than in init because they need headViewBinding,
        // created a few lines above.
        initHeadView();
    }

    /**
     * 初始化头View
     */
    private void initHeadView() {

        //常用分类
        categoryAdapter = new CategoryAdapter();
        // Icon-grid taps use the same clickByData routing as the paradise banner and the icon
        // cube, so one linkType scheme drives all three.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> clickByData(categoryAdapter.getData().get(position)));
        headViewBinding.rvCategory.setAdapter(categoryAdapter);

        //健康生活
        healthyLifeAdapter = new HomeRecommendAdapter();
        // Horizontal row for the custom "healthy life" section; its items and its "more" button
        // both go through clickByCustomConfig.
        headViewBinding.rvHealthyLife.setAdapter(healthyLifeAdapter);
        headViewBinding.rvHealthyLife.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false));
        healthyLifeAdapter.setOnItemClickListener((adapter, view, position) -> {
            CustomConfigEntity.Detail data = healthyLifeAdapter.getData().get(position);
            clickByCustomConfig(data);
        });

        //活动Banner
        listBannerAdapter = new ListBannerAdapter();
        // Large activity banners are a vertical list; their data arrives from queryHomePageData
        // and taps route through clickByData.
        listBannerAdapter.setOnItemClickListener((adapter, view, position) -> clickByData(listBannerAdapter.getData().get(position)));
        headViewBinding.rvBanner.setAdapter(listBannerAdapter);
        headViewBinding.rvBanner.setLayoutManager(new LinearLayoutManager(_mActivity));

        //推荐店铺
        homeStoreAdapter = new HomeStoreAdapter();
        headViewBinding.rvStore.setLayoutManager(new LinearLayoutManager(_mActivity));
        // White 15dp dividers between shop cards; the divider color matches the background so it
        // only adds spacing.
        headViewBinding.rvStore.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).color(getResources().getColor(R.color.white)).sizeResId(R.dimen.dp_15).build());
        homeStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for an out-of-range position, so the click is ignored in
                // that case.
                GoodsListModel.RecommendShopsBean bean = homeStoreAdapter.getItem(position);
                if (bean != null) {
                    // Opens the web store page for the tapped shop, passing its shop id as the id
                    // query parameter.
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.STORE_DETAILS_URL + "?id=" + bean.getShop_id()))));
                }
            }
        });
        headViewBinding.rvStore.setAdapter(homeStoreAdapter);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Colors the pull-to-refresh header with the app's accent color.
        mBinding.header.setColorSchemeColors(getResources().getColor(R.color.color_agree));
        tvCity = mBinding.tvCity;
        tvSign = mBinding.tvSign;
        tvScanner = mBinding.tvScanner;

        //去选城市
        tvCity.setOnClickListener(v -> {
            // The city name stored under "city" is passed to the city picker page as the name
            // query parameter.
            String city = SPUtils.getStrSharePre(_mActivity, "city");
            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.CITY_URL + "?name=" + city))));
        });

        ivMessage = mBinding.ivMessage;

        // Badge styling set once here; setMessageStyle later switches the gravity to RightTop
        // whenever a count is actually shown.
        ivMessage.getBadgeViewHelper().setBadgeBgColorInt(Color.WHITE);
        ivMessage.getBadgeViewHelper().setBadgeTextColorInt(getResources().getColor(R.color.color_agree));
        ivMessage.getBadgeViewHelper().setBadgeTextSizeSp(12);
        ivMessage.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightCenter);

        //消息通知
        ivMessage.setOnClickListener(v -> EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.NEW_URL)))));

        //提现
        mBinding.ivShare.setOnClickListener(v -> EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(QbIncomeFragment.newInstance()))));

        //签到
        mBinding.tvSign.setOnClickListener(v -> EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(15, ""))));
        //扫一扫
        mBinding.tvScanner.setOnClickListener(v -> startScanner());

        // Closing the lottery panel only fades it out through animationLuckDrawView; queryLuckDraw
        // or the lottery dialog callback can fade it back in.
        mBinding.ivClose.setOnClickListener(v -> animationLuckDrawView(true));
    }

    private void initEvent() {
        // Only pull-to-refresh is enabled; load-more is turned off because the goods list arrives
        // in a single request.
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setEnableLoadMore(false);
        //点击悬浮窗口
        mBinding.actWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // floatingWindowBannerBean is null until setFloatData receives a type 6 banner;
                // clickByBannerData ignores a null bean, so early taps do nothing.
                clickByBannerData(floatingWindowBannerBean);
            }
        });
        //点击关闭悬浮窗
        mBinding.actWindowClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏ImageView
                mBinding.actWindowBg.setVisibility(View.GONE);
                // Clearing this flag makes later calls to setFloatData return before showing the
                // window again, so the window stays closed across refreshes for the life of this
                // fragment instance.
                isShowFloatingWindow = false;
            }
        });

        headViewBinding.tvMoreStore.setOnClickListener(v -> {
            //打开店铺
            float sharedLat = SPUtils.getFloatSharePre(_mActivity, "latitude");
            float sharedLon = SPUtils.getFloatSharePre(_mActivity, "longitude");


            // Store list page is opened with id=2 plus the stored longitude and latitude in the
            // query string.
            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.STORE_URL + "?id=2&lon=" + sharedLon + "&lat=" + sharedLat))));
        });
        // The "more goods" link starts single task 10 with "-1" as its argument.
        headViewBinding.tvMoreGoods.setOnClickListener(v -> EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(10, "-1"))));
    }

    //请求网络数据
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Shows the saved city, falling back to the "no location" text when the preference is
        // missing or empty.
        if (SPUtils.getStrSharePre(_mActivity, "city") != null) {
            if (!TextUtils.isEmpty(SPUtils.getStrSharePre(_mActivity, "city"))) {
                tvCity.setText(SPUtils.getStrSharePre(_mActivity, "city"));
            } else {
                tvCity.setText("未获取定位");
            }
        } else {
            tvCity.setText("未获取定位");
        }
        // Per-user checks run from the lazy-init hook rather than from onSupportVisible, so they
        // are not repeated on every return to this tab.
        checkNickname();
        querySign();
        queryLuckDraw();
    }

    /**
     * Runs on every visibility change: cached data is painted first so the screen is filled at
     * once, then the network requests replace it.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadCacheData();
        requestHomeData();
        getMessage();
        getMemberInfo();
    }

    /**
     * 加载上次首页的数据
     */
    private void loadCacheData() {
        //数据缓存
        try {
            // Reads the model that requestHomeData stored with SPUtils.saveHomeData on its last
            // success.
            GoodsListModel cacheHomePageModel = SPUtils.getHomeData(_mActivity);
            if (cacheHomePageModel != null) {
                setImageData(cacheHomePageModel.getBanners());//轮播图，图标
                recommendGoodsAdapter.setNewData(cacheHomePageModel.getRecommend_goods());//推荐商品
                setRecommendStore(cacheHomePageModel.getRecommend_shops());//设置推荐店铺
                // The list is shown as soon as cached data exists, before any network response
                // arrives.
                mBinding.rvRecommendGoods.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A pull refreshes home data, the message count and the lottery panel; the spinner is stopped
     * by finishRefresh in the home-data and member-info callbacks, not here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //刷新
        requestHomeData();
        getMessage();
        queryLuckDraw();
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Events arrive because isRegisterEventBus returns true; codes not listed here are left to
        // the base class.
        switch (event.getCode()) {
            case EventCode.MEMBER_INFO_CHANGED:
                getMemberInfo();
                break;
            case EventCode.CITY:
                // CITY events carry the new city name as a String; an empty name shows a fallback
                // text that differs from the one in onLazyInitView.
                if (!TextUtils.isEmpty((String) event.getData())) {
                    tvCity.setText((String) event.getData());
                } else {
                    tvCity.setText("未获取定位1");
                }
                break;
            case EventCode.SIGN_SUC:
                // SIGN_SUC switches the sign button to its signed icon and label, the same state
                // querySign sets when the server reports sign-in.
                tvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_icon_ydq, 0, 0);
                tvSign.setText("已签到");
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // TOUCH_TIME and WAIT_TIME come from the base class. A second back press inside WAIT_TIME
        // finishes the activity and exits the process; otherwise the time is recorded and a hint
        // toast shown. Returning true consumes the press either way.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish();
            System.exit(0);
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出");
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the scanner's request code and RESULT_OK are handled; the scanned text
        // is read from the "codedContent" extra.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {

            // 返回的二维码信息
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(result)) {
                    StringBuilder sb = new StringBuilder(result);
                    if (sb.indexOf("?") == -1) {
                        int index = sb.lastIndexOf("/");
                        if (index > -1) {
                            sb.replace(index, index + 1, "?");
                        }
                    }
                    Uri uri = Uri.parse(sb.toString());
                    String last = uri.getLastPathSegment();
                    // A last path segment of "service" opens the service detail page using the
                    // goods_id parameter, ahead of every other rule.
                    if ("service".equals(last)) {
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ServiceInfoFragment.Companion.newInstance(uri.getQueryParameter("goods_id")))));
                    } else {
                        // type has priority over the share source; the share source is read from
                        // share_source and, if that is empty, from the camel-case shareSource key.
                        String type = uri.getQueryParameter("type");
                        String shareSource = uri.getQueryParameter("share_source");
                        if (TextUtils.isEmpty(shareSource)) {
                            shareSource = uri.getQueryParameter("shareSource");
                        }
                        if (!TextUtils.isEmpty(type)) {
                            switch (type) {
                                // Type 1 with source 1 opens the web page at LY_URL, forwarding
                                // id, shareId and type; type 1 without that source requests a
                                // lottery code through obtainCode instead.
                                case "1":
                                    String source = uri.getQueryParameter("source");
                                    if ("1".equals(source)) {
                                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.LY_URL + "?id=" + uri.getQueryParameter("id") + "&shareId=" + uri.getQueryParameter("shareId") + "&type=" + uri.getQueryParameter("type")))));
                                    } else {
                                        obtainCode();
                                    }
                                    break;
                                case "2":
                                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.HAPPY_TEST))));
                                    break;
                                default:
                                    ToastUtils.showShort("未能识别该二维码");
                                    break;
                            }
                        } else if (!TextUtils.isEmpty(shareSource)) {
                            // Each known share source maps to its own web page; SDHD_V2 fills
                            // shareActivityId, shareId and the source into the NG_ACTIVITY format
                            // string in that order. An unknown source does nothing, not even a
                            // toast.
                            if ("SDHD_V1".equals(shareSource)) {
                                String url = ApiUrl.DOUBLE_EGG_ACTIVITY;
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(url))));
                            } else if ("SDHD_V2".equals(shareSource)) {
                                String shareShopId = uri.getQueryParameter("shareActivityId");
                                String shareId = uri.getQueryParameter("shareId");
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(String.format(ApiUrl.NG_ACTIVITY, shareShopId, shareId, shareSource)))));
                            } else if ("ANS_JN".equals(shareSource) || "ANS_SD".equals(shareSource)) {
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.ANS_URL))));
                            }
                        } else {
                            String codedContent = data.getStringExtra("codedContent");
                            if (!TextUtils.isEmpty(codedContent)) {
                                // This parses the rewritten sb, so "id" is also found when it
                                // came in the last path segment without a '?'.
                                Uri parse = Uri.parse(sb.toString());
                                String shopId = parse.getQueryParameter("id");
                                if (!TextUtils.isEmpty(shopId)) {
                                    // The table number is written into the static
                                    // OrderingStants.table_name before the shop page opens; it may
                                    // be null when the code has no tableNum parameter.
                                    OrderingStants.table_name = parse.getQueryParameter("tableNum");
                                    // Opens the ordering shop page with the shop id, the optional
                                    // shareId and a true flag.
                                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ShopPageFragment.newInstance(shopId, parse.getQueryParameter("shareId"), true))));
                                } else {
                                    ToastUtils.showShort("未能识别该二维码");
                                }
                            } else
                                ToastUtils.showShort("未能识别该二维码");
                        }
                    }
                } else ToastUtils.showShort("未能识别该二维码");
            }
        }
    }

    /**
     * 获取首页数据数据
     */
    private void requestHomeData() {
        // Fetches goods, banners and shops for the stored coordinates, asking for showNum items;
        // the coordinates are read as floats from the "latitude" and "longitude" preferences.
        RxHttpUtils.createApi(GoodsApi.class).getAppHomeData(showNum, SPUtils.getFloatSharePre(_mActivity, "latitude"), SPUtils.getFloatSharePre(_mActivity, "longitude")).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<GoodsListModel>() {
            @Override
            protected void onError(String errorMsg) {
                // View guard: the response may land after the view is destroyed, so nothing is
                // touched then. The spinner is stopped on error as well as on success.
                if (hasDestroy()) return;
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            protected void onSuccess(GoodsListModel response) {
                if (hasDestroy()) return;
                // The response is cached before the null check, so the next loadCacheData call
                // sees exactly what this call received.
                SPUtils.saveHomeData(_mActivity, response);
                mBinding.refreshLayout.finishRefresh();
                if (response == null) {
                    return;
                }
                //轮播图，图标
                setImageData(response.getBanners());
                // setNewData replaces whatever loadCacheData put into the adapter earlier in the
                // same visibility cycle.
                recommendGoodsAdapter.setNewData(response.getRecommend_goods());//推荐商品

                //设置推荐店铺
                setRecommendStore(response.getRecommend_shops());
                mBinding.rvRecommendGoods.setVisibility(View.VISIBLE);
            }

            @Override
            protected String setTag() {
                return API_HOME_PAGE;
            }
        });

        // Second request fills the header's activity banners, icon grid, icon cube, paradise
        // banner and notice strip; its errors are ignored and it never stops the refresh spinner.
        RxHttpUtils.createApi(MemberApi.class)
                .queryHomePageData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<HomePageData>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(HomePageData response) {
                        if (hasDestroy()) return;
                        if (response != null) {
                            //设置活动Banner
                            listBannerAdapter.setNewData(response.getBigBanners());
                            if (listBannerAdapter.getData().isEmpty()) {
                                headViewBinding.rvBanner.setVisibility(View.GONE);
                            } else {
                                headViewBinding.rvBanner.setVisibility(View.VISIBLE);
                            }
                            //设置图标
                            if (response.getIconGroup() != null) {
                                // The grid's span count is taken from getRowNum on each response,
                                // so the server controls how many icons fit per row.
                                headViewBinding.rvCategory.setLayoutManager(new GridLayoutManager(_mActivity, response.getIconGroup().getRowNum()));
                                categoryAdapter.setNewData(response.getIconGroup().getItemList());
                                if (categoryAdapter.getData().isEmpty()) {
                                    headViewBinding.rvCategory.setVisibility(View.GONE);
                                } else {
                                    headViewBinding.rvCategory.setVisibility(View.VISIBLE);
                                }
                            } else {
                                headViewBinding.rvCategory.setVisibility(View.GONE);
                            }
                            // A missing icon cube is passed on as an empty list so setCategory
                            // hides the cube rather than keeping old images.
                            if (response.getIconCube() != null) {
                                setCategory(response.getIconCube().getItemList());
                            } else {
                                setCategory(new ArrayList<>());
                            }

                            setParadiseData(response.getScrollBanners());
                            setNotice(response.getMsg());
                        }
                    }

                    @Override
                    protected String setTag() {
                        return API_HOME_PAGE;
                    }
                });
        //获取自定义数据配置接口
        ApiHelper.getMemberApi().queryCustomConfig()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CustomConfigEntity>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(CustomConfigEntity entity) {
                        if (isDestroyView) return;
                        if (entity == null) return;
                        // The row shows only when status is 1 and details are present; any other
                        // response hides the whole block.
                        if (entity.getStatus() == 1 && entity.getDetails() != null) {
                            headViewBinding.llHealthyLife.setVisibility(View.VISIBLE);
                            headViewBinding.tvHealthyLifeTitle.setText(entity.getTitle());
                            headViewBinding.tvHealthyLifeContent.setText(entity.getSubTitle());
                            healthyLifeAdapter.setNewData(entity.getDetails());
                            // The "more" link shows when the more flag is null or 1; its click
                            // does nothing unless a moreObj target was sent.
                            if (entity.getMore() == null || entity.getMore() == 1) {
                                headViewBinding.tvHealthyLifeMore.setVisibility(View.VISIBLE);
                                headViewBinding.tvHealthyLifeMore.setOnClickListener(view -> {
                                    if (entity.getMoreObj() != null) {
                                        clickByCustomConfig(entity.getMoreObj());
                                    }
                                });
                            } else {
                                headViewBinding.tvHealthyLifeMore.setVisibility(View.GONE);
                            }
                        } else {
                            headViewBinding.llHealthyLife.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected String setTag() {
                        return API_HOME_PAGE;
                    }
                });
    }

    /**
     * etime is compared in seconds against the current time divided by 1000. An empty etime leaves
     * 0, which is always in the past, so the notice hides; a non-numeric etime throws during
     * parsing and also hides it.
     */
    private void setNotice(HomePageData.Msg msg) {
        if (msg != null) {
            String etime = msg.getEtime();
            long system = System.currentTimeMillis() / 1000;
            long l = 0;
            try {
                if (!TextUtils.isEmpty(etime)) {
                    l = Long.parseLong(etime);
                }
                if (l < system) {
                    headViewBinding.llNotice.setVisibility(View.GONE);
                    return;
                }
            } catch (Exception e) {
                headViewBinding.llNotice.setVisibility(View.GONE);
                return;
            }
            // Reached only for a notice whose end time is at or after now; text, focus and the
            // click target are then refreshed together.
            headViewBinding.llNotice.setVisibility(View.VISIBLE);
            headViewBinding.tvNotice.setText(msg.getMsg());
            headViewBinding.tvNotice.setFocusable(true);
            headViewBinding.tvNotice.setFocusableInTouchMode(true);
            headViewBinding.llNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String noticeUrl = msg.getUrl();
                    if (noticeUrl == null) return;
                    // 判断开头字符串是否为http:或https:,是跳转Url,否直接跳转vue
                    if (noticeUrl.startsWith("http") || noticeUrl.startsWith("https")) {
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(noticeUrl))));
                    } else {
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + noticeUrl))));
                    }
                }
            });
        } else {
            headViewBinding.llNotice.setVisibility(View.GONE);
        }
    }

    /**
     * 顶部轮播图
     */
    private void setImageData(List<GoodsListModel.BannerBean> list) {
        // An empty or null list changes nothing, so the top banner and floating window keep their
        // previous state.
        if (!CheckUtils.isEmpty(list)) {
            List<GoodsListModel.BannerBean> bannerTopList = new ArrayList<>();
            List<GoodsListModel.BannerBean> activityBanner = new ArrayList<>();
            List<GoodsListModel.BannerBean> marketBanner = new ArrayList<>();
            List<GoodsListModel.BannerBean> zzBanners = new ArrayList<>();
            List<GoodsListModel.BannerBean> floatingWindowsList = new ArrayList<>();

            for (GoodsListModel.BannerBean bannerBean : list) {
                // Only banners with status "1" count; each one is sorted by its type string, and a
                // banner lands in at most one group because the types differ.
                if (StringUtils.equals("1", bannerBean.getStatus()) && StringUtils.equals("5", bannerBean.getType())) {
                    bannerTopList.add(bannerBean);
                }
                if (StringUtils.equals("1", bannerBean.getStatus()) && StringUtils.equals("0", bannerBean.getType())) {
                    activityBanner.add(bannerBean);
                }
                if (StringUtils.equals("1", bannerBean.getStatus()) && StringUtils.equals("1", bannerBean.getType())) {
                    marketBanner.add(bannerBean);
                }
                if (StringUtils.equals("1", bannerBean.getStatus()) && StringUtils.equals("2", bannerBean.getType())) {
                    zzBanners.add(bannerBean);
                }

                if (StringUtils.equals("1", bannerBean.getStatus()) && StringUtils.equals("6", bannerBean.getType())) {
                    floatingWindowsList.add(bannerBean);
                }
            }
            // Type 5 banners feed the top carousel and type 6 banners feed the floating window
            // below.
            setBannerData(bannerTopList);

            //读取悬浮窗data
            setFloatData(floatingWindowsList);
        }
    }

    /**
     * 顶部轮播图
     */
    private void setBannerData(List<GoodsListModel.BannerBean> bannerTopDatas) {
        // An empty list hides the carousel instead of leaving the previous pages showing.
        if (CheckUtils.isEmpty(bannerTopDatas)) {
            mBinding.bannerTop.setVisibility(View.GONE);
            return;
        }

        mBinding.bannerTop.setVisibility(View.VISIBLE);
        // A new HomeBannerAdapter is built on every call; clicks cast the item back to BannerBean
        // and go through clickByBannerData.
        mBinding.bannerTop.setAdapter(new HomeBannerAdapter(bannerTopDatas))
                .setIndicator(new PageIndicator2(_mActivity))
                .setOnBannerListener((myObject, position) -> clickByBannerData((GoodsListModel.BannerBean) myObject));
    }

    private void setCategory(List<HomePageItemData> data) {
        LinearLayout categoryLayout = headViewBinding.categoryLayout;
        LinearLayout categoryRootLayout = headViewBinding.headCategory.categoryRootLayout;
        RoundImageView category01 = headViewBinding.headCategory.category01;
        RoundImageView category02 = headViewBinding.headCategory.category02;
        RoundImageView category03 = headViewBinding.headCategory.category03;
        RoundImageView category04 = headViewBinding.headCategory.category04;
        RoundImageView category05 = headViewBinding.headCategory.category05;
        // The cube needs at least three items; fewer hides the whole layout and skips all image
        // loading.
        if (data == null || data.size() < 3) {
            categoryLayout.setVisibility(View.GONE);
            return;
        }
        categoryLayout.setVisibility(View.VISIBLE);
        GlideLoader.loadUrlImage(_mActivity, data.get(0).getImg(), category01);
        // With exactly three items, slot 01 gets item 0, slot 05 gets item 1 and slot 04 gets item
        // 2, while 02 and 03 are hidden. With four or more, slots 01 to 04 get items 0 to 3 and 05
        // is hidden; items past index 3 are never shown.
        if (data.size() == 3) {
            category02.setVisibility(View.GONE);
            category03.setVisibility(View.GONE);
            category05.setVisibility(View.VISIBLE);
            GlideLoader.loadUrlImage(_mActivity, data.get(1).getImg(), category05);
            GlideLoader.loadUrlImage(_mActivity, data.get(2).getImg(), category04);
        } else {
            category02.setVisibility(View.VISIBLE);
            category03.setVisibility(View.VISIBLE);
            category05.setVisibility(View.GONE);
            GlideLoader.loadUrlImage(_mActivity, data.get(1).getImg(), category02);
            GlideLoader.loadUrlImage(_mActivity, data.get(2).getImg(), category03);
            GlideLoader.loadUrlImage(_mActivity, data.get(3).getImg(), category04);
        }
        // Click targets follow the same mapping as the images; listeners are set even on hidden
        // slots, which cannot be tapped while gone.
        category01.setOnClickListener(v -> {
            clickByData(data.get(0));
        });

        category02.setOnClickListener(v -> {
            clickByData(data.get(1));
        });

        category03.setOnClickListener(v -> {
            clickByData(data.get(2));
        });

        category04.setOnClickListener(v -> {
            // Slot 04 shows item 2 in the three-item layout and item 3 otherwise, so its click
            // target switches the same way.
            clickByData(data.size() == 3 ? data.get(2) : data.get(3));
        });

        category05.setOnClickListener(v -> {
            clickByData(data.get(1));
        });
    }

    /**
     * 天堂小屋跳转轮播图
     */
    private void setParadiseData(List<HomePageItemData> data) {
        // Empty data hides the paradise banner; otherwise it is rebuilt with a fresh adapter each
        // time.
        if (CheckUtils.isEmpty(data)) {
            headViewBinding.bannerBottom.setVisibility(View.GONE);
            return;
        }

        headViewBinding.bannerBottom.setVisibility(View.VISIBLE);
        // Swiping is disabled on this banner, so pages change only on their own.
        headViewBinding.bannerBottom.setUserInputEnabled(false);
        headViewBinding.bannerBottom.setAdapter(new HomeBannerAdapter2(data, 5))
                .setIndicator(new PageIndicator2(_mActivity))
                .setOnBannerListener((myObject, position) -> {
                    // The banner listener's position indexes straight into the list passed in, so
                    // taps route through clickByData for that item.
                    clickByData(data.get(position));
                });
    }

    private void setDrinkData(List<GoodsListModel.BannerBean> activityDatas) {
        if (!CheckUtils.isEmpty(activityDatas)) {
            GoodsListModel.BannerBean bannerBean = activityDatas.get(0);
            headViewBinding.ivActivities.setTag(bannerBean);
            GlideLoader.loadUrlImage(_mActivity, bannerBean.getImg_url(), headViewBinding.ivActivities);
            headViewBinding.ivActivities.setVisibility(View.VISIBLE);
        } else {
            headViewBinding.ivActivities.setVisibility(View.GONE);
        }
    }

    /**
     * banner点击跳转
     */
    private void clickByBannerData(GoodsListModel.BannerBean bean) {
        // A null bean is ignored. The jumpway picks the target: 0 web link, 1 goods category, 2
        // shop, 10 PK contest home, 11 native page by android_url; any other value does nothing.
        if (bean != null) {
            switch (bean.getJumpway()) {
                case 0://h5连接
                    if (!TextUtils.isEmpty(bean.getLink())) {
                        // Same link rule as the notice strip: a full http(s) URL opens directly,
                        // anything else is joined to BASE_WEB_URL after a "#".
                        if (bean.getLink().startsWith("http") || bean.getLink().startsWith("https")) {
                            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(bean.getLink()))));
                        } else {
                            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + bean.getLink()))));
                        }
                    }
                    break;
                case 1://商品分类
                    //如果是商品分类，需要判断跳转至哪里
                    jumpByCategory(bean.getGoods_type(), bean.getLink());
                    break;
                case 2://跳转店铺
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ShopPageFragment.newInstance(bean.getLink()))));
                    break;
                case 11://页面跳转
                    nativePageByUrl(bean.getAndroid_url());
                    break;
                case 10://PK赛首页
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CompetitionFragment.newInstance())));
                    break;
            }
        }
    }

    /**
     * 首页点击跳转
     */
    private void clickByData(HomePageItemData data) {
        // Items with no linkType are ignored; linkType 0 web link, 1 native page, 2 goods
        // category, 3 shop, 10 PK contest. Other values do nothing.
        if (data.getLinkType() == null) {
            return;
        }
        if (0 == data.getLinkType()) {
            if (!TextUtils.isEmpty(data.getAndroidUrl())) {
                // For linkType 0, a purely numeric androidUrl is read as a goods id and opens the
                // commodity detail page; non-numeric values follow the usual http-or-hash rule.
                if (ProjectUtils.isNumber(data.getAndroidUrl())) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=" + data.getAndroidUrl() + "&id=" + 1))));
                } else {
                    // 判断开头字符串是否为http:或https:,是跳转Url,否直接跳转vue
                    if (data.getAndroidUrl().startsWith("http") || data.getAndroidUrl().startsWith("https")) {
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(data.getAndroidUrl()))));
                    } else {
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + data.getAndroidUrl()))));
                    }
                }
            }
        } else if (1 == data.getLinkType()) {
            nativePageByUrl(data.getAndroidUrl());
        } else if (2 == data.getLinkType()) {//跳转商品分类
            // Category jumps need a goods type, and shop jumps need a non-empty goods id; without
            // them the tap is silently ignored.
            if (data.getGoodsType() != null) {
                jumpByCategory(data.getGoodsType(), data.getGoodsId());
            }
        } else if (3 == data.getLinkType()) {//跳转店铺
            if (!TextUtils.isEmpty(data.getGoodsId())) {
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ShopPageFragment.newInstance(data.getGoodsId()))));
            }
        } else if (10 == data.getLinkType()) {//跳转PK赛首页
            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CompetitionFragment.newInstance())));
        }
    }


    /**
     * 处理健康生活模块的点击事件
     */
    private void clickByCustomConfig(CustomConfigEntity.Detail data) {
        // jumpType, when present, takes priority and picks a fixed destination; only when it is
        // null does type, combined with the id of the first model, decide where to go.
        if (data.getJumpType() != null) {
            switch (data.getJumpType()) {
                case 1://分类列表
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ActivitiesListFragment.newInstance(data.getCategoryId()))));
                    break;
                case 2://天堂小屋
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ParadiseListFragment.newInstance())));
                    break;
                case 4: //商品分类
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(MallSearchFragment.newInstance("-1"))));
                    break;
                case 6: //福利赞助
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(GiftPackFragment.newInstance())));
                    break;
                case 7:
                    EventBusUtil.sendEvent(new Event(EventCode.JUMP_DISCOVERY));
                    break;
                case 8:
                    EventBusUtil.sendEvent(new Event(EventCode.JUMP_JX));
                    break;
                case 9:
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(LiveListFragment.Companion.newInstance())));
                    break;
                case 10:
                    // Jump type 10 always treats androidLink as a route inside the web app, so it
                    // is prefixed with BASE_WEB_URL and "#"; an empty link does nothing.
                    if (!TextUtils.isEmpty(data.getAndroidLink())) {
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + data.getAndroidLink()))));
                    }
                    break;
                case 11:
                    nativePageByUrl(data.getAndroidLink());
                    break;
            }
        } else if (data.getType() != null) {
            // id stays empty when there are no models, and most branches below then do nothing,
            // except type 2, which falls back to a native page.
            String id = "";
            if (data.getModels() != null && !data.getModels().isEmpty()) {
                id = data.getModels().get(0).getId();
            }
            switch (data.getType()) {
                case 0: //热点活动
                    if (!TextUtils.isEmpty(id)) {
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(EventInfoFragment.Companion.newInstance(id))));
                    }
                    break;
                case 1: //天堂小屋
                    if (!TextUtils.isEmpty(id)) {
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + id))));
                    }
                    break;
                case 2: //跳转店铺
                    if (!TextUtils.isEmpty(id)) {
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ShopPageFragment.newInstance(id))));
                    } else {
                        nativePageByUrl(data.getAndroidLink());
                    }
                    break;
                case 3: //生活服务
                    if (!TextUtils.isEmpty(id)) {
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ServiceInfoFragment.Companion.newInstance(id))));
                    }
                    break;
                case 4: //商品详情
                    if (!TextUtils.isEmpty(id)) {
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(GoodsInfoFragment.Companion.newInstance(id, ""))));
                    }
                    break;
                case 6: //赞助详情
                    if (!TextUtils.isEmpty(id)) {
                        // parseInt needs id to be a decimal integer string; any other text throws
                        // NumberFormatException from this click handler.
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(GiftPackDetailFragment.newInstance(Integer.parseInt(id)))));
                    }
                    break;
                case 7: //作品详情
                    if (data.getModels() != null && !data.getModels().isEmpty()) {
                        // Type 7 loads every model's note in parallel, one request per model, each
                        // sent with the current user's uid, so a logged-in user is required.
                        ArrayList<Observable<BaseResponse<NoteRecordEntity>>> datas = new ArrayList<>();
                        for (CustomConfigEntity.Detail.Model m : data.getModels()) {
                            datas.add(ApiHelper.getLifeApi().queryNoteInfoById(m.getId(), MyApplication.getUserInfo().getUid()));
                        }
                        // zipIterable waits for all requests and hands their responses over in
                        // model order; responses whose isSuccess is false are dropped, so the list
                        // can be shorter than the model list. The false flag means one failing
                        // request ends the whole zip with an error.
                        Observable.zipIterable(datas, new Function<Object[], List<NoteRecordEntity>>() {
                            @Override
                            public List<NoteRecordEntity> apply(Object[] objects) throws Exception {
                                ArrayList<NoteRecordEntity> datas = new ArrayList<>(objects.length);
                                for (Object object : objects) {
                                    BaseResponse<NoteRecordEntity> response = (BaseResponse<NoteRecordEntity>) object;
                                    if (response.isSuccess()) {
                                        datas.add(response.getData());
                                    }
                                }
                                return datas;
                            }
                        }, false, 1024).compose(Transformer.switchSchedulers(mDialog)).subscribe(new CommonObserver<List<NoteRecordEntity>>() {
                            @Override
                            protected void onSuccess(List<NoteRecordEntity> response) {
                                TiktokArgs args = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_HOME_NOTES);
                                // The cast holds because apply above always builds an ArrayList.
                                args.setNotes((ArrayList<NoteRecordEntity>) response);
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TikTokMainFragment.Companion.newInstance(args))));
                            }

                            @Override
                            protected void onError(String errorMsg) {
                            }
                        });
                    }
                    break;
                case 8:
                case 9: {
                    String noteId = "";
                    if (data.getModels() != null && !data.getModels().isEmpty()) {
                        noteId = data.getModels().get(0).getId();
                    }
                    // noteId is reassigned above, so this unchanging copy is what the anonymous
                    // observer captures.
                    String finalNoteId = noteId;
                    ApiHelper.getLifeApi()
                            .queryNoteInfoById(noteId, MyApplication.getUserInfo().getUid())
                            .compose(Transformer.switchSchedulers(mDialog))
                            .subscribe(new DataObserver<NoteRecordEntity>() {
                                @Override
                                protected void onError(String errorMsg) {
                                }

                                @Override
                                protected void onSuccess(NoteRecordEntity response) {
                                    // The note's type picks the viewer: 1 opens the photo page by
                                    // id, 2 opens the short-video pager with this single note, 3
                                    // starts the live player activity; other types do nothing.
                                    if (response.getType() == 1) {//图文
                                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(finalNoteId))));
                                    } else if (response.getType() == 2) {//视频
                                        TiktokArgs args = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_HOME_NOTES);
                                        args.setNote(response);
                                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TikTokMainFragment.Companion.newInstance(args))));
                                    } else if (response.getType() == 3) {//直播
                                        LivePlayer3Activity.startLivePlayerWithLive(NewHomeFragment.this, response);
                                    }
                                }
                            });
                }

                break;
                case 10: //原生页面
                    nativePageByUrl(data.getAndroidLink());
                    break;
            }
        }
    }


    /**
     * ===========================扫一扫================================
     */
    private void startScanner() {
        // The camera permission is requested first; the scanner activity starts only when every
        // requested permission is granted, otherwise a custom toast explains why.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Intent intent = new Intent(_mActivity, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);
                        config.setShake(true);
                        config.setDecodeBarCode(true);
                        config.setReactColor(R.color.color_agree);
                        config.setFrameLineColor(R.color.color_agree);
                        config.setScanLineColor(R.color.color_agree);
                        config.setShowbottomLayout(true);
                        config.setFullScreenScan(true);
                        // Scanner options travel as the "zxingConfig" extra; the result returns to
                        // onActivityResult under REQUEST_CODE_SCAN.
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    } else {
                        com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(requireContext(), "用户拒绝授权，无法继续扫一扫");
                    }

                });
    }

    /**
     * ==============================获取抽奖码================================
     */
    private void obtainCode() {
        // Requests a lottery code after a type 1 QR scan; errors are shown as a custom toast, and
        // isHideToast returns true for this observer.
        ApiHelper.getLuckDrawApi().obtainLuckDrawCode().compose(Transformer.switchSchedulers()).subscribe(new DataObserver<LuckDrawEntity>() {
            @Override
            protected void onError(String errorMsg) {
                com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(requireContext(), errorMsg);
            }

            @Override
            protected void onSuccess(LuckDrawEntity data) {
                if (data == null) return;
                if (isDestroyView) return;
                // A first-time entry (isFirst 1) shows the code in the side panel and opens a
                // dialog positioned from frLuck's on-screen location; repeat entries only get the
                // confirmation toast.
                if (data.isFirst() == 1) {
                    mBinding.tvNumber.setText(data.getLotteryCode());
                    int[] locations = new int[2];
                    // getLocationInWindow fills x into index 0 and y into index 1, which are
                    // passed to the dialog in that order.
                    mBinding.frLuck.getLocationInWindow(locations);
                    LuckdrawDialog dialog = LuckdrawDialog.Companion.newInstance(data.getLotteryCode(), locations[0], locations[1]);
                    dialog.setCallback(() -> {
                        animationLuckDrawView(false);
                        com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(NewHomeFragment.this.requireContext(), "你已成功参与抽奖啦！");
                        // The callback is a function that must return a value, so the lambda
                        // returns null after fading the panel in and showing the toast.
                        return null;
                    });
                    dialog.show(getChildFragmentManager(), "LuckdrawDialog");
                } else {
                    com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(NewHomeFragment.this.requireContext(), "你已成功参与抽奖啦！");
                }
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }

    /**
     * Decides whether the lottery panel is visible: it fades in only when the user already has a
     * first-time entry with a non-empty code, and fades out for a null response, a destroyed view
     * or any other data.
     */
    private void queryLuckDraw() {
        ApiHelper.getLuckDrawApi().queryLuckDrawCode().compose(Transformer.switchSchedulers()).subscribe(new DataObserver<LuckDrawEntity>() {
            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(LuckDrawEntity data) {
                if (data == null || isDestroyView) {
                    animationLuckDrawView(true);
                    return;
                }
                if (data.isFirst() == 1 && !TextUtils.isEmpty(data.getLotteryCode())) {
                    mBinding.tvNumber.setText(data.getLotteryCode());
                    animationLuckDrawView(false);
                } else {
                    animationLuckDrawView(true);
                }
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }

    private void animationLuckDrawView(boolean isHide) {
        // Only alpha is animated; the panel's visibility and layout are unchanged, so a faded
        // panel still takes up its space.
        mBinding.frLuck.animate().alpha(isHide ? 0f : 1f).start();
    }


    /**
     * 设置悬浮窗口的位置
     */
    private void setFloatData(List<GoodsListModel.BannerBean> floatBannerList) {
        // A null or empty list hides both the image and its close button. Otherwise only the first
        // type 6 banner is used, and nothing happens at all once the user has closed the window.
        if (floatBannerList == null || floatBannerList.size() < 1) {
            //隐藏ImageView
            mBinding.actWindowBg.setVisibility(View.GONE);
            mBinding.actWindowClose.setVisibility(View.GONE);
            //不显示悬浮窗
        } else {
            if (!isShowFloatingWindow) return;
            // Stored so the click handler set in initEvent knows which banner to open.
            this.floatingWindowBannerBean = floatBannerList.get(0);
            //显示ImageView
            mBinding.actWindowBg.setVisibility(View.VISIBLE);
            mBinding.actWindowClose.setVisibility(View.VISIBLE);
            // The image is loaded with 10-pixel rounded corners, then sized by setWindowsSize.
            Glide.with(_mActivity)
                    .load(floatBannerList.get(0).getImg_url())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(mBinding.actWindow);

            setWindowsSize();
        }
    }

    /**
     * 设置悬浮窗口尺寸
     */
    private void setWindowsSize() {
        try {
            //ImageView
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.actWindow.getLayoutParams();
            // The window is a square one fifth of the display width; for example, a
            // 1080-pixel-wide display gives 216 by 216. The cast requires the view's parent to be
            // a LinearLayout; any exception is caught and printed, leaving the size unchanged.
            params.width = SPUtils.getDisplayWidth(_mActivity) / 5;
            params.height = SPUtils.getDisplayWidth(_mActivity) / 5;
            mBinding.actWindow.setLayoutParams(params);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置推荐店铺
     */
    private void setRecommendStore(List<GoodsListModel.RecommendShopsBean> list) {
        // At most the first two shops are shown; for example, five shops from the server are cut
        // to items 0 and 1. A null or empty list hides the section.
        if (list != null && list.size() > 0) {
            headViewBinding.rvStore.setVisibility(View.VISIBLE);
            if (list.size() > 2) {
                List<GoodsListModel.RecommendShopsBean> recommendShopsList = new ArrayList<>();
                recommendShopsList.add(list.get(0));
                recommendShopsList.add(list.get(1));
                homeStoreAdapter.setNewData(recommendShopsList);
            } else {
                homeStoreAdapter.setNewData(list);
            }
        } else {
            headViewBinding.rvStore.setVisibility(View.GONE);
        }
    }

    /**
     * 获取消息数量
     */
    private void getMessage() {
        RxHttpUtils.createApi(MemberApi.class)
                .getMemberHome()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<MemberHomeModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(MemberHomeModel response) {
                        if (hasDestroy()) return;
                        if (response == null) return;
                        // Counts above 99 are capped to the text "99+"; a count of 0 becomes "0",
                        // which setMessageStyle treats as no badge.
                        if (response.getMsg_count() > 99) {
                            setMessageStyle("99+");
                        } else {
                            setMessageStyle(response.getMsg_count() + "");
                        }
                    }

                    @Override
                    protected String setTag() {
                        return API_HOME_PAGE;
                    }
                });
    }

    /**
     * 设置消息展示样式
     */
    private void setMessageStyle(String count) {
        // An empty or "0" count hides the badge; any other count shows it as text, not draggable,
        // at the top-right corner.
        if (!StringUtils.isEmpty(count) && !StringUtils.equals("0", count)) {
            ivMessage.showTextBadge(count);
            ivMessage.getBadgeViewHelper().setDraggable(false);
            ivMessage.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);

        } else {
            ivMessage.hiddenBadge();
        }
    }

    /**
     * 检查昵称
     */
    private void checkNickname() {
        // The nickname prompt is considered only for a logged-in user whose nickname is empty.
        if (MyApplication.getUserInfo() != null) {
            if (TextUtils.isEmpty(MyApplication.getUserInfo().getNickname())) {
                getConfig();
            }
        }
    }

    /**
     * 获取配置并提示设置昵称
     */
    private void getConfig() {
        RxHttpUtils.createApi(MemberApi.class)
                .getCponfig()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JFConfig>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(JFConfig response) {
                        // The dialog text shows the points awarded for the first nickname change,
                        // read from the config response.
                        if (isDestroyView) return;
                        CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_modify_name, (dialog, v) -> {
                            TextView content = v.findViewById(R.id.content);
                            content.setText("首次修改昵称得" + response.getUpdate_nickname_point() + "积分" + "\n请前往设置昵称");
                            v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.doDismiss();
                                }
                            });
                            v.findViewById(R.id.go_name).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The edit page is opened with type 0 in its arguments, and
                                    // the dialog is dismissed after sending the navigation event.
                                    ModifyFragment fragment = new ModifyFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 0);
                                    fragment.setArguments(bundle);
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(fragment)));
                                    dialog.doDismiss();
                                }
                            });
                        }).setAlign(CustomDialog.ALIGN.DEFAULT).show();
                    }

                    @Override
                    protected String setTag() {
                        return API_HOME_PAGE;
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The notice view is stopped and all requests tagged API_HOME_PAGE are cancelled, so their
        // callbacks are not delivered after destruction.
        headViewBinding.tvNotice.stop();
        //取消当前请求
        RxHttpManager.get().cancel(API_HOME_PAGE);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers this fragment on the event bus, which is how receiveEvent gets
        // MEMBER_INFO_CHANGED, CITY and SIGN_SUC.
        return true;
    }

    private void querySign() {
        // The month key is the current year and month as six digits in the device locale, sent
        // with 1 as the first argument.
        String format = new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(new Date());
        RxHttpUtils.createApi(MemberApi.class).querySignInfo(1, format).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<SignInfoResponse>() {
            @Override
            protected void onError(String errorMsg) {
            }

            @Override
            protected void onSuccess(SignInfoResponse data) {
                if (isDestroyView) return;
                if (data == null) return;
                // isSignIn 1 marks today as signed. Otherwise the button switches to its unsigned
                // icon and one of two tip dialogs opens, chosen by whether the current time has
                // passed a fixed moment parsed from the literal below.
                if (data.isSignIn() == 1) {
                    tvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_icon_ydq, 0, 0);
                    tvSign.setText("已签到");
                } else {
                    tvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_icon_wdq, 0, 0);
                    tvSign.setText("签到");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Date parse = null;
                    try {
                        parse = format.parse("2022-02-09 00:00:00");
                        Long mills = parse.getTime();
                        // The parsed moment is compared in milliseconds; at or after it the sign
                        // tips dialog opens, before it the activity tips dialog opens.
                        if (System.currentTimeMillis() >= mills) {
                            SignTipsDialog.Companion.newInstance().show(getChildFragmentManager(), "SignTipsDialog");
                        } else {
                            ActivityTipsDialog.Companion.newInstance().show(getChildFragmentManager(), "ActivityTipsDialog");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected String setTag() {
                return API_HOME_PAGE;
            }
        });
    }

    private void getMemberInfo() {
        // Refreshes member details; both callbacks stop the refresh spinner, and this request has
        // no cancel tag.
        RxHttpUtils.createApi(MemberApi.class).perfectMember().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<UserInfoModel>() {

            @Override
            protected void onError(String errorMsg) {
                if (isDestroyView) return;
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            protected void onSuccess(UserInfoModel response) {
                if (isDestroyView) return;
                mBinding.refreshLayout.finishRefresh();
                // Code status 0 selects the official invitation code, any other status the custom
                // one; the choice is stored in a static field on MyApplication.
                if (response.getCode_status() == 0) {//官方码
                    MyApplication.finalInvitationCode = response.getInvitation_code();
                } else {
                    MyApplication.finalInvitationCode = response.getCustom_code();
                }
                Constants.IS_INIT_PASSWORD = response.getIs_init_pwd();
                // The password-init flag is stored first, so listeners of PASSWORD_INIT read the
                // new value; CHECK_MEMBER_INFO carries the full response.
                EventBusUtil.sendEvent(new Event(EventCode.PASSWORD_INIT));
                EventBusUtil.sendEvent(new Event(EventCode.CHECK_MEMBER_INFO, response));
            }
        });
    }

    private void registrationJpush() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        if (userInfo == null) {
            return;
        }
        // The push registration id may still be empty right after startup, in which case nothing
        // is sent.
        String registrationID = JPushInterface.getRegistrationID(MyApplication.getContext());
        LogUtils.e(">>>jpush id>>" + registrationID);
        if (StringUtils.isEmpty(registrationID)) {
            return;
        }
        // Registers the device for pushes, sending platform "android", the registration id, the
        // user id and a fixed system name; both outcomes are ignored.
        JpushUserInfoModel jpushUserInfoModel = new JpushUserInfoModel();
        jpushUserInfoModel.setLogin_type("android");
        jpushUserInfoModel.setReg_id(registrationID);
        jpushUserInfoModel.setUser_id(userInfo.getUid());
        jpushUserInfoModel.setSystem_name("user_platform");
        ApiHelper.getFileApi()
                .registration(jpushUserInfoModel)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<JPushRegistrtionModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(JPushRegistrtionModel response) {
                    }
                });
    }
}
