/*
 * Builds and drives the app's home page: a pull-to-refresh staggered list of recommended goods,
 * under a large header of banners, icon grids, recommended shops, a custom recommendation row, a
 * floating window and a lottery badge. When the page becomes visible it first paints the cached
 * home data, then fires several independent network requests; each response fills its own header
 * section and hides that section when it is empty. Every tap becomes a navigation event sent on
 * the event bus, never a direct fragment transaction. The routing helpers clickByData,
 * clickByBannerData and clickByCustomConfig decide the target page from server-supplied type
 * codes. The title-bar scanner parses the returned QR text into query parameters and routes it the
 * same way.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeViewHelper;
import cn.jpush.android.api.JPushInterface;
import cn.leo.click.SingleClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.home.CategoryAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.home.HomeBannerAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.home.HomeBannerAdapter2;
import com.obnolix.xiaoqinshenghuo.adapter.home.HomeFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.home.HomeRecommendAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.home.ListBannerAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.GoodsApi;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.constant.Constants;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackFragment;
import com.obnolix.xiaoqinshenghuo.decoration.GridDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.integral.EventInfoFragment;
import com.obnolix.xiaoqinshenghuo.live.LiveListFragment;
import com.obnolix.xiaoqinshenghuo.live.LivePlayer3Activity;
import com.obnolix.xiaoqinshenghuo.model.ConfigBean;
import com.obnolix.xiaoqinshenghuo.model.CustomConfigEntity;
import com.obnolix.xiaoqinshenghuo.model.HomeBg;
import com.obnolix.xiaoqinshenghuo.model.HomePageData;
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
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TikTokMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallSearchFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.ModifyFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;
import com.obnolix.xiaoqinshenghuo.widget.PageIndicator;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ActivityTipsDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.LuckdrawDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.MyDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.SignTipsDialog;
import com.obnolix.xiaoqinshenghuo.widget.marquee.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import per.goweii.actionbarex.ActionBarEx;

/**************************************************
 * 首页
 *
 */
public class HomeFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener {

    /**
     * Request code for the scanner activity; onActivityResult ignores every result whose request
     * code differs from this one.
     */
    private static final int REQUEST_CODE_SCAN = 0x101;
    @BindView(R.id.toolbar)
    ActionBarEx toolbar;
    @BindView(R.id.bar_bg)
    ImageView barBg;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.act_window)
    ImageView actWindow;
    @BindView(R.id.act_window_close)
    ImageView actWindowClose;
    @BindView(R.id.act_window_bg)
    LinearLayout actWindowBg;
    @BindView(R.id.fr_luck)
    FrameLayout frLuck;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_scanner)
    TextView tvScanner;
    /**
     * Message icon in the title bar; its badge shows the unread count set by setMessageStyle.
     */
    private BGABadgeImageView ivMessage;
    private TextView tvCity;

    /**
     * Starts true and becomes false only when the user taps the floating window's close button.
     * After that, setFloatData stops showing the window again for the life of this fragment
     * instance, even on later refreshes.
     */
    private boolean isShowFloatingWindow = true;
    private LinearLayout bannerLayout, noticeLayout, recommendLayout;

    private ImageView topBg, ivParadise, ivActivities;
    /**
     * Header inflated once in initRecycler and attached to mAdapter. Every header lookup in the
     * setters below goes through this view, so it must exist before any data callback runs.
     */
    private View headView;
    private Banner bannerTop, bannerBottom;
    private HomeFragmentAdapter mAdapter;
    /**
     * First floating-window banner from the latest data; tapping the window routes it through
     * clickByBannerData.
     */
    private GoodsListModel.BannerBean floatingWindowBannerBean;
    private CategoryAdapter categoryAdapter;
    private ListBannerAdapter listBannerAdapter;
    private RecyclerView rvCategory, rvBanner, rvRecommend;
    //首页信息展示最大数量
    private int showNum = 10;
    private HomeRecommendAdapter homeRecommendAdapter;
    private TextView tvRecommendTitle, tvRecommendContent, tvRecommendMore;
    private MarqueeView marqueeView;

    /**
     * The arguments bundle is empty; it is attached only so that getArguments() is non-null for
     * later readers.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Uses a light status bar with dark icons. Passing the toolbar as the title bar keeps it
        // clear of the status bar, and keyboardEnable lets the layout adjust while the soft
        // keyboard is open.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .titleBar(toolbar)
                .init();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        //下拉刷新颜色控制
        header.setColorSchemeColors(getResources().getColor(R.color.color_agree));

        FrameLayout titleBar = toolbar.getTitleBar();
        tvCity = titleBar.findViewById(R.id.tv_city);
        // Reads the stored city when tapped rather than when bound, so a city saved after setup is
        // still sent in the page's name query parameter.
        tvCity.setOnClickListener(v -> {
            String mCity = SPUtils.getStrSharePre(_mActivity, "city");
            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.CITY_URL + "?name=" + mCity))));

        });

        ivMessage = titleBar.findViewById(R.id.iv_message);
        // Badge starts white with accent-coloured 12sp text on the right-centre. setMessageStyle
        // later moves it to the right-top once a count is shown.
        ivMessage.getBadgeViewHelper().setBadgeBgColorInt(Color.WHITE);
        ivMessage.getBadgeViewHelper().setBadgeTextColorInt(getResources().getColor(R.color.color_agree));
        ivMessage.getBadgeViewHelper().setBadgeTextSizeSp(12);
        ivMessage.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightCenter);
        //新消息
        ivMessage.setOnClickListener(v -> EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.NEW_URL)))));
        //积分中心
        titleBar.findViewById(R.id.ll_integral).setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(QbIncomeFragment.newInstance())));
        });
        //签到
        tvSign.setOnClickListener(v -> {
            // The sign-in button does not call querySign; it only posts a single-task event, and
            // the label switches to signed when a SIGN_SUC event comes back.
            EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(15, "")));
        });
        //扫一扫
        tvScanner.setOnClickListener(v -> {
            startScanner();
        });
        // The lottery badge's close button only fades the badge out through animationLuckDrawView;
        // the view stays in the layout.
        ivClose.setOnClickListener(v -> {
            animationLuckDrawView(true);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initRecycler must run first because it inflates headView and creates the adapters that
        // the refresh and data callbacks write into.
        initRecycler();
        actWindow.setOnClickListener(this);
        actWindowClose.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        // Load-more is turned off because requestData always fetches a fixed count (showNum) and
        // replaces the list; there is no paging.
        mRefreshLayout.setEnableLoadMore(false);
        // Push registration runs once per view creation and silently does nothing when no user is
        // stored or no registration id exists yet.
        registrationJpush();
    }

    /**
     * 返回值 结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results are processed only for REQUEST_CODE_SCAN with RESULT_OK; a cancelled scan or
        // another request code returns quietly.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_SCAN) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null) {
            // The scanner library returns the decoded text under the codedContent extra; empty
            // text produces the same unrecognised toast as an unknown code.
            String content = data.getStringExtra("codedContent");

            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("未能识别该二维码");
                return;
            }

            // When the text has no "?", the last "/" is turned into "?" so trailing path data can
            // be read as a query. For example, a text ending in /service/goods_id=9 becomes
            // /service?goods_id=9.
            StringBuilder stringBuilder = new StringBuilder(content);
            if (stringBuilder.indexOf("?") == -1) {
                int lastIndexOfDiagonal = stringBuilder.lastIndexOf("/");
                if (lastIndexOfDiagonal > -1) {
                    stringBuilder.replace(lastIndexOfDiagonal, lastIndexOfDiagonal + 1, "?");
                }
            }
            Uri uri = Uri.parse(stringBuilder.toString());
            // The share source can arrive in either of two spellings; the snake_case key is tried
            // first and the camelCase key is a fallback.
            String type = uri.getQueryParameter("type");
            String shareSource = uri.getQueryParameter("share_source");
            if (TextUtils.isEmpty(shareSource)) {
                shareSource = uri.getQueryParameter("shareSource");
            }

            // Branches are checked in a fixed order: a last path segment of service wins, then a
            // non-empty type, then a share source, and only then the shop fallback. A code that
            // carries both type and shareSource is therefore routed by type.
            if ("service".equals(uri.getLastPathSegment())) {
                String serviceId = uri.getQueryParameter("goods_id");
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ServiceInfoFragment.Companion.newInstance(serviceId))));
            } else if (!TextUtils.isEmpty(type)) {
                // Type 1 with source 1 opens a web page that gets id, shareId and type forwarded
                // unchanged. Type 1 without it requests a lottery code, and any other type value
                // shows the unrecognised toast.
                switch (type) {
                    case "1":
                        String source = uri.getQueryParameter("source");
                        if ("1".equals(source)) {
                            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.LY_URL + "?id=" + uri.getQueryParameter("id") + "&shareId=" + uri.getQueryParameter("shareId") + "&type=" + uri.getQueryParameter("type")))));
                        } else {
                            // obtainCode calls the lottery API and, on a first participation,
                            // shows the code dialog anchored at the badge.
                            obtainCode();
                        }
                        break;
                    case "2": //幸福检测者问卷
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.HAPPY_TEST))));
                        break;
                    default:
                        ToastUtils.showShort("未能识别该二维码");
                        break;
                }
            } else if (!TextUtils.isEmpty(shareSource)) {
                // Share sources are matched exactly; an unknown non-empty share source falls
                // through every case and does nothing, not even a toast.
                if ("SDHD_V1".equals(shareSource)) { //双蛋活动
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.DOUBLE_EGG_ACTIVITY))));
                } else if ("SDHD_V2".equals(shareSource)) {
                    // The format string takes shareActivityId, shareId and the share source in
                    // that order; missing parameters are passed as null and end up in the text as
                    // "null".
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(String.format(ApiUrl.NG_ACTIVITY, uri.getQueryParameter("shareActivityId"), uri.getQueryParameter("shareId"), shareSource)))));
                } else if ("ANS_JN".equals(shareSource) || "ANS_SD".equals(shareSource)) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.ANS_URL))));
                }
            } else if (TextUtils.isEmpty(data.getStringExtra("codedContent"))) {
                ToastUtils.showShort("未能识别该二维码");
            } else {
                // This branch parses the rewritten text, so "id" may also come in the last path
                // segment of a code without "?".
                Uri uri1 = Uri.parse(stringBuilder.toString());

                String id = uri1.getQueryParameter("id");
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showShort("未能识别该二维码");
                } else {
                    // The table number is stored in a static field before the shop page opens, so
                    // later ordering screens can read it. With no tableNum the field is set to
                    // null.
                    OrderingStants.table_name = uri1.getQueryParameter("tableNum");
                    LogUtils.e("扫码数据：" + content);
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ShopPageFragment.newInstance(id, uri1.getQueryParameter("shareId"), true, OrderingStants.table_name))));
                }
            }
        }
    }

    private void initRecycler() {
        // Two staggered columns. Adapter position 0 is the header, so goods items start at
        // position 1.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Decoration with a transparent colour and size 5; the override below decides, for each
        // position, which of the four sides get that offset.
        mRecyclerView.addItemDecoration(new GridDecoration(_mActivity, 5, getResources().getColor(R.color.transparent)) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int itemPosition) {
                boolean[] offsets = new boolean[]{false, false, false, false};
                // The header at position 0 and the empty-view state get no offsets. With the empty
                // view showing, position 0 is the empty view too, so this also keeps the
                // placeholder flush.
                if (itemPosition == 0 || (mAdapter != null && mAdapter.getEmptyViewCount() == 1)) {
                    return offsets;
                }
                // Odd positions mark the first flag and even positions mark the third. For
                // example, position 1 returns {true,false,false,false} and position 2 returns
                // {false,false,true,false}.
                switch (itemPosition % 2) {
                    case 0:
                        offsets[2] = true;
                        break;
                    case 1:
                        offsets[0] = true;
                        break;
                }
                return offsets;
            }
        });

        // Inflated against the list's parent without attaching it, so its layout params are
        // resolved from the parent while the adapter does the actual adding.
        headView = getLayoutInflater().inflate(R.layout.layout_home_fragment_head, (ViewGroup) mRecyclerView.getParent(), false);
        // Starts with no data. setHeaderAndEmpty(true) keeps the header visible even while the
        // empty view is shown.
        mAdapter = new HomeFragmentAdapter(null);
        //添加header
        mAdapter.setHeaderView(headView);
        //空view
        mAdapter.setEmptyView(R.layout.layout_home_empty_view, (ViewGroup) mRecyclerView.getParent());
        //是否包含Header和空view
        mAdapter.setHeaderAndEmpty(true);
        // getItem takes the raw adapter position here, which includes the header offset. Type 3
        // and type 4 items go out as single-task events; type 4 also carries the SKU id. Any other
        // type opens the goods detail web page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsListModel.RecommendGoodsBean itemData = mAdapter.getItem(position);
            if (itemData != null) {
                if (itemData.getType() == 3) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(1, itemData.getGoods_id())));
                } else if (itemData.getType() == 4) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(5, itemData.getGoods_id(), itemData.getSku_id())));
                } else {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=" + itemData.getGoods_id() + "&id=1"))));

                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Binds the header's child views and listeners; it must follow the header assignment above
        // because it reads from headView.
        initHeadView();
    }

    private void initHeadView() {
        //顶部背景
        topBg = headView.findViewById(R.id.top_bg);
        //乐园
        ivParadise = headView.findViewById(R.id.iv_paradise);
        ivParadise.setOnClickListener(this);
        //活动
        ivActivities = headView.findViewById(R.id.iv_activities);
        ivActivities.setOnClickListener(this);
        //轮播banner
        bannerLayout = headView.findViewById(R.id.banner_layout);
        bannerTop = headView.findViewById(R.id.banner_top);
        // Registering the fragment as lifecycle owner lets the banner start and stop its auto-play
        // with the fragment; the bottom banner does the same.
        bannerTop.addBannerLifecycleObserver(this);

        rvCategory = headView.findViewById(R.id.rv_category);
        categoryAdapter = new CategoryAdapter();
        // Category and list-banner taps both go through clickByData with the tapped item from the
        // adapter's current data, so a replaced list is used at once.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> clickByData(categoryAdapter.getData().get(position)));
        rvCategory.setAdapter(categoryAdapter);

        rvBanner = headView.findViewById(R.id.rv_banner);
        listBannerAdapter = new ListBannerAdapter();
        listBannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickByData(listBannerAdapter.getData().get(position));
        });
        rvBanner.setAdapter(listBannerAdapter);
        rvBanner.setLayoutManager(new LinearLayoutManager(_mActivity));

        //底部banner
        bannerBottom = headView.findViewById(R.id.banner_bottom);
        bannerBottom.addBannerLifecycleObserver(this);
        //更多店铺
        headView.findViewById(R.id.tv_more_store).setOnClickListener(v -> {

            // Location comes from shared preferences as floats, so an unset location is sent as
            // whatever default SPUtils returns.
            float latitude = SPUtils.getFloatSharePre(_mActivity, "latitude");
            float longitude = SPUtils.getFloatSharePre(_mActivity, "longitude");
            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.STORE_URL + "?id=2&lon=" + longitude + "&lat=" + latitude))));

        });
        //更多推荐
        headView.findViewById(R.id.tv_more_goods).setOnClickListener(v -> EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(10, "-1"))));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerLayout.getLayoutParams();
        // Banner height keeps a 16:7 ratio on the screen width minus 40dp of margin. For example,
        // a 1080px-wide screen at density 3 gives (1080 − 120) × 7 / 16 = 420px.
        layoutParams.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40)) * 7 / 16;
        bannerLayout.setLayoutParams(layoutParams);

        noticeLayout = headView.findViewById(R.id.ll_notice);
        marqueeView = headView.findViewById(R.id.marqueeView);

        recommendLayout = headView.findViewById(R.id.ll_recommend);
        tvRecommendTitle = headView.findViewById(R.id.tv_recommend_title);
        tvRecommendContent = headView.findViewById(R.id.tv_recommend_content);
        tvRecommendMore = headView.findViewById(R.id.tv_recommend_more);

        rvRecommend = headView.findViewById(R.id.rv_recommend);
        homeRecommendAdapter = new HomeRecommendAdapter();
        rvRecommend.setAdapter(homeRecommendAdapter);
        // Recommendation cards scroll horizontally; each tap goes to clickByCustomConfig, which
        // routes by jump type or content type.
        rvRecommend.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));

        homeRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickByCustomConfig(homeRecommendAdapter.getData().get(position));
        });

    }

    /**
     * Routing for custom-config entries. A non-null jumpType is handled first and type is then
     * ignored completely. Unknown codes in either switch do nothing, and so does an entry with
     * neither field.
     */
    private void clickByCustomConfig(CustomConfigEntity.Detail entity) {
        Integer jumpType = entity.getJumpType();
        if (jumpType != null) {
            switch (jumpType) {
                case 1://活动
                    // Opens a list filtered by the entry's category id. The paradise and
                    // goods-search cases below take no id and open a fixed list.
                    ActivitiesListFragment fragment = ActivitiesListFragment.newInstance(entity.getCategoryId());
                    StartBrotherEvent event = new StartBrotherEvent(fragment);
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, event));
                    break;
                case 2: //乐园
                    ParadiseListFragment paradiseListFragment = ParadiseListFragment.newInstance();
                    StartBrotherEvent paradiseEvent = new StartBrotherEvent(paradiseListFragment);
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, paradiseEvent));
                    break;
                case 4: //商品
                    MallSearchFragment mallSearchFragment = MallSearchFragment.newInstance("-1");
                    StartBrotherEvent mallSearchEvent = new StartBrotherEvent(mallSearchFragment);
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, mallSearchEvent));
                    break;
                case 6://礼包
                    GiftPackFragment fragment1 = GiftPackFragment.newInstance();
                    StartBrotherEvent mEvent = new StartBrotherEvent(fragment1);
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, mEvent));
                    break;
                case 7:
                    // Cases 7 and 8 post bare event codes with no payload; whoever handles those
                    // codes does the switching.
                    EventBusUtil.sendEvent(new Event(EventCode.JUMP_DISCOVERY));
                    break;
                case 8:
                    EventBusUtil.sendEvent(new Event(EventCode.JUMP_JX));
                    break;
                case 9://直播
                    LiveListFragment liveListFragment = LiveListFragment.Companion.newInstance();
                    StartBrotherEvent liveListEvent = new StartBrotherEvent(liveListFragment);
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, liveListEvent));
                    break;
                case 10: //H5网页
                    if (!TextUtils.isEmpty(entity.getAndroidLink())) {
                        // The H5 link is added after "#" to the web base address, so it is treated
                        // as a route inside the single-page web app. An empty link does nothing.
                        StoreHtmlFragment storeHtmlFragment = StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + entity.getAndroidLink());
                        StartBrotherEvent H5Event = new StartBrotherEvent(storeHtmlFragment);
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, H5Event));
                    }
                    break;
                case 11://链接
                    nativePageByUrl(entity.getAndroidLink());
                    break;
            }
        } else if (entity.getType() != null) {
            // For content types the id comes from the first model only; with no models it stays an
            // empty string, and every id-based case below skips navigation.
            List<CustomConfigEntity.Detail.Model> models = entity.getModels();
            String id = "";
            if (models != null && !entity.getModels().isEmpty()) {
                id = entity.getModels().get(0).getId();
            }
            switch (entity.getType()) {
                case 0: //活动
                    if (!TextUtils.isEmpty(id)) {
                        EventInfoFragment eventInfoFragment = EventInfoFragment.Companion.newInstance(id);
                        StartBrotherEvent event = new StartBrotherEvent(eventInfoFragment);
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, event));
                    }
                    break;
                case 1://乐园
                    if (!TextUtils.isEmpty(id)) {
                        StoreHtmlFragment fragment = StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + id);
                        StartBrotherEvent event = new StartBrotherEvent(fragment);
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, event));
                    }
                    break;
                case 2://店铺
                    if (!TextUtils.isEmpty(id)) {
                        ShopPageFragment fragment = ShopPageFragment.newInstance(id);
                        StartBrotherEvent event = new StartBrotherEvent(fragment);
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, event));
                    } else {
                        nativePageByUrl(entity.getAndroidLink());
                    }
                    break;
                case 3: //服务
                    if (!TextUtils.isEmpty(id)) {
                        ServiceInfoFragment fragment = ServiceInfoFragment.Companion.newInstance(id);
                        StartBrotherEvent event = new StartBrotherEvent(fragment);
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, event));
                    }
                    break;
                case 4://商品
                    if (!TextUtils.isEmpty(id)) {
                        GoodsInfoFragment fragment = GoodsInfoFragment.Companion.newInstance(id, "");
                        StartBrotherEvent event = new StartBrotherEvent(fragment);
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, event));
                    }
                    break;
                case 6://礼包
                    if (!TextUtils.isEmpty(id)) {
                        // The id must be a decimal integer string here, or Integer.parseInt throws
                        // a NumberFormatException on the main thread.
                        GiftPackDetailFragment fragment = GiftPackDetailFragment.newInstance(Integer.parseInt(id));
                        StartBrotherEvent event = new StartBrotherEvent(fragment);
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, event));
                    }
                    break;
                case 7: //视频
                    // Fetches every referenced note in parallel. Each request uses the current
                    // user's uid, so a stored user object must be present.
                    if (entity.getModels() != null && !entity.getModels().isEmpty()) {
                        List<Observable<BaseResponse<NoteRecordEntity>>> list = new ArrayList<>();
                        for (CustomConfigEntity.Detail.Model video : entity.getModels()) {
                            Observable<BaseResponse<NoteRecordEntity>> observable = ApiHelper.getLifeApi().queryNoteInfoById(video.getId(), MyApplication.getUserInfo().getUid());
                            list.add(observable);
                        }
                        // zipIterable waits for all requests and hands over their results in the
                        // order of the models. Responses whose isSuccess is false are dropped.
                        // Because delayError is false, the first failing request ends the whole
                        // zip in the empty onError, and nothing opens.
                        Observable.zipIterable(list, objects -> {
                            ArrayList<NoteRecordEntity> notes = new ArrayList<>(objects.length);
                            for (Object obj : objects) {
                                BaseResponse<NoteRecordEntity> response = (BaseResponse<NoteRecordEntity>) obj;
                                if (response.isSuccess()) {
                                    notes.add(response.getData());
                                }
                            }
                            return notes;
                        }, false, 1024).compose(Transformer.switchSchedulers(mDialog)).subscribe(new CommonObserver<List<NoteRecordEntity>>() {
                            @Override
                            protected void onError(String errorMsg) {

                            }

                            @Override
                            protected void onSuccess(List<NoteRecordEntity> noteRecordEntities) {
                                TiktokArgs tiktokArgs = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_HOME_NOTES);
                                tiktokArgs.setNotes((ArrayList<NoteRecordEntity>) noteRecordEntities);
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TikTokMainFragment.Companion.newInstance(tiktokArgs))));
                            }
                        });
                    }
                    break;

                case 8:
                case 9:
                    // Recomputes the same first-model id. Since id is assigned again, it is not
                    // effectively final, so noteId below gives the anonymous observer a final copy
                    // to capture.
                    id = entity.getModels() != null && !entity.getModels().isEmpty() ? entity.getModels().get(0).getId() : "";
                    String noteId = id;
                    // The note's kind is known only after the fetch, so the target page (photo
                    // page, video feed or live player) is chosen inside onSuccess. Unknown kinds
                    // do nothing.
                    ApiHelper.getLifeApi().queryNoteInfoById(id, MyApplication.getUserInfo().getUid()).compose(Transformer.switchSchedulers(mDialog)).subscribe(new DataObserver<NoteRecordEntity>() {
                        @Override
                        protected void onSuccess(NoteRecordEntity data) {
                            // 1 图文，2 视频，3 直播
                            if (data.getType() == 1) {
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(noteId))));
                            } else if (data.getType() == 2) {
                                TiktokArgs tiktokArgs = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_HOME_NOTES);
                                tiktokArgs.setNote(data);
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TikTokMainFragment.Companion.newInstance(tiktokArgs))));
                            } else if (data.getType() == 3) {
                                LivePlayer3Activity.startLivePlayerWithLive(HomeFragment.this, data);
                            }
                        }

                        @Override
                        protected void onError(String errorMsg) {

                        }
                    });
                    break;
                case 10://链接
                    nativePageByUrl(entity.getAndroidLink());
                    break;
            }
        }
    }

    /**
     * Runs the checks that happen only when the page is first shown: city label, nickname prompt,
     * sign-in status and lottery badge. Refresh and visibility callbacks repeat only some of them.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A null city and an empty city both get the same "location not obtained" label.
        if (SPUtils.getStrSharePre(_mActivity, "city") != null) {
            if (!TextUtils.isEmpty(SPUtils.getStrSharePre(_mActivity, "city"))) {
                tvCity.setText(SPUtils.getStrSharePre(_mActivity, "city"));
            } else {
                tvCity.setText("未获取定位");
            }
        } else {
            tvCity.setText("未获取定位");
        }
        // checkNickname makes a request only when the logged-in user has an empty nickname.
        checkNickname();
        querySign();
        queryLuckDraw();
    }

    /**
     * Each time the page becomes visible, cached data is painted first, then four requests run in
     * parallel. requestData overwrites the cached content when it returns, and getMemberInfo runs
     * here but not on pull-to-refresh.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //加载缓存数据
        loadCacheData();
        requestData();
        getMessage();
        getHomeImage();
        getMemberInfo();
    }

    /**
     * Pull-to-refresh reloads the lists, badge, background and lottery badge but not member info.
     * The spinner is stopped by whichever response calls finishRefresh first.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
        getMessage();
        getHomeImage();
        queryLuckDraw();

    }

    /**
     * 加载缓存数据
     */
    private void loadCacheData() {
        // Any exception while reading or applying the cache is swallowed, so bad cached data
        // leaves the screen as it was and the network response can still fill it.
        try {
            GoodsListModel goodsListModel = SPUtils.getHomeData(_mActivity);
            if (goodsListModel != null) {
                setImageData(goodsListModel.getBanners());
                mAdapter.setNewData(goodsListModel.getRecommend_goods());

                setRecommendStore(goodsListModel.getRecommend_shops());

                mRecyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * 请求接口数据
     */
    private void requestData() {
        // Three independent requests with no ordering between them. The goods/banner data, the
        // icon/banner layout and the custom recommendation row each update only their own views.
        RxHttpUtils.createApi(GoodsApi.class)
                .getAppHomeData(showNum, SPUtils.getFloatSharePre(_mActivity, "latitude"), SPUtils.getFloatSharePre(_mActivity, "longitude"))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GoodsListModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onSuccess(GoodsListModel data) {
                        if (hasDestroy()) return;
                        // The response is written to the cache before the null check, so the next
                        // loadCacheData reads exactly what this request returned.
                        SPUtils.saveHomeData(_mActivity, data);
                        mRefreshLayout.finishRefresh();
                        if (data == null) return;
                        setImageData(data.getBanners());
                        mAdapter.setNewData(data.getRecommend_goods());
                        setRecommendStore(data.getRecommend_shops());
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                });

        // This request drives the big-banner list, the icon grid, the icon cube and the bottom
        // banner. Errors are ignored, so those sections keep their previous content.
        RxHttpUtils.createApi(MemberApi.class)
                .queryHomePageData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<HomePageData>() {
                    @Override
                    protected void onSuccess(HomePageData data) {
                        if (hasDestroy()) return;
                        if (data != null) {
                            listBannerAdapter.setNewData(data.getBigBanners());
                            //控件展示控制
                            if (listBannerAdapter.getData().isEmpty()) {
                                rvBanner.setVisibility(View.GONE);
                            } else {
                                rvBanner.setVisibility(View.VISIBLE);
                            }

                            if (data.getIconGroup() != null) {
                                // The server's row number becomes the grid's span count. For
                                // example, rowNum 5 lays the icons out five per row.
                                // GridLayoutManager rejects a span count below 1 with an
                                // exception.
                                rvCategory.setLayoutManager(new GridLayoutManager(_mActivity, data.getIconGroup().getRowNum()));
                                categoryAdapter.setNewData(data.getIconGroup().getItemList());
                                //控件展示控制
                                if (categoryAdapter.getData().isEmpty()) {
                                    rvCategory.setVisibility(View.GONE);
                                } else {
                                    rvCategory.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rvCategory.setVisibility(View.GONE);
                            }
                            // A missing icon cube is passed as an empty list so that setCategory
                            // hides the cube instead of keeping stale images.
                            if (data.getIconCube() != null) {
                                setCategory(data.getIconCube().getItemList());
                            } else {
                                setCategory(new ArrayList<>());
                            }
                            setParadiseData(data.getScrollBanners());
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

        // Fills the custom recommendation row. It is shown only when status is 1 and details
        // exist; any other response hides it. An error response leaves the row unchanged.
        ApiHelper.getMemberApi().queryCustomConfig().compose(Transformer.switchSchedulers()).subscribe(new DataObserver<CustomConfigEntity>() {
            @Override
            protected void onSuccess(CustomConfigEntity data) {
                if (isDestroyView || data == null) return;
                if (data.getStatus() == 1 && data.getDetails() != null) {
                    recommendLayout.setVisibility(View.VISIBLE);
                    tvRecommendTitle.setText(data.getTitle());
                    tvRecommendContent.setText(data.getSubTitle());
                    homeRecommendAdapter.setNewData(data.getDetails());
                    // The more link is shown only for more == 1. Its listener is set again on each
                    // response, so a tap always uses the latest moreObj; a null moreObj makes the
                    // tap do nothing.
                    if (data.getMore() != 1) {
                        tvRecommendMore.setVisibility(View.GONE);
                    } else {
                        tvRecommendMore.setVisibility(View.VISIBLE);
                        tvRecommendMore.setOnClickListener(v -> {
                            if (data.getMoreObj() != null) {
                                clickByCustomConfig(data.getMoreObj());
                            }
                        });
                    }
                } else {
                    recommendLayout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });


    }


    /**
     * 点击 item 事件，通用
     */
    private void clickByData(HomePageItemData data) {
        // Shared routing for icon, banner-list and bottom-banner items. A null linkType, or a code
        // other than 0, 1, 2, 3 or 10, does nothing.
        if (data.getLinkType() != null) {
            if (data.getLinkType() == 0) {
                if (TextUtils.isEmpty(data.getAndroidUrl())) {
                    return;
                }
                // A purely numeric URL is taken as a goods id. Other values without an http prefix
                // are web-app routes added after "#", and full http(s) URLs are opened as they
                // are.
                if (ProjectUtils.isNumber(data.getAndroidUrl())) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=" + data.getAndroidUrl() + "&id=1"))));
                } else if (!data.getAndroidUrl().startsWith("http") && !data.getAndroidUrl().startsWith("https")) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + data.getAndroidUrl()))));
                } else {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(data.getAndroidUrl()))));
                }
            } else if (1 == data.getLinkType()) {
                // Link type 1 passes the Android URL to nativePageByUrl. Type 2 hands the goods
                // type and id to jumpByCategory and requires a non-null goods type.
                nativePageByUrl(data.getAndroidUrl());
            } else if (2 == data.getLinkType()) {
                if (data.getGoodsType() == null) return;
                jumpByCategory(data.getGoodsType(), data.getGoodsId());
            } else if (3 == data.getLinkType()) { //店铺
                if (!TextUtils.isEmpty(data.getGoodsId())) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ShopPageFragment.newInstance(data.getGoodsId()))));
                }
            } else if (10 == data.getLinkType()) {
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CompetitionFragment.newInstance())));
            }

        }
    }

    /**
     * 点击 banner 事件，旧版兼容
     */
    private void clickByBannerData(GoodsListModel.BannerBean itemData) {
        // Routing for banners from the goods/home data and for the floating window. A null banner,
        // as happens when the window is tapped before any data arrives, is ignored.
        if (itemData == null) {
            return;
        }
        // Jump-way codes other than 0, 1, 2, 10 and 11 do nothing. For codes 1 and 2 the link
        // field holds an id rather than a URL.
        switch (itemData.getJumpway()) {
            //链接
            case 0:
                if (TextUtils.isEmpty(itemData.getLink())) {
                    return;
                }
                if (!itemData.getLink().startsWith("http") && !itemData.getLink().startsWith("https")) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + itemData.getLink()))));
                } else {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(itemData.getLink()))));
                }
                break;
            //商品详情
            case 1:
                jumpByCategory(itemData.getGoods_type(), itemData.getLink());
                break;
            //店铺
            case 2:
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ShopPageFragment.newInstance(itemData.getLink()))));
                break;
            //竞猜
            case 10:
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CompetitionFragment.newInstance())));
                break;
            case 11://原生页面链接
                nativePageByUrl(itemData.getAndroid_url());
                break;
        }
    }

    /**
     * 设置推荐店铺数据
     */
    private void setRecommendStore(List<GoodsListModel.RecommendShopsBean> recommendShops) {
        // The shop section has fixed slots: three always filled, plus either a single fourth slot
        // or a row with a fifth and sixth. All views are looked up from headView on every call.
        LinearLayout layoutShop01 = headView.findViewById(R.id.layout_shop_01);
        LinearLayout layoutShop02 = headView.findViewById(R.id.layout_shop_02);
        LinearLayout layoutShop03 = headView.findViewById(R.id.layout_shop_03);
        LinearLayout layoutShop04 = headView.findViewById(R.id.layout_shop_04);
        LinearLayout layoutShop05 = headView.findViewById(R.id.layout_shop_05);
        LinearLayout layoutShop06 = headView.findViewById(R.id.layout_shop_06);
        LinearLayout layoutShop05root = headView.findViewById(R.id.layout_shop_05_root);

        RelativeLayout layoutImage01 = headView.findViewById(R.id.layout_image_01);
        RelativeLayout layoutImage02 = headView.findViewById(R.id.layout_image_02);
        RelativeLayout layoutImage03 = headView.findViewById(R.id.layout_image_03);


        // This local variable has the same name as the field but holds the shop section, not the
        // custom recommendation row, so the hide and show calls in this method affect only the
        // shops.
        LinearLayout recommendLayout = headView.findViewById(R.id.recommend_layout);
        RoundImageView recommend01 = headView.findViewById(R.id.home_recommend_01);
        TextView recommend01Name = headView.findViewById(R.id.home_recommend_01_name);
        TextView recommend01Distance = headView.findViewById(R.id.home_recommend_01_distance);

        RoundImageView recommend02 = headView.findViewById(R.id.home_recommend_02);
        TextView recommend02Name = headView.findViewById(R.id.home_recommend_02_name);
        TextView recommend02Distance = headView.findViewById(R.id.home_recommend_02_distance);

        RoundImageView recommend03 = headView.findViewById(R.id.home_recommend_03);
        TextView recommend03Name = headView.findViewById(R.id.home_recommend_03_name);
        TextView recommend03Distance = headView.findViewById(R.id.home_recommend_03_distance);
        TextView recommend04Name = headView.findViewById(R.id.home_recommend_04_name);
        TextView recommend04Distance = headView.findViewById(R.id.home_recommend_04_distance);
        TextView recommend05Name = headView.findViewById(R.id.home_recommend_05_name);
        TextView recommend05Distance = headView.findViewById(R.id.home_recommend_05_distance);
        TextView recommend06Name = headView.findViewById(R.id.home_recommend_06_name);
        TextView recommend06Distance = headView.findViewById(R.id.home_recommend_06_distance);

        RoundImageView recommend04 = headView.findViewById(R.id.home_recommend_04);
        RoundImageView recommend05 = headView.findViewById(R.id.home_recommend_05);
        RoundImageView recommend06 = headView.findViewById(R.id.home_recommend_06);

        TextView recommend01tg1 = headView.findViewById(R.id.home_recommend_01_tag_01);
        TextView recommend01tg2 = headView.findViewById(R.id.home_recommend_01_tag_02);
        TextView recommend02tg1 = headView.findViewById(R.id.home_recommend_02_tag_01);
        TextView recommend02tg2 = headView.findViewById(R.id.home_recommend_02_tag_02);
        TextView recommend03tg1 = headView.findViewById(R.id.home_recommend_03_tag_01);
        TextView recommend03tg2 = headView.findViewById(R.id.home_recommend_03_tag_02);
        TextView recommend04tg1 = headView.findViewById(R.id.home_recommend_04_tag_01);
        TextView recommend04tg2 = headView.findViewById(R.id.home_recommend_04_tag_02);
        TextView recommend05tg1 = headView.findViewById(R.id.home_recommend_05_tag_01);
        TextView recommend05tg2 = headView.findViewById(R.id.home_recommend_05_tag_02);
        TextView recommend06tg1 = headView.findViewById(R.id.home_recommend_06_tag_01);
        TextView recommend06tg2 = headView.findViewById(R.id.home_recommend_06_tag_02);

        LinearLayout ll_tag1 = headView.findViewById(R.id.ll_tag_01);
        LinearLayout ll_tag2 = headView.findViewById(R.id.ll_tag_02);
        LinearLayout ll_tag3 = headView.findViewById(R.id.ll_tag_03);
        LinearLayout ll_tag4 = headView.findViewById(R.id.ll_tag_04);
        LinearLayout ll_tag5 = headView.findViewById(R.id.ll_tag_05);
        LinearLayout ll_tag6 = headView.findViewById(R.id.ll_tag_06);

        // Fewer than three shops, or null, hides the whole shop section. With at least three, the
        // sizes are set and the first three slots are filled.
        if (recommendShops != null && recommendShops.size() > 2) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutImage01.getLayoutParams();
            // For example, on a 1080px screen at density 3: slot one is (1080 − 60) × 2 / 5 =
            // 408px tall, and slots two and three are (1080 − 90) / 2 = 495px.
            layoutParams1.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20)) * 2 / 5;
            layoutImage01.setLayoutParams(layoutParams1);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutImage02.getLayoutParams();
            layoutParams2.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30)) / 2;
            layoutImage02.setLayoutParams(layoutParams2);

            ViewGroup.LayoutParams layoutParams3 = layoutImage03.getLayoutParams();
            layoutParams3.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30)) / 2;
            layoutImage03.setLayoutParams(layoutParams3);

            recommendLayout.setVisibility(View.VISIBLE);
            GlideLoader.loadUrlImage(_mActivity, recommendShops.get(0).getPortal_img(), recommend01);
            GlideLoader.loadUrlImage(_mActivity, recommendShops.get(1).getPortal_img(), recommend02);
            GlideLoader.loadUrlImage(_mActivity, recommendShops.get(2).getPortal_img(), recommend03);
            recommend01Name.setText(recommendShops.get(0).getShop_name());
            recommend02Name.setText(recommendShops.get(1).getShop_name());
            recommend03Name.setText(recommendShops.get(2).getShop_name());
            recommend01Distance.setText("距你: " + recommendShops.get(0).getDistance());
            recommend02Distance.setText("距你: " + recommendShops.get(1).getDistance());
            recommend03Distance.setText("距你: " + recommendShops.get(2).getDistance());

            // Tags are shown up to two: none hides both labels and their row, one shows only the
            // first label, and two or more show the first two. getTags() must not be null here.
            if (recommendShops.get(0).getTags().isEmpty()) {
                recommend01tg1.setVisibility(View.GONE);
                recommend01tg2.setVisibility(View.GONE);
                ll_tag1.setVisibility(View.GONE);
            } else if (recommendShops.get(0).getTags().size() == 1) {
                recommend01tg1.setVisibility(View.VISIBLE);
                recommend01tg2.setVisibility(View.GONE);
                ll_tag1.setVisibility(View.VISIBLE);
                recommend01tg1.setText(recommendShops.get(0).getTags().get(0));
            } else {
                recommend01tg1.setVisibility(View.VISIBLE);
                recommend01tg2.setVisibility(View.VISIBLE);
                ll_tag1.setVisibility(View.VISIBLE);
                recommend01tg1.setText(recommendShops.get(0).getTags().get(0));
                recommend01tg2.setText(recommendShops.get(0).getTags().get(1));
            }

            if (recommendShops.get(1).getTags().isEmpty()) {
                recommend02tg1.setVisibility(View.GONE);
                recommend02tg2.setVisibility(View.GONE);
                ll_tag2.setVisibility(View.GONE);
            } else if (recommendShops.get(1).getTags().size() == 1) {
                recommend02tg1.setVisibility(View.VISIBLE);
                recommend02tg2.setVisibility(View.GONE);
                ll_tag2.setVisibility(View.VISIBLE);
                recommend02tg1.setText(recommendShops.get(1).getTags().get(0));
            } else {
                recommend02tg1.setVisibility(View.VISIBLE);
                recommend02tg2.setVisibility(View.VISIBLE);
                ll_tag2.setVisibility(View.VISIBLE);
                recommend02tg1.setText(recommendShops.get(1).getTags().get(0));
                recommend02tg2.setText(recommendShops.get(1).getTags().get(1));
            }

            if (recommendShops.get(2).getTags().isEmpty()) {
                recommend03tg1.setVisibility(View.GONE);
                recommend03tg2.setVisibility(View.GONE);
                ll_tag3.setVisibility(View.GONE);
            } else if (recommendShops.get(2).getTags().size() == 1) {
                recommend03tg1.setVisibility(View.VISIBLE);
                recommend03tg2.setVisibility(View.GONE);
                ll_tag3.setVisibility(View.VISIBLE);
                recommend03tg1.setText(recommendShops.get(2).getTags().get(0));
            } else {
                recommend03tg1.setVisibility(View.VISIBLE);
                recommend03tg2.setVisibility(View.VISIBLE);
                ll_tag3.setVisibility(View.VISIBLE);
                recommend03tg1.setText(recommendShops.get(2).getTags().get(0));
                recommend03tg2.setText(recommendShops.get(2).getTags().get(1));
            }

            // Exactly four shops uses the single fourth slot. More than four uses the two-slot row
            // with shops at index 3 and 4, and any shops after the fifth are not shown.
            if (recommendShops.size() == 4) {
                layoutShop04.setVisibility(View.VISIBLE);
                layoutShop05root.setVisibility(View.GONE);
                // This takes the first image area's LayoutParams object, so the fourth image gets
                // the same 2/5-width height computed above.
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) layoutImage01.getLayoutParams();
                layoutParams4.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20)) * 2 / 5;
                recommend04.setLayoutParams(layoutParams4);
                recommend04Name.setText(recommendShops.get(3).getShop_name());
                recommend04Distance.setText("距你: " + recommendShops.get(3).getDistance());
                GlideLoader.loadUrlImage(_mActivity, recommendShops.get(3).getPortal_img(), recommend04);
                GlideLoader.loadUrlImage(_mActivity, recommendShops.get(3).getPortal_img(), recommend04);
                if (recommendShops.get(3).getTags().isEmpty()) {
                    recommend04tg1.setVisibility(View.GONE);
                    recommend04tg2.setVisibility(View.GONE);
                    ll_tag4.setVisibility(View.GONE);
                } else if (recommendShops.get(3).getTags().size() == 1) {
                    recommend04tg1.setVisibility(View.VISIBLE);
                    recommend04tg2.setVisibility(View.GONE);
                    ll_tag4.setVisibility(View.VISIBLE);
                    recommend04tg1.setText(recommendShops.get(3).getTags().get(0));
                } else {
                    recommend04tg1.setVisibility(View.VISIBLE);
                    recommend04tg2.setVisibility(View.VISIBLE);
                    ll_tag4.setVisibility(View.VISIBLE);
                    recommend04tg1.setText(recommendShops.get(3).getTags().get(0));
                    recommend04tg2.setText(recommendShops.get(3).getTags().get(1));
                }


            } else if (recommendShops.size() == 3) {
                layoutShop04.setVisibility(View.GONE);
                layoutShop05root.setVisibility(View.GONE);
            } else if (recommendShops.size() > 4) {
                // With five or more shops, both images in the lower row use the half-width height
                // that was computed for slot two.
                layoutShop04.setVisibility(View.GONE);
                layoutShop05root.setVisibility(View.VISIBLE);
                layoutParams2 = (LinearLayout.LayoutParams) layoutImage02.getLayoutParams();
                layoutParams2.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30)) / 2;
                recommend05.setLayoutParams(layoutParams2);
                recommend06.setLayoutParams(layoutParams2);
                recommend05Name.setText(recommendShops.get(3).getShop_name());
                recommend05Distance.setText("距你: " + recommendShops.get(3).getDistance());
                recommend06Name.setText(recommendShops.get(4).getShop_name());
                recommend06Distance.setText("距你: " + recommendShops.get(4).getDistance());
                GlideLoader.loadUrlImage(_mActivity, recommendShops.get(3).getPortal_img(), recommend05);
                GlideLoader.loadUrlImage(_mActivity, recommendShops.get(4).getPortal_img(), recommend06);

                if (recommendShops.get(3).getTags().isEmpty()) {
                    recommend05tg1.setVisibility(View.GONE);
                    recommend05tg2.setVisibility(View.GONE);
                    ll_tag5.setVisibility(View.GONE);
                } else if (recommendShops.get(3).getTags().size() == 1) {
                    recommend05tg1.setVisibility(View.VISIBLE);
                    recommend05tg2.setVisibility(View.GONE);
                    ll_tag5.setVisibility(View.VISIBLE);
                    recommend05tg1.setText(recommendShops.get(3).getTags().get(0));
                } else {
                    recommend05tg1.setVisibility(View.VISIBLE);
                    recommend05tg2.setVisibility(View.VISIBLE);
                    ll_tag5.setVisibility(View.VISIBLE);
                    recommend05tg1.setText(recommendShops.get(3).getTags().get(0));
                    recommend05tg2.setText(recommendShops.get(3).getTags().get(1));
                }

                if (recommendShops.get(4).getTags().isEmpty()) {
                    recommend06tg1.setVisibility(View.GONE);
                    recommend06tg2.setVisibility(View.GONE);
                    ll_tag6.setVisibility(View.GONE);
                } else if (recommendShops.get(4).getTags().size() == 1) {
                    recommend06tg1.setVisibility(View.VISIBLE);
                    recommend06tg2.setVisibility(View.GONE);
                    ll_tag6.setVisibility(View.VISIBLE);
                    recommend06tg1.setText(recommendShops.get(4).getTags().get(0));
                } else {
                    recommend06tg1.setVisibility(View.VISIBLE);
                    recommend06tg2.setVisibility(View.VISIBLE);
                    ll_tag6.setVisibility(View.VISIBLE);
                    recommend06tg1.setText(recommendShops.get(4).getTags().get(0));
                    recommend06tg2.setText(recommendShops.get(4).getTags().get(1));
                }
            }

            // Each listener reads the list captured by this call. Slots four to six get listeners
            // even when hidden; hidden views take no taps, so their indexes are only reached when
            // that slot is showing.
            layoutShop01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.STORE_DETAILS_URL + "?id=" + recommendShops.get(0).getShop_id()))));

                }
            });
            layoutShop02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.STORE_DETAILS_URL + "?id=" + recommendShops.get(1).getShop_id()))));


                }
            });
            layoutShop03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.STORE_DETAILS_URL + "?id=" + recommendShops.get(2).getShop_id()))));

                }
            });
            layoutShop04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.STORE_DETAILS_URL + "?id=" + recommendShops.get(3).getShop_id()))));

                }
            });
            // Slot five shows shop index 3, the same as slot four, because the fourth shop is
            // placed in whichever of those layouts is visible.
            layoutShop05.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.STORE_DETAILS_URL + "?id=" + recommendShops.get(3).getShop_id()))));

                }
            });
            layoutShop06.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.STORE_DETAILS_URL + "?id=" + recommendShops.get(4).getShop_id()))));

                }
            });

        } else {
            recommendLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 设置分类数据
     *
     * @param itemList
     */
    private void setCategory(List<HomePageItemData> itemList) {
        // Fills the image cube. Fewer than three items, or null, hides it. With exactly three
        // items it uses slots 01, 05 and 04; with four or more it uses 01, 02, 03 and 04, and
        // items after the fourth are not shown.
        LinearLayout layoutCategory = headView.findViewById(R.id.category_layout);
        LinearLayout layoutCategoryRoot = headView.findViewById(R.id.category_root_layout);
        RoundImageView category01 = headView.findViewById(R.id.category_01);
        RoundImageView category02 = headView.findViewById(R.id.category_02);
        RoundImageView category03 = headView.findViewById(R.id.category_03);
        RoundImageView category04 = headView.findViewById(R.id.category_04);
        RoundImageView category05 = headView.findViewById(R.id.category_05);


        if (itemList != null && itemList.size() >= 3) {
            layoutCategory.setVisibility(View.VISIBLE);
            GlideLoader.loadUrlImage(_mActivity, itemList.get(0).getImg(), category01);
            // For example, three items [a,b,c] put a in slot 01, b in slot 05 and c in slot 04,
            // while slots 02 and 03 are hidden.
            if (itemList.size() == 3) {
                category02.setVisibility(View.GONE);
                category03.setVisibility(View.GONE);
                category05.setVisibility(View.VISIBLE);
                GlideLoader.loadUrlImage(_mActivity, itemList.get(1).getImg(), category05);
                GlideLoader.loadUrlImage(_mActivity, itemList.get(2).getImg(), category04);
            } else {
                category02.setVisibility(View.VISIBLE);
                category03.setVisibility(View.VISIBLE);
                category05.setVisibility(View.GONE);
                GlideLoader.loadUrlImage(_mActivity, itemList.get(1).getImg(), category02);
                GlideLoader.loadUrlImage(_mActivity, itemList.get(2).getImg(), category03);
                GlideLoader.loadUrlImage(_mActivity, itemList.get(3).getImg(), category04);

            }

            category01.setOnClickListener(v -> {
                clickByData(itemList.get(0));
            });

            category02.setOnClickListener(v -> {
                clickByData(itemList.get(1));
            });
            category03.setOnClickListener(v -> {
                clickByData(itemList.get(2));
            });
            category04.setOnClickListener(v -> {
                // Slot 04 holds the third item when there are three and the fourth item otherwise,
                // matching the image loaded into it above.
                clickByData(itemList.get(itemList.size() == 3 ? 2 : 3));
            });
            category05.setOnClickListener(v -> {
                clickByData(itemList.get(1));
            });


        } else {
            layoutCategory.setVisibility(View.GONE);
        }
    }


    /**
     * 设置首页轮播图
     *
     * @param banners
     */
    private void setImageData(List<GoodsListModel.BannerBean> banners) {
        // An empty or null banner list returns at once, so the top banner, activity image and
        // floating window keep what they showed before.
        if (CheckUtils.isEmpty(banners)) return;
        List<GoodsListModel.BannerBean> homeBannerList = new ArrayList<>();
        List<GoodsListModel.BannerBean> paradiseBannerList = new ArrayList<>();
        List<GoodsListModel.BannerBean> marqueeViewList = new ArrayList<>();
        List<GoodsListModel.BannerBean> drinkBannerList = new ArrayList<>();
        List<GoodsListModel.BannerBean> floatBannerList = new ArrayList<>();
        // Only items with status "1" are used, and each is sorted by its type code. The
        // top-banner, activity and floating-window groups are then passed on below.
        for (GoodsListModel.BannerBean itemData : banners) {
            //顶部轮播图
            if (StringUtils.equals("1", itemData.getStatus())
                    && StringUtils.equals("5", itemData.getType())) {
                homeBannerList.add(itemData);
            }

            //公益乐园
            if (StringUtils.equals("1", itemData.getStatus())
                    && StringUtils.equals("0", itemData.getType())) {
                paradiseBannerList.add(itemData);
            }
            //公告
            if (StringUtils.equals("1", itemData.getStatus())
                    && StringUtils.equals("1", itemData.getType())) {
                marqueeViewList.add(itemData);
            }

            //活动
            if (StringUtils.equals("1", itemData.getStatus())
                    && StringUtils.equals("2", itemData.getType()))
                drinkBannerList.add(itemData);
            //浮窗
            if (StringUtils.equals("1", itemData.getStatus())
                    && StringUtils.equals("6", itemData.getType()))
                floatBannerList.add(itemData);
        }
        // These calls are made even for empty groups: an empty group hides its section, so a
        // banner type that disappears from the server data is removed from the screen.
        setBannerData(homeBannerList);
        setDrinkData(drinkBannerList);
        setFloatData(floatBannerList);
    }

    /**
     * 设置轮播图
     *
     * @param beans
     */
    private void setBannerData(List<GoodsListModel.BannerBean> beans) {
        if (CheckUtils.isEmpty(beans)) {
            bannerTop.setVisibility(View.GONE);
        } else {
            // Gallery effect with 10 on each side, a custom page indicator and 5dp rounded
            // corners. Each tap casts the data back to a banner bean and routes it through
            // clickByBannerData.
            bannerTop.setVisibility(View.VISIBLE);
            // Each call builds a new adapter from this list.
            bannerTop.setAdapter(new HomeBannerAdapter(beans))
                    .setBannerGalleryEffect(10, 10)
                    .setIndicator(new PageIndicator(_mActivity))
                    .setBannerRound2(BannerUtils.dp2px(5))
                    .setOnBannerListener((data, position) -> {
                        GoodsListModel.BannerBean bannerBean = (GoodsListModel.BannerBean) data;
                        clickByBannerData(bannerBean);
                    });
        }
    }

    /**
     * 设置热门乐园数据
     */
    private void setParadiseData(List<HomePageItemData> datas) {
        // An empty or null list hides the bottom banner. Otherwise its taps use the banner
        // position to index the same list that was passed to the adapter.
        if (CheckUtils.isEmpty(datas)) {
            bannerBottom.setVisibility(View.GONE);
        } else {
            bannerBottom.setVisibility(View.VISIBLE);
            bannerBottom.setAdapter(new HomeBannerAdapter2(datas, 5))
                    .setIndicator(new PageIndicator(_mActivity))
                    .setOnBannerListener((data, position) -> {
                        clickByData(datas.get(position));
                    });
        }
    }

    /**
     * 设置活动数据
     */
    private void setDrinkData(List<GoodsListModel.BannerBean> beans) {
        // Only the first activity banner is used. It is stored as the image's tag and its picture
        // is loaded; with none, the image is hidden.
        if (!CheckUtils.isEmpty(beans)) {
            GoodsListModel.BannerBean drinkBean = beans.get(0);
            ivActivities.setTag(drinkBean);
            GlideLoader.loadUrlImage(_mActivity, drinkBean.getImg_url(), ivActivities);
            ivActivities.setVisibility(View.VISIBLE);
        } else {
            ivActivities.setVisibility(View.GONE);
        }
    }

    /**
     * 设置浮窗数据
     */
    private void setFloatData(List<GoodsListModel.BannerBean> beans) {
        // No floating-window banners hides both the window and its close button, even after the
        // user has closed it.
        if (beans == null || beans.size() < 1) {
            actWindowBg.setVisibility(View.GONE);
            actWindowClose.setVisibility(View.GONE);
        } else {
            //浮窗已被关闭时保持现状
            if (!isShowFloatingWindow) return;
            // Only the first banner is shown and kept for taps; the 10px rounded-corner transform
            // is applied to the image before setWindowsSize sizes the window.
            floatingWindowBannerBean = beans.get(0);
            actWindowBg.setVisibility(View.VISIBLE);
            actWindowClose.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(_mActivity).load(beans.get(0).getImg_url()).apply(options).into(actWindow);
            setWindowsSize();

        }
    }

    /**
     * 设置消息红点状态
     *
     * @param count
     */
    private void setMessageStyle(String count) {
        // An empty count or "0" hides the badge. Any other text, including "99+", is shown as it
        // is with dragging turned off.
        if (StringUtils.isEmpty(count) || StringUtils.equals("0", count)) {
            ivMessage.hiddenBadge();
        } else {
            ivMessage.showTextBadge(count);
            ivMessage.getBadgeViewHelper().setDraggable(false);
            // Moves the badge to the right-top once a count is shown, replacing the right-centre
            // gravity set in initTitleBar.
            ivMessage.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
        }
    }

    /**
     * 获取消息数量
     */
    private void getMessage() {
        // The unread count comes with the member home data; errors leave the badge as it was.
        RxHttpUtils
                .createApi(MemberApi.class)
                .getMemberHome()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<MemberHomeModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(MemberHomeModel data) {
                        if (hasDestroy()) return;
                        if (data == null) return;
                        // Counts above 99 are capped as text. For example, 120 shows "99+", 5
                        // shows "5", and 0 hides the badge.
                        if (data.getMsg_count() > 99) {
                            setMessageStyle("99+");
                        } else {
                            setMessageStyle(data.getMsg_count() + "");
                        }
                    }
                });
    }

    /**
     * 获取首页背景图
     */
    private void getHomeImage() {
        // Loads the title-bar and header backgrounds. An error, or a missing URL in either field,
        // falls back to the bundled drawables, and each image is decided on its own.
        RxHttpUtils
                .createApi(MemberApi.class)
                .getHomeBgImg()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HomeBg>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        mRefreshLayout.finishRefresh();
                        GlideLoader.loadResImage(_mActivity, R.drawable.ic_home_bg_title, barBg);
                        GlideLoader.loadResImage(_mActivity, R.drawable.ic_home_bg, topBg);
                    }

                    @Override
                    protected void onSuccess(HomeBg data) {
                        if (hasDestroy()) return;
                        mRefreshLayout.finishRefresh();
                        if (data == null) return;
                        // Only the data == null case returns early; the nested data.data is read
                        // directly, so it must be present whenever the response itself is.
                        if (data.data.getImg_url_top() == null || TextUtils.isEmpty(data.data.getImg_url_top())) {
                            GlideLoader.loadResImage(_mActivity, R.drawable.ic_home_bg_title, barBg);
                        } else {
                            GlideLoader.loadUrlImage(_mActivity, data.data.getImg_url_top(), barBg);

                        }
                        if (data.data.getImg_url_down() == null || TextUtils.isEmpty(data.data.getImg_url_down())) {
                            GlideLoader.loadResImage(_mActivity, R.drawable.ic_home_bg, topBg);
                        } else {
                            GlideLoader.loadUrlImage(_mActivity, data.data.getImg_url_down(), topBg);

                        }

                    }
                });
    }

    /**
     * Decides whether the lottery badge shows. It fades in only when isFirst is 1 and a non-empty
     * code was returned; a null response or a torn-down view fades it out.
     */
    private void queryLuckDraw() {
        ApiHelper.getLuckDrawApi()
                .queryLuckDrawCode()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LuckDrawEntity>() {
                    @Override
                    protected void onSuccess(LuckDrawEntity data) {
                        if (data == null || isDestroyView) {
                            animationLuckDrawView(true);
                            return;
                        }
                        if (data.isFirst() == 1 && !TextUtils.isEmpty(data.getLotteryCode())) {
                            tvNumber.setText(data.getLotteryCode());
                            animationLuckDrawView(false);
                        } else {
                            animationLuckDrawView(true);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }

                    // Hides the default error toast for this request, so a failed lottery query
                    // makes no sound and leaves the badge alone.
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * SingleClick throttles quick repeated taps on every view handled here: the paradise and
     * activity images and the floating window with its close button.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        // Views whose tag holds a banner bean yield it here; other views leave it null.
        Object tag = v.getTag();
        GoodsListModel.BannerBean bannerBean = null;
        if (tag instanceof GoodsListModel.BannerBean) {
            bannerBean = (GoodsListModel.BannerBean) tag;
        }
        // The activity image opens the store page with id=1 and the stored location. The
        // more-stores link in the header uses id=2 on the same page.
        switch (v.getId()) {
            //乐园
            case R.id.iv_paradise:
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ParadiseListFragment.newInstance())));
                break;
            //活动
            case R.id.iv_activities:
                float latitude = SPUtils.getFloatSharePre(_mActivity, "latitude");
                float longitude = SPUtils.getFloatSharePre(_mActivity, "longitude");
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.STORE_URL + "?id=1&lon=" + longitude + "&lat=" + latitude))));
                break;
            // Closing hides the window's background layout and clears isShowFloatingWindow, so
            // refreshes do not bring the window back.
            case R.id.act_window_close:
                actWindowBg.setVisibility(View.GONE);
                isShowFloatingWindow = false;
                break;
            case R.id.act_window:
                clickByBannerData(floatingWindowBannerBean);
                break;

        }
    }

    /**
     * 接收事件
     */
    @Override
    protected void receiveEvent(Event event) {
        // Handles events from other screens. The city event's payload is cast to String, so a
        // non-String payload throws a ClassCastException.
        super.receiveEvent(event);
        switch (event.getCode()) {
            //定位城市更新
            case EventCode.CITY:

                if (!TextUtils.isEmpty((String) event.getData())) {
                    tvCity.setText((String) event.getData());
                } else {
                    tvCity.setText("未获取定位1");
                }
                break;
            //已签到
            case EventCode.SIGN_SUC:
                // Uses the same signed icon and label that querySign sets when the server reports
                // the day as signed.
                tvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_home_signed, 0, 0);
                tvSign.setText("已签到");
                break;

            // A member info change triggers a fresh fetch, which in turn posts PASSWORD_INIT and
            // CHECK_MEMBER_INFO for other listeners.
            case EventCode.MEMBER_INFO_CHANGED:
                getMemberInfo();
                break;
        }
    }

    /**
     * Returning true has the base fragment register this fragment for events, which receiveEvent
     * depends on.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 描述：处理回退事件，使两次间隔2秒才退出，避免误操作
     */
    @Override
    public boolean onBackPressedSupport() {
        // TOUCH_TIME and WAIT_TIME are inherited fields. A second press within WAIT_TIME of the
        // last recorded press exits; otherwise the press time is recorded and a hint toast is
        // shown.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish();
            // Finishes the activity and then ends the whole process. Returning true below consumes
            // every back press, so this fragment never pops on back.
            System.exit(0);
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出");
        }
        return true;
    }

    private void setWindowsSize() {
        try {
            LinearLayout.LayoutParams cl = (LinearLayout.LayoutParams) actWindow.getLayoutParams();
            // The floating window is a square one fifth of the display width; for example, 1080px
            // gives 216px. A cast failure on the layout params is only logged.
            cl.width = SPUtils.getDisplayWidth(_mActivity) / 5;
            cl.height = SPUtils.getDisplayWidth(_mActivity) / 5;
            actWindow.setLayoutParams(cl);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void registrationJpush() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        // Registration needs both a stored user and a non-empty push registration id; if either is
        // missing the method returns without a request.
        if (userInfo == null) return;
        //registrationId
        String registrationID = JPushInterface.getRegistrationID(MyApplication.getContext());
        LogUtils.e(">>>jpush id>>" + registrationID);
        if (StringUtils.isEmpty(registrationID))
            return;
        JpushUserInfoModel jpushUserInfoModel = new JpushUserInfoModel();
        jpushUserInfoModel.setLogin_type("android");
        jpushUserInfoModel.setReg_id(registrationID);
        jpushUserInfoModel.setUser_id(userInfo.getUid());
        jpushUserInfoModel.setSystem_name("user_platform");

        // Sends the push registration id with the user id and fixed platform labels. The response
        // and any error are ignored.
        ApiHelper.getFileApi().registration(jpushUserInfoModel).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<JPushRegistrtionModel>() {
            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(JPushRegistrtionModel data) {

            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getMemberInfo() {
        RxHttpUtils.createApi(MemberApi.class)
                .perfectMember()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<UserInfoModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (isDestroyView) return;
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onSuccess(UserInfoModel data) {
                        if (isDestroyView) return;
                        mRefreshLayout.finishRefresh();
                        // A code_status of 0 selects the generated invitation code and any other
                        // value selects the custom code. The choice is stored in a static
                        // application field for other screens to read.
                        if (data.getCode_status() == 0) {
                            MyApplication.finalInvitationCode = data.getInvitation_code();
                        } else {
                            MyApplication.finalInvitationCode = data.getCustom_code();
                        }
                        // The password-initialised flag is stored before PASSWORD_INIT is posted,
                        // so listeners that read the constant see the new value.
                        Constants.IS_INIT_PASSWORD = data.getIs_init_pwd();
                        EventBusUtil.sendEvent(new Event(EventCode.PASSWORD_INIT));
                        EventBusUtil.sendEvent(new Event(EventCode.CHECK_MEMBER_INFO, data));

                    }
                });
    }

    private void checkNickname() {
        // A missing user skips the check entirely; only a stored user with an empty nickname leads
        // to the config request.
        if (MyApplication.getUserInfo() != null && TextUtils.isEmpty(MyApplication.getUserInfo().getNickname())) {
            getConfig();
        }
    }

    private void getConfig() {
        // The raw response data is turned to JSON and back to get a ConfigBean. Null data is
        // replaced with an empty object, so the bean comes back with default field values instead
        // of null.
        RxHttpUtils.createApi(MemberApi.class)
                .getCponfig().map(res -> com.blankj.utilcode.util.GsonUtils.fromJson(com.blankj.utilcode.util.GsonUtils.toJson(res.getData() == null ? new Object() : res.getData()), ConfigBean.class))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ConfigBean>() {
                    @Override
                    protected void onError(String errorMsg) {


                    }

                    @Override
                    protected void onSuccess(ConfigBean data) {
                        if (data == null) return;
                        // When the config says no nickname is set, a dialog with only a right-hand
                        // button offers to open the edit screen with type 0.
                        if (!data.isSet_nickname()) {
                            MyDialog dialog = new MyDialog.Builder().setDialogMessage("系统检测你还没有设置昵称，是否前去设置呢？").setDialogTitle("温馨提示").setRightBtnText("确定").setRightBtnListener(new MyDialog.Builder.OnRightBtnListener() {
                                @Override
                                public void onRightBtnClick(MyDialog dialog) {
                                    dialog.dismiss();
                                    Bundle nicknameArgs = new Bundle();
                                    nicknameArgs.putInt("type", 0);
                                    ModifyFragment modifyFragment = new ModifyFragment();
                                    modifyFragment.setArguments(nicknameArgs);
                                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(modifyFragment)));
                                }

                            }).build();
                            dialog.show(getChildFragmentManager(), MyDialog.class.getSimpleName());
                            // Made non-cancelable after show, so back presses and outside taps
                            // cannot dismiss the prompt; only its button closes it.
                            dialog.setCancelable(false);

                        }
                    }
                });
    }

    /**
     * 图框动画
     *
     * @param disAppear 是否隐藏
     */
    private void animationLuckDrawView(boolean disAppear) {
        // Only alpha is animated; the view keeps its layout space and still receives touches while
        // faded out.
        float viewAlpha = disAppear ? 0f : 1f;
        frLuck.animate().alpha(viewAlpha).start();
    }

    private void startScanner() {
        // The scanner is started only after the camera permission is granted in full; a denial
        // shows a custom toast and does nothing else.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                Intent intent = new Intent(_mActivity, CaptureActivity.class);
                /*ZxingConfig是配置类
                 *可以设置是否显示底部布局，闪光灯，相册，
                 * 是否播放提示音  震动
                 * 设置扫描框颜色等
                 * 也可以不传这个参数
                 * */
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);
                config.setShake(true);
                config.setDecodeBarCode(true);//是否扫描条形码 默认为true
                config.setReactColor(R.color.color_agree);//设置扫描框四个角的颜色 默认为白色
                config.setFrameLineColor(R.color.color_agree);//设置扫描框边框颜色 默认无色
                config.setScanLineColor(R.color.color_agree);//设置扫描线的颜色 默认白色
                config.setShowbottomLayout(false);
                config.setFullScreenScan(true);
                intent.putExtra("zxingConfig", config);
                // Started for a result with REQUEST_CODE_SCAN so that onActivityResult can pick
                // out this scan's decoded text.
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            } else {
                com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(requireContext(), "用户拒绝授权，无法继续扫一扫");
            }
        });
    }

    private void obtainCode() {
        ApiHelper.getLuckDrawApi()
                .obtainLuckDrawCode()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LuckDrawEntity>() {
                    @Override
                    protected void onSuccess(LuckDrawEntity data) {
                        if (data == null || isDestroyView) return;
                        // On a first participation the code is written to the badge, and a dialog
                        // is opened from the badge's window position; its callback fades the badge
                        // in and confirms. A repeat participation only shows the confirmation
                        // toast.
                        if (data.isFirst() == 1) {
                            tvNumber.setText(data.getLotteryCode());
                            // getLocationInWindow fills the array with x and then y in window
                            // pixels, which the dialog receives as its anchor position.
                            int[] location = new int[2];
                            frLuck.getLocationInWindow(location);
                            LuckdrawDialog luckdrawDialog = LuckdrawDialog.Companion.newInstance(data.getLotteryCode(), location[0], location[1]);
                            luckdrawDialog.setCallback(() -> {
                                animationLuckDrawView(false);
                                com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(requireContext(), "你已成功参与抽奖啦！");
                                return null;
                            });
                            luckdrawDialog.show(getChildFragmentManager(), "LuckdrawDialog");
                        } else {
                            com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(requireContext(), "你已成功参与抽奖啦！");
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // The default error toast is hidden by isHideToast, so the server message
                        // is shown once through the custom toast instead.
                        com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(requireContext(), errorMsg);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    private void querySign() {
        // Asks for sign-in info for the current month, formatted as six digits of year and month
        // in the device locale.
        RxHttpUtils
                .createApi(MemberApi.class)
                .querySignInfo(1, new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(new Date()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<SignInfoResponse>() {
                    @Override
                    protected void onSuccess(SignInfoResponse data) {
                        if (isDestroyView || data == null) return;
                        // A signed state only swaps the icon and label. An unsigned state also
                        // opens one of two dialogs every time this query runs.
                        if (data.isSignIn() == 1) {
                            tvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_home_signed, 0, 0);
                            tvSign.setText("已签到");
                        } else {
                            tvSign.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_home_sign, 0, 0);
                            tvSign.setText("签到");
                            // The current time is compared with a fixed moment parsed from a
                            // literal in the device's time zone: at or after it shows the sign
                            // tips dialog, before it shows the activity tips dialog.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            try {
                                Date parse = sdf.parse("2022-02-09 00:00:00");
                                long targetTime = parse.getTime();
                                if (System.currentTimeMillis() >= targetTime) {
                                    SignTipsDialog.Companion.newInstance().show(getChildFragmentManager(), "SignTipsDialog");
                                } else {
                                    ActivityTipsDialog.Companion.newInstance().show(getChildFragmentManager(), "ActivityTipsDialog");
                                }
                            } catch (ParseException e) {
                                // A parse failure is only logged, so the sign label still updates
                                // but no dialog is shown.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

}
