/*
 * Shows a web page in a pooled WebView and bridges it to native features. The page calls methods
 * on an object registered as "android". The fragment answers by opening native screens, sharing
 * through ShareSDK, paying, picking and uploading images, or calling page JavaScript such as
 * uploadImg, changeFace and handleAndroidAddress. init reads the URL, acquires the WebView and
 * wires its clients, and onLazyInitView then loads the URL, so init must come first. The volatile
 * appPage flag is recomputed whenever a page starts loading, and most bridge methods return at
 * once unless the current page's host matches an ApiConfig base host.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.allen.library.RxHttpUtils;
import com.allen.library.download.DownloadObserver;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.permissionx.guolindev.PermissionX;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.api.PassportApi;
import com.obnolix.xiaoqinshenghuo.api.UploadHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseDefFragment;
import com.obnolix.xiaoqinshenghuo.base.BaseSupportFragment;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.ActivationCodeFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.BigGiftpackFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponCenterFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.LibaoOrderFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.libaoOrderDetailFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.ShareUtils;
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCConStants;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideCacheEngine;
import com.obnolix.xiaoqinshenghuo.glide.GlideEngine;
import com.obnolix.xiaoqinshenghuo.integral.EventInfoFragment;
import com.obnolix.xiaoqinshenghuo.live.LiveContainerActivity;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.FileUploadModel;
import com.obnolix.xiaoqinshenghuo.model.LocationModel;
import com.obnolix.xiaoqinshenghuo.model.ShareModel;
import com.obnolix.xiaoqinshenghuo.model.WXPayInfo;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RefreshTokenModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.model.store.ShareTypeInfo;
import com.obnolix.xiaoqinshenghuo.model.withdraw.ShareModelMD5;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ordering.OrderingPageFragment;
import com.obnolix.xiaoqinshenghuo.ordering.OrderingStants;
import com.obnolix.xiaoqinshenghuo.ordering.ShopPageFragment;
import com.obnolix.xiaoqinshenghuo.promotion.FullJFragment;
import com.obnolix.xiaoqinshenghuo.promotion.SeckillPagerFragment;
import com.obnolix.xiaoqinshenghuo.promotion.SpecialFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ActivitiesListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ParadiseListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralRecordFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LocationFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.issue.VideoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.CircleFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.LiveApplyFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallSearchFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.MyProfileFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.WithdrawalFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.order.OrderFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrderInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrdersFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ClassParser;
import com.obnolix.xiaoqinshenghuo.utils.ClipboardUtils;
import com.obnolix.xiaoqinshenghuo.utils.EasyPayUtils;
import com.obnolix.xiaoqinshenghuo.utils.PictureSelectorHelper;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.utils.ShareController;
import com.obnolix.xiaoqinshenghuo.utils.WatermarkHelper;
import com.obnolix.xiaoqinshenghuo.utils.WebPools;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;
import com.obnolix.xiaoqinshenghuo.widget.ProgressWebView;
import com.obnolix.xiaoqinshenghuo.widget.ShareImagePop;
import com.obnolix.xiaoqinshenghuo.widget.SharePop;
import com.obnolix.xiaoqinshenghuo.widget.StatusBarHeightView;
import com.obnolix.xiaoqinshenghuo.widget.dialog.InviteCodeDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ShareHappyDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.SimpleActionSheetDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 商城Html页面
 * </pre>
 */
public class StoreHtmlFragment extends BaseDefFragment implements PlatformActionListener {

    /**
     * The back-key handler treats reaching this blank page the same as reaching the start URL: it
     * closes the fragment instead of stepping back through WebView history.
     */
    private static final String EMPTY_URL = "about:blank";
    /**
     * A URL containing this marker gets two layout changes: the container's top padding is
     * restored in init, and initImmersionBar uses dark status-bar text with keyboard handling
     * instead of the base behaviour.
     */
    private static final String XIAO_QIN_XIU_WU = "pagesC";
    /**
     * Request code for the QR scanner activity started by the "scanner" router. onActivityResult
     * checks it before any picture-selector codes.
     */
    private static final int REQUEST_CODE_SCAN = 0x101;
    /**
     * Hidden for every page except the one chat URL matched in init, where it closes the fragment
     * through goBack.
     */
    @BindView(R.id.back)
    ImageView back;

    /**
     * Not bound by the view binder. It is taken from WebPools in init and added to frameLayout,
     * and stays null when the URL is empty because init returns before acquiring it.
     */
    ProgressWebView mWebView;

    /**
     * Its top padding is restored only for pages whose URL contains XIAO_QIN_XIU_WU.
     */
    @BindView(R.id.container)
    StatusBarHeightView container;

    /**
     * Holds the pooled WebView at child index 0. onDestroy removes it from here before handing it
     * back to the pool.
     */
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Start URL after the '#' normalisation in init. The back-key handler compares the WebView's
     * current URL with it to decide whether to leave the fragment.
     */
    private String url;
    /**
     * Kept as a field so the item-click lambda can read the popup's adapter and dismiss the popup
     * it belongs to.
     */
    private SharePop sharePop;

    /**
     * Same pattern as sharePop: the click lambda reads this field's adapter, so it must be
     * assigned before any item can be tapped.
     */
    private ShareImagePop shareImagePop;

    /**
     * Created in init before the empty-URL check so onDestroy can always release it. The
     * mini-program share bridge methods use it.
     */
    private ShareController shareController;

    /**
     * Read from the arguments in init. When true, the crowdfunding share popup opens as soon as
     * the page is set up.
     */
    private boolean showShareDialog;
    //当前页面是否来自本应用自己的主机（ApiConfig 中的地址），只有这样的页面可以调用 android 接口
    private volatile boolean appPage;
    /**
     * Holds the crowdfunding share popup helper last built by showZCShare.
     */
    private ShareUtils shareUtils;
    /**
     * Set inside showShareDialog's dialog builder and read later by share(), so the shared text
     * uses the price label and amount of the most recently built dialog.
     */
    String priceTitle = "抢购价", price = "";


    /**
     * The URL is stored under "arg_tag" and the share flag under "showShareDialog". init reads
     * both keys.
     */
    public static StoreHtmlFragment newInstance(String html_url, boolean showShareDialog) {
        Bundle args = new Bundle();
        args.putString("arg_tag", html_url);
        args.putBoolean("showShareDialog", showShareDialog);
        StoreHtmlFragment fragment = new StoreHtmlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument factory with the share flag false, so no share popup opens on
     * start.
     */
    public static StoreHtmlFragment newInstance(String html_url) {
        Bundle args = new Bundle();
        args.putString("arg_tag", html_url);
        args.putBoolean("showShareDialog", false);
        StoreHtmlFragment fragment = new StoreHtmlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments() is assumed non-null, so the fragment must be created through one of the
        // newInstance factories.
        showShareDialog = getArguments().getBoolean("showShareDialog");

        url = getArguments().getString("arg_tag", "");
        //# 后没有跟 / 时补上
        int index = url.indexOf("#");
        if (index > -1) {
            if (index < url.length() - 1 && url.charAt(index + 1) != '/') {
                url = url.replace("#", "#/");
            }
        }

        // Created before the early return so onDestroy can release the controller even for an
        // empty URL.
        shareController = ShareController.Companion.of(_mActivity);
        // With an empty URL no WebView is acquired or configured, and onLazyInitView skips loading
        // as well.
        if (StringUtils.isEmpty(url))
            return;
        //在线客服界面有左上角返回按钮
        if (url.equals("https://lut.zoosnet.net/LR/Chatpre.aspx?id=CHAT_ACCOUNT_ID&lng=cn")) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBack();
                }
            });
        } else {
            back.setVisibility(View.GONE);
        }

        //小芹秀屋单独处理
        if (url.contains(XIAO_QIN_XIU_WU)) {
            // Restores the container's top padding for marked pages, matching the special
            // immersion-bar setup in initImmersionBar.
            container.recoverPaddingTop();
        }

        // Must happen before initWebView, which attaches the bridge, clients and listeners to this
        // instance.
        mWebView = WebPools.getInstance().acquireWebView(_mActivity);

        //初始化 WebView
        initWebView();
        // Restoring runs after initWebView so the restored history is handled by the clients just
        // attached.
        if (savedInstanceState != null) {
            //从保存的状态中恢复 WebView
            mWebView.restoreState(savedInstanceState);
        }
        LogUtils.e(">>url>>" + url);

        // Opens the crowdfunding share popup from the static giftpack data and order numbers in
        // ZCConStants, so those must already be filled in by whoever built this fragment with the
        // flag set.
        if (showShareDialog) {
            //直接分享商品
            showZCShare(ZCConStants.giftpackData.getName(), ZCConStants.giftpackData.getImg(), ZCConStants.giftpackData.getSku_id(),
                    ZCConStants.order_sn, ZCConStants.trade_sn);
        }
    }

    /**
     * Computes appPage from the start URL before anything loads, so bridge calls are gated even
     * before the first onPageStarted fires.
     */
    private void initWebView() {
        appPage = isAppPage(url);
        // Exposes AndroidWebView to page script under the name "android"; only its
        // @JavascriptInterface methods can be called.
        mWebView.addJavascriptInterface(new AndroidWebView(), "android");
        mWebView.setWebViewClient(new Browser_Home());
        mWebView.setWebChromeClient(new ChromeClient());
        // Any link the WebView treats as a download goes to downloadFile. That method saves names
        // ending in "mp4" as videos and handles everything else as an image to watermark.
        mWebView.setDownloadListener(((url1, userAgent, contentDisposition, mimetype, contentLength) -> {
            downloadFile(url1);
        }));
        // Back handling. If the start URL is A and the user is on B, pressing back moves the
        // WebView back to A. Pressing back on A itself, or on about:blank, closes the fragment
        // even when history exists. With no history it returns false and the host handles the key.
        mWebView.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (mWebView.canGoBack()) {
                    String url = mWebView.getUrl();
                    if (EMPTY_URL.equals(url) || StoreHtmlFragment.this.url.equals(url)) {
                        goBack();
                    } else {
                        mWebView.goBack();
                    }
                    return true;
                }
                return false;
            }
            return false;
        });

        // A one-shot global flag: the first WebView set up after it is raised clears its cache and
        // lowers the flag again.
        if (AppConstants.IS_CLEAR_WEB_VIEW_CACHE) {
            mWebView.clearCache(true);
            AppConstants.IS_CLEAR_WEB_VIEW_CACHE = false;
        }
        // Inserted at index 0 so any other children of frameLayout draw on top of the page.
        frameLayout.addView(mWebView, 0);
    }

    /**
     * Builds the allowed list from every ApiConfig URL plus BASE_WEB_URL and compares hosts only,
     * ignoring scheme, port and path. A URL with no host, such as about:blank, gets a null host
     * and returns false. A subdomain of a listed host does not match, because the comparison is
     * exact.
     */
    private static boolean isAppPage(String url) {
        List<String> bases = new ArrayList<>(ApiConfig.getAllUrl().values());
        bases.add(ApiConfig.BASE_WEB_URL);
        String host = Uri.parse(url).getHost();
        for (String base : bases) {
            if (host != null && host.equals(Uri.parse(base).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loading is deferred to this lazy-init callback rather than init. By this point mWebView
     * exists unless the URL was empty, which the check below covers.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        if (!StringUtils.isEmpty(url))
            mWebView.loadUrl(url);
    }

    /**
     * Marked pages get dark status-bar text and keyboard handling; all other pages keep the base
     * fragment's immersion bar.
     */
    @Override
    public void initImmersionBar() {
        if (url.contains(XIAO_QIN_XIU_WU)) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .init();
        } else {
            super.initImmersionBar();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_store_html;
    }

    /**
     * Posted to the UI thread because bridge methods call it from the WebView's script thread. How
     * it closes depends on the host activity: pop inside MainActivity, back-press on the live and
     * single-task containers, finish otherwise. WEB_PAGE_CLOSE is sent in every case.
     */
    private void goBack() {
        _mActivity.runOnUiThread(() -> {
            if (_mActivity instanceof MainActivity)
                pop();
            else if (_mActivity instanceof LiveContainerActivity) {
                ((LiveContainerActivity) _mActivity).onBackPressedSupport();
            } else if (_mActivity instanceof SingleTaskActivity) {
                ((SingleTaskActivity) _mActivity).onBackPressedSupport();
            } else
                _mActivity.finish();
            EventBusUtil.sendEvent(new Event<>(EventCode.WEB_PAGE_CLOSE));
        });
    }

    /**
     * The share popup opens only when ProjectUtils.checkShareData accepts the JSON string.
     */
    private void showShare(String data) {
        _mActivity.runOnUiThread(() -> {
            if (ProjectUtils.checkShareData(data)) {
                initSharePop(data);
            }
        });
    }

    /**
     * The page's share JSON is parsed into ShareModel. Six of its fields are copied into
     * ShareModelMD5, serialised and Base64-encoded, and the result is the text the user copies.
     * The dialog shows the user's invitation code with a copy button, plus a description whose
     * price label depends on the type. Type "3" gives "预约价"; "5" and "6" list adult and child
     * prices.
     */
    private void showShareDialog(String data) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        ShareModel shareModel = GsonUtils.fromJson(data, ShareModel.class);
        LogUtils.e("json:" + data);
        ShareModelMD5 shareModelMD5 = new ShareModelMD5();
        shareModelMD5.setType(shareModel.getType());
        shareModelMD5.setGoods_id(shareModel.getGoods_id());
        shareModelMD5.setText(shareModel.getText());
        shareModelMD5.setSku_id(shareModel.getSku_id());
        shareModelMD5.setUid(shareModel.getUid());
        shareModelMD5.setId(shareModel.getId());
        String encryptionContentJson = GsonUtils.toJson(shareModelMD5);
        LogUtils.e("encryptionContentJson:" + encryptionContentJson);
        String copyText = new String(EncodeUtils.base64Encode(encryptionContentJson));
        LogUtils.e("copyText:" + copyText);
        CustomDialog customDialog = CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_share_dialog, (dialog, v) -> {

            TextView mTvInvitationCode = (TextView) v.findViewById(R.id.tv_invitation_code);
            mTvInvitationCode.setText(userInfo.getInvitation_code());
            v.findViewById(R.id.ll_copy).setOnClickListener(v1 -> {
                ClipboardUtils.copyText(_mActivity, mTvInvitationCode.getText());
                ToastUtils.showShort("复制成功");
                dialog.doDismiss();
            });
            TextView tv_describe = (TextView) v.findViewById(R.id.tv_describe);
            priceTitle = "抢购价";
            // The tests are written as "0".endsWith(type), so they match when type is exactly "0";
            // the same holds for the other digits below.
            if ("0".endsWith(shareModel.getType()) || "4".endsWith(shareModel.getType())) {
                priceTitle = "抢购价";
                price = "¥" + shareModel.getPrice();
            } else if ("5".endsWith(shareModel.getType())) {
                priceTitle = "乐园预约费用";
                price = "¥" + shareModel.getGoods_price_adult() + "/成人  ¥" + shareModel.getGoods_price_child() + "/儿童";
            } else if ("6".endsWith(shareModel.getType())) {
                priceTitle = "活动报名费用";
                price = "¥" + shareModel.getGoods_price_adult() + "/成人  ¥" + shareModel.getGoods_price_child() + "/儿童";
            } else if ("3".endsWith(shareModel.getType())) {
                priceTitle = "预约价";
                price = "¥" + shareModel.getPrice();
            }

            // The same format string is rebuilt in share() from priceTitle and price, so the
            // dialog text and the shared text stay identical.
            tv_describe.setText(String.format("复制这段话￥%s￥，打开【小亲生活】APP\n【%s】\n【%s】%s", copyText, shareModel.getTitle(), priceTitle, price));


            v.findViewById(R.id.tv_share).setOnClickListener(v2 -> {
                share(copyText, shareModel.getTitle());
                dialog.doDismiss();
            });
        });
        customDialog.setAlign(CustomDialog.ALIGN.DEFAULT)
                .setCancelable(true)
                .show();
    }


    /**
     * Both title and copy text must be non-empty. The share is reported for points before sending,
     * and the outcome returns through this fragment's onComplete, onError and onCancel.
     */
    private void share(String copyText, String title) {
        if (StringUtils.isEmpty(title) || StringUtils.isEmpty(copyText)) {
            ToastUtils.showShort("分享信息有误");
            return;
        }

        operationIntegral();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(String.format("复制这段话￥%s￥，打开【小亲生活】APP\n【%s】\n【%s】%s", copyText, title, priceTitle, price));
        sp.setShareType(Platform.SHARE_TEXT);
        Platform pf = ShareSDK.getPlatform(Wechat.NAME);
        pf.setPlatformActionListener(this);
        pf.share(sp);
    }

    /**
     * The JSON is parsed again here to get the picture URL and the data for each choice. Share
     * type 0 sends a mini-program card and type 1 opens the image-share popup. The popup is
     * dismissed after any tap, including one on an item with no data.
     */
    private void initSharePop(String data) {
        ShareModel shareModel = GsonUtils.fromJson(data, ShareModel.class);
        sharePop = SharePop.create(_mActivity, shareModel.getPicUrl()).setOnItemClickListener((adapter, view, position) -> {
            ShareTypeInfo shareTypeInfo = sharePop.getAdapter().getItem(position);
            if (shareTypeInfo == null) {
                sharePop.dismiss();
                return;
            }
            switch (shareTypeInfo.getShareType()) {
                case 0:
                    shareXCX2WeChat(shareModel);
                    break;
                case 1:
                    initShareImagePop(data);
                    break;
            }

            sharePop.dismiss();
        }).setDimView(mWebView).apply();
        sharePop.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns quietly when the JSON does not parse. Types 2 and 3 share the image to a chat or to
     * moments, type 4 saves it, and other types only dismiss. This popup is anchored at the top,
     * while the first share popup sits at the bottom.
     */
    private void initShareImagePop(String data) {
        ShareModel shareModel = GsonUtils.fromJson(data, ShareModel.class);
        if (shareModel == null) return;
        shareImagePop = ShareImagePop.create(_mActivity, shareModel).setOnItemClickListener((adapter, view, position) -> {
            ShareTypeInfo shareTypeInfo = shareImagePop.getAdapter().getItem(position);
            if (shareTypeInfo == null) {
                shareImagePop.dismiss();
                return;
            }
            switch (shareTypeInfo.getShareType()) {
                case 2:
                    shareImage2WeChat(shareModel);
                    break;
                case 3:
                    shareImage2WXCircle(shareModel);
                    break;
                case 4:
                    saveImage(shareModel);
                    break;
                default:
                    break;
            }

            shareImagePop.dismiss();
        }).setDimView(mWebView).apply();
        shareImagePop.showAtLocation(mWebView, Gravity.TOP, 0, 0);
    }

    /**
     * Needs both storage permissions; refusing either shows a toast and saves nothing. The image
     * goes to the external DCIM path under a name derived from its URL. The success toast waits
     * for the done flag, because the observer also reports progress.
     */
    private void saveImage(ShareModel shareModel) {
        if (shareModel == null || StringUtils.isEmpty(shareModel.getPicUrl())) return;
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        RxHttpUtils.downloadFile(shareModel.getPicUrl())
                                .subscribe(new DownloadObserver(ProjectUtils.getImageFileName(shareModel.getPicUrl()), PathUtils.getExternalDcimPath()) {
                                    @Override
                                    protected void onError(String errorMsg) {
                                        ToastUtils.showShort(errorMsg);
                                    }

                                    @Override
                                    protected void onSuccess(long bytesRead, long contentLength, float progress, boolean done, String filePath) {
                                        if (done) {
                                            ToastUtils.showShort("图片已保存至：" + filePath);
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.showShort("用户拒绝授权，无法保存图片");
                    }
                });
    }

    /**
     * Shares the picture as an image message to the chat platform, with the title as text and
     * BASE_WEB_URL as the link. It differs from shareImage2WXCircle only in the target platform.
     */
    private void shareImage2WeChat(ShareModel shareModel) {
        if (shareModel == null) return;
        operationIntegral();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareModel.getTitle());
        sp.setText(shareModel.getTitle());
        sp.setImageUrl(shareModel.getPicUrl());
        sp.setUrl(ApiConfig.BASE_WEB_URL);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform pf = ShareSDK.getPlatform(Wechat.NAME);
        pf.setPlatformActionListener(this);
        pf.share(sp);
    }

    /**
     * Same parameters as shareImage2WeChat, sent to the moments platform instead.
     */
    private void shareImage2WXCircle(ShareModel shareModel) {
        if (shareModel == null) return;
        operationIntegral();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareModel.getTitle());
        sp.setText(shareModel.getTitle());
        sp.setImageUrl(shareModel.getPicUrl());
        sp.setUrl(ApiConfig.BASE_WEB_URL);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform pf = ShareSDK.getPlatform(WechatMoments.NAME);
        pf.setPlatformActionListener(this);
        pf.share(sp);
    }

    /**
     * 分享到 微信小程序
     *
     * @param data
     */
    private void shareXCX2WeChat(ShareModel data) {
        if (data == null) return;
        operationIntegral();
        String PATH;
        if ("0".equals(data.getType()) || "4".equals(data.getType()) || "3".equals(data.getType())) {
            PATH = "pages/commoditydetails/commoditydetails?goods_id=" + data.getGoods_id() + "&id=1&invitecode=" + MyApplication.finalInvitationCode + "&share_id=" + MyApplication.getUserInfo().getUid();
        } else if ("1".equals(data.getType())) {
            //众筹
            PATH = "pages/shopping/Crowd/details?pagetype=" + data.getType() +
                    "&uid=" + MyApplication.getUserInfo().getUid() +
                    "&jindu=" + data.getJindu() +//产品的进度
                    "&index=" + data.getIndex() +
                    "&==" + data.getSn() +//订单编号
                    "&invitecode=" + MyApplication.finalInvitationCode +
                    "&share_id=" + MyApplication.getUserInfo().getUid();

        } else if ("5".equals(data.getType())) {
            //乐园
            PATH = ApiUrl.APPLETS_LEYUAN +
                    "id=" + data.getGoods_id() +
                    "&uid=" + MyApplication.getUserInfo().getUid() +
                    "&invitecode=" + MyApplication.finalInvitationCode +
                    "&share_id=" + MyApplication.getUserInfo().getUid();
        } else if ("6".equals(data.getType())) {
            //活动
            PATH = "pagesA/Eventdetails/Eventdetails?id=" + data.getGoods_id() +
                    "&uid=" + MyApplication.getUserInfo().getUid() +
                    "&invitecode=" + MyApplication.finalInvitationCode +
                    "&share_id=" + MyApplication.getUserInfo().getUid();
        } else if ("7".equals(data.getType())) {
            PATH = "pages/commoditydetails/commoditydetails?goods_id=" + data.getGoods_id() + "&id=2&invitecode=" + MyApplication.finalInvitationCode + "&share_id=" + MyApplication.getUserInfo().getUid();
        } else if ("11".equals(data.getType())) {
            PATH = "pages/commoditydetails/commoditydetails?goods_id=" + data.getGoods_id() + "&id=3&invitecode=" + MyApplication.finalInvitationCode + "&share_id=" + MyApplication.getUserInfo().getUid();
        } else {
            PATH = "pages/commoditydetails/commoditydetails?goods_id=" + data.getGoods_id() + "&id=1&invitecode=" + MyApplication.finalInvitationCode + "&share_id=" + MyApplication.getUserInfo().getUid();
        }
        // The mini-program user name comes from AppConstants.XCX_KEY. The web URL set here is the
        // one the share API takes alongside the mini-program path.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(data.getTitle());
        sp.setText(data.getTitle());
        sp.setUrl("http://www.mini-share.example");
        sp.setImageUrl(data.getThumbnail());
        sp.setWxPath(PATH);
        sp.setWxUserName(AppConstants.XCX_KEY);
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        Platform pf = ShareSDK.getPlatform(Wechat.NAME);
        pf.setPlatformActionListener(this);
        pf.share(sp);
    }


    /**
     * 分享到 微信小程序
     *
     * @param id
     */
    private void shareXCX2WeChatDirect(String id, String title, String picUrl) {
        operationIntegral();
        String PATH = "pages/activityVote/index?share_id=" + MyApplication.getUserInfo().getUid() + "&share_source=VOTE_ACTIVITY&share_activity_id=" + id;//活动id
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(title);
        sp.setUrl("http://www.mini-share.example");
        sp.setImageUrl(picUrl);
        sp.setWxPath(PATH);
        sp.setWxUserName(AppConstants.XCX_KEY);
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        Platform pf = ShareSDK.getPlatform(Wechat.NAME);
        pf.setPlatformActionListener(this);
        pf.share(sp);
    }

    /**
     * Overload without an activity id: the path opens the stage-detail page and carries only the
     * sharer's uid.
     */
    private void shareXCX2WeChatDirect(String title, String picUrl) {
        operationIntegral();
        String PATH = "pages/activityVote/stageDetail?share_id=" + MyApplication.getUserInfo().getUid();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(title);
        sp.setUrl("http://www.mini-share.example");
        sp.setImageUrl(picUrl);
        sp.setWxPath(PATH);
        sp.setWxUserName(AppConstants.XCX_KEY);
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        Platform pf = ShareSDK.getPlatform(Wechat.NAME);
        pf.setPlatformActionListener(this);
        pf.share(sp);
    }

    /**
     * An empty argument shows a data-error toast and skips the request. On success the model is
     * serialised to JSON and passed, wrapped in single quotes, to the page's
     * Tools._uploadCallback. The call is posted to the WebView so it runs on the view's thread.
     */
    private void refreshToken(String uuid) {
        if (StringUtils.isEmpty(uuid)) {
            ToastUtils.showShort("数据异常");
            return;
        }
        RxHttpUtils.createApi(PassportApi.class).refreshToken(uuid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<RefreshTokenModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(RefreshTokenModel data) {
                        if (data != null) {
                            mWebView.post(() -> mWebView.evaluateJavascript("Tools._uploadCallback('" + GsonUtils.toJson(data) + "')", s -> {
                                LogUtils.e(s);
                                ToastUtils.showShort("成功");
                            }));
                        }
                    }
                });
    }

    /**
     * Success is only logged; the platform name is read but not used in the log.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        String name = platform.getName();
        LogUtils.e("ShareSDK", "onComplete ---->  分享成功");
    }

    /**
     * Shows a failure toast and logs both the stack trace and the message of the platform's error.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        LogUtils.e("ShareSDK", "onError ---->  分享失败" + Arrays.toString(throwable.getStackTrace()));
        LogUtils.e("ShareSDK", "onError ---->  分享失败" + throwable.getMessage());
        throwable.getMessage();
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享操作被取消");
        LogUtils.d("ShareSDK", "onCancel ---->  分享取消");
    }

    /**
     * An empty URL only shows a toast. Once both storage permissions are granted, a name ending in
     * "mp4" is streamed straight into DCIM, while any other file is loaded as a bitmap,
     * watermarked and written out as a JPEG. Both routes use mDialog in the scheduler transformer,
     * and both report the saved path.
     */
    private void downloadFile(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("文件下载地址不能为空哦~!");
            return;
        }
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        String fileName = ProjectUtils.getFileName(url);
                        if (fileName.endsWith("mp4")) {
                            RxHttpUtils.downloadFile(url)
                                    .compose(Transformer.switchSchedulers(mDialog))
                                    .subscribe(new DownloadObserver(fileName, PathUtils.getExternalDcimPath()) {
                                        @Override
                                        protected void onError(String errorMsg) {
                                            ToastUtils.showShort(errorMsg);
                                        }

                                        @Override
                                        protected void onSuccess(long bytesRead, long contentLength, float progress, boolean done, String filePath) {
                                            if (done) {
                                                ToastUtils.showShort("视频已保存至：" + filePath);
                                            }
                                        }
                                    });
                        } else {
                            //图片加水印后保存到相册目录
                            Observable.just(url).map(imageUrl -> {
                                Bitmap bitmap = Glide.with(_mActivity).asBitmap().load(imageUrl)
                                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE).submit().get();
                                Bitmap waterBitmap = WatermarkHelper.createWaterMaskRightBottom(_mActivity, bitmap,
                                        BitmapFactory.decodeResource(_mActivity.getResources(), R.drawable.ugckit_ic_water_mark),
                                        10, 10);
                                // Named after the current second in yyyyMMdd_HHmmss, so two images
                                // saved within the same second get the same file name.
                                File file = new File(PathUtils.getExternalDcimPath(),
                                        TimeUtils.getNowString(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)) + ".jpg");
                                FileOutputStream outputStream = new FileOutputStream(file);
                                // The finally block closes the stream even if compress or flush
                                // throws; the error then reaches onError as a toast.
                                try {
                                    waterBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                    outputStream.flush();
                                } finally {
                                    outputStream.close();
                                }
                                return file.getAbsolutePath();
                            }).compose(Transformer.switchSchedulers(mDialog))
                                    .subscribe(new CommonObserver<String>() {
                                        @Override
                                        protected void onError(String errorMsg) {
                                            ToastUtils.showShort(errorMsg);
                                        }

                                        @Override
                                        protected void onSuccess(String filePath) {
                                            ToastUtils.showShort("图片已保存至：" + filePath);
                                        }
                                    });
                        }
                    } else {
                        ToastUtils.showShort("用户拒绝授权，无法保存!");
                    }
                });
    }

    /**
     * Runs on the UI thread and stops with a toast when the payment app is missing. The page sends
     * the order string Base64-encoded, so it is decoded before being handed to EasyPay. The result
     * is only reported through toasts.
     */
    private void aliPay(String info) {
        _mActivity.runOnUiThread(() -> {
            if (!EasyPayUtils.isAliPayInstalled(_mActivity)) {
                ToastUtils.showShort("请先安装支付宝");
                return;
            }
            AliPay aliPay = new AliPay();
            AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
            alipayInfoImpli.setOrderInfo(new String(EncodeUtils.base64Decode(info)));
            EasyPay.pay(aliPay, _mActivity, alipayInfoImpli, new IPayCallback() {
                @Override
                public void success() {
                    ToastUtils.showShort("支付成功");
                }

                @Override
                public void failed(int code, String message) {
                    ToastUtils.showShort("支付失败");
                }

                @Override
                public void cancel() {
                    ToastUtils.showShort("支付取消");
                }
            });
        });
    }

    /**
     * The Base64 payload is parsed twice. Package value, nonce and prepay id are read through
     * WXPayInfo's getters and copied onto the WXPayInfoImpli object parsed from the same JSON
     * before payment starts.
     */
    private void wxPay(String info) {
        _mActivity.runOnUiThread(() -> {
            if (!EasyPayUtils.isWeixinAvilible(_mActivity)) {
                ToastUtils.showShort("请先安装微信");
                return;
            }
            WXPay wxPayInstance = WXPay.getInstance();
            String payInfo = new String(EncodeUtils.base64Decode(info));
            WXPayInfo wxPayInfo = GsonUtils.fromJson(payInfo, WXPayInfo.class);
            WXPayInfoImpli wxPayInfoImpli = GsonUtils.fromJson(payInfo, WXPayInfoImpli.class);
            wxPayInfoImpli.setPackageValue(wxPayInfo.getPackageValue());
            wxPayInfoImpli.setNonceStr(wxPayInfo.getNoncestr());
            wxPayInfoImpli.setPrepayId(wxPayInfo.getPrepayid());
            EasyPay.pay(wxPayInstance, _mActivity, wxPayInfoImpli, new IPayCallback() {
                @Override
                public void success() {
                    ToastUtils.showShort("支付成功");
                }

                @Override
                public void failed(int code, String message) {
                    ToastUtils.showShort("支付失败");
                }

                @Override
                public void cancel() {
                    ToastUtils.showShort("支付取消");
                }
            });
        });
    }

    /**
     * Posted to the UI thread because the bridge method that calls this runs on the script thread.
     */
    private void startCitySearch(String city, String address) {
        // 地址搜索页选中后由 onFragmentResult(321) 交给页面 handleAndroidAddress
        _mActivity.runOnUiThread(() -> startForResult(new LocationFragment(), 321));
    }

    /**
     * Opens the activities list for the given id with a second argument of 0, on the UI thread.
     */
    private void startActivities(String id) {
        _mActivity.runOnUiThread(() -> start(ActivitiesListFragment.newInstance(id, 0)));
    }

    /**
     * Opens the paradise list for the given id on the UI thread.
     */
    private void startParadises(String id) {
        _mActivity.runOnUiThread(() -> start(ParadiseListFragment.newInstance(id)));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    public void callPhone(String phone) {
        _mActivity.runOnUiThread(() -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            _mActivity.startActivity(intent);
        });
    }

    /**
     * 分享后上报积分
     */
    private void operationIntegral() {
        RxHttpUtils.createApi(MemberApi.class).operationIntegral("share")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(DataModel data) {

                    }
                });
    }

    /**
     * The full gallery setup used for feedback images: up to 5 images in multiple mode or 1 in
     * single mode, camera allowed, compression at quality 80, no crop because isEnableCrop is
     * false. The result comes back in onActivityResult under the given request code.
     */
    private void showPictureSelector(int requestCode, boolean multiple) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setLanguage(LanguageConfig.CHINESE)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                .isWithVideoImage(false)
                .maxSelectNum(multiple ? 5 : 1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(multiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .queryMaxFileSize(10.0F)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .isDragFrame(true)
                .isPreviewEggs(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .cropImageWideHigh(1, 1)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(requestCode);
    }

    /**
     * Shorter gallery setup without the crop, size-limit and minimum-count options of
     * showPictureSelector. Used for the avatar (221) and the addUpload and androidImgs codes.
     */
    private void showPictureSelectorWindow(int requestCode, boolean multiple) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setLanguage(LanguageConfig.CHINESE)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                .isWithVideoImage(false)
                .maxSelectNum(multiple ? 5 : 1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(multiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .isGif(false)
                .isOpenClickSound(false)
                .isPreviewEggs(false)
                .minimumCompressSize(100)
                .selectionData(null)
                .forResult(requestCode);
    }


    /**
     * Navigation policy for the page: it updates the bridge gate, hands custom schemes to the
     * system and refuses certificate errors.
     */
    private class Browser_Home extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //页面开始加载
            appPage = isAppPage(url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //页面加载完成
            super.onPageFinished(view, url);
        }

        /**
         * Non-http(s) schemes are offered to the system as ACTION_VIEW. If no app can open them
         * the exception is caught and the WebView is left to try. Below Android O, http(s) links
         * are loaded explicitly in this same view; from O on, false lets the WebView load them
         * itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (StringUtils.isEmpty(url)) return false;
            if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                try {
                    Intent is = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    _mActivity.startActivity(is);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                view.loadUrl(url);
                return true;
            } else {
                return false; //交由 WebView 自行加载
            }
        }

        /**
         * Any certificate error cancels that load; the page is never shown past the error.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

    }

    /**
     * Shows fullscreen page video by laying the custom view over the window's decor view, and
     * drives the WebView's progress bar.
     */
    private class ChromeClient extends WebChromeClient {

        /**
         * Non-null exactly while a fullscreen view is shown; onShowCustomView and onHideCustomView
         * both check it.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        ChromeClient() {

        }

        /**
         * A poster bitmap is returned only while a fullscreen view is active; otherwise null is
         * returned.
         */
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(_mActivity.getApplicationContext().getResources(), R.drawable.video_poster);
        }

        /**
         * Undoes onShowCustomView in reverse: removes the view, restores the saved UI flags and
         * orientation, then tells the WebView the view is hidden. It assumes a callback was saved,
         * so it must follow a successful onShowCustomView.
         */
        public void onHideCustomView() {
            ((FrameLayout) _mActivity.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            _mActivity.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            _mActivity.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        /**
         * A second show request while one view is already up hides the current view instead of
         * stacking another. The original UI flags and orientation are saved before the immersive
         * fullscreen flags are applied, so the hide step can restore them.
         */
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = _mActivity.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = _mActivity.getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) _mActivity.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            _mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }


        /**
         * At 100 the bar is hidden. Below 100 it is made visible again if hidden, so a later
         * navigation shows progress afresh.
         */
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress >= 100) {
                mWebView.getProgressBar().setVisibility(View.GONE);
            } else {

                if (mWebView.getProgressBar().getVisibility() == View.GONE)
                    mWebView.getProgressBar().setVisibility(View.VISIBLE);
                mWebView.getProgressBar().setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * 与webview 交互的语言
     */
    class AndroidWebView {

        @JavascriptInterface
        public void doBack() {
            pop();
        }

        /**
         * 返回
         */
        @JavascriptInterface
        public void goback() {
            goBack();
        }

        /**
         * 退出页面
         */
        @JavascriptInterface
        public void goPop() {
            goback();
        }

        /**
         * 去礼包订单页面
         */
        @JavascriptInterface
        public void goGiftOrder() {
            if (!appPage) return;
            pop();
            start(LibaoOrderFragment.newInstance());
        }

        @JavascriptInterface
        public void paySuccess() {
            if (!appPage) return;
            EventBusUtil.sendEvent(new Event<>(EventCode.PAY_SUCCESS));
        }


        /**
         * 退出登录
         */
        @JavascriptInterface
        public void loginOut() {
            if (!appPage) return;
            EventBusUtil.sendEvent(new Event<>(EventCode.LOGOUT));
            pop();
        }

        /**
         * web 与 native 交流token 密钥
         *
         * @param token
         */
        @JavascriptInterface
        public void refreshToken(String token) {
            if (!appPage) return;
            StoreHtmlFragment.this.refreshToken(token);
        }

        //分享到微信
        @JavascriptInterface
        public void shareWX(String json) {
            if (!appPage) return;
            _mActivity.runOnUiThread(() -> showShare(json));
        }

        //获取APP versionname
        @JavascriptInterface
        public String getVersionName() {
            return AppUtils.getAppVersionName();
        }

        @JavascriptInterface
        public void goHome() {
            if (!appPage) return;
            EventBusUtil.sendEvent(new Event<>(EventCode.HOME));
            popTo(MainFragment.class, false);
        }

        @JavascriptInterface
        public void goMyOrder() {
            if (!appPage) return;
            pop();
            start(OrderFragment.newInstance());
        }

        @JavascriptInterface
        public void goMine() {
            pop();

        }


        /**
         * 选择图片
         */
        @JavascriptInterface
        public void showPictureSelector() {
            if (!appPage) return;
            showPictureSelectorWindow(221, false);
        }

        //跳转视频列表
        @JavascriptInterface
        public void goToMyVideo() {
            if (!appPage) return;
            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CircleFragment.newInstance())));
        }

        //跳转发布视频
        @JavascriptInterface
        public void goGoPublishVideo() {
            if (!appPage) return;
            start(VideoFragment.newInstance());
        }

        @JavascriptInterface
        public String getUserInfo() {
            if (!appPage) return null;
            RegisterUserModel user = MyApplication.getUserInfo();
            if (user != null) {
                int statusBarHeightId = getResources()
                        .getIdentifier("status_bar_height", "dimen", "android");
                if (statusBarHeightId > 0) {
                    user.setStatus_bar_height(ConvertUtils
                            .px2dp(getResources().getDimensionPixelSize(statusBarHeightId)));
                }
            }
            return GsonUtils.toJson(MyApplication.getUserInfo());
        }

        @JavascriptInterface
        public void updateCity(String city) {
            if (!appPage) return;
            EventBusUtil.sendEvent(new Event<>(EventCode.CITY, city));
        }

        @JavascriptInterface
        public void updateUserInfo() {
            if (!appPage) return;
            EventBusUtil.sendEvent(new Event<>(EventCode.UPDATE_USER_INFO));
        }

        @JavascriptInterface
        public void toSinglePage(String storeId) {
            if (!appPage) return;
            start(ShopPageFragment.newInstance(storeId));
        }

        @JavascriptInterface
        public void cashOut() {
            if (!appPage) return;
            start(WithdrawalFragment.newInstance(""));
        }

        @JavascriptInterface
        public void searchCityAddress(String city, String address) {
            if (!appPage) return;
            startCitySearch(city, address);
        }

        @JavascriptInterface
        public void aliPay(String info) {
            if (!appPage) return;
            StoreHtmlFragment.this.aliPay(info);
        }

        @JavascriptInterface
        public void wxPay(String info) {
            if (!appPage) return;
            StoreHtmlFragment.this.wxPay(info);
        }

        @JavascriptInterface
        public void startActivities(String id) {
            if (!appPage) return;
            StoreHtmlFragment.this.startActivities(id);
        }


        @JavascriptInterface
        public void authSuccess(String id) {
            if (!appPage) return;
            EventBusUtil.sendEvent(new Event<>(EventCode.AUTH_STATE_CHANGED));
        }

        @JavascriptInterface
        public void startParadises(String id) {
            if (!appPage) return;
            StoreHtmlFragment.this.startParadises(id);
        }


        /**
         * 多文件:feedbackImg
         * androidImgs
         * 单文件:addUpload1
         * addUpload2
         * addUpload3
         * 其他情况不支持
         *
         * @param type
         */
        @JavascriptInterface
        public void selectPhoto(String type) {
            if (!appPage) return;
            switch (type) {
                case "addUpload1":
                    showPictureSelectorWindow(111, false);
                    break;
                case "addUpload2":
                    showPictureSelectorWindow(112, false);
                    break;
                case "addUpload3":
                    showPictureSelectorWindow(113, false);
                    break;
                case "androidImgs":
                    showPictureSelectorWindow(114, true);
                    break;
                case "feedbackImg":
                    StoreHtmlFragment.this.showPictureSelector(115, true);
                    break;
            }
        }

        @JavascriptInterface
        public void refreshApplyState() {
            if (!appPage) return;
            EventBusUtil.sendEvent(new Event<>(EventCode.AUTH_STATE_CHANGED));
            EventBusUtil.sendEvent(new Event<>(EventCode.APPLY));
        }


        @JavascriptInterface
        public void goGiftPages(int id) {
            if (!appPage) return;
            start(GiftPackDetailFragment.newInstance(Integer.valueOf(id)));
        }


        @JavascriptInterface
        public void callPhone(String phone) {
            if (!appPage) return;
            StoreHtmlFragment.this.callPhone(phone);
        }

        @JavascriptInterface
        public void shareVote(String id, String title, String image) {
            if (!appPage) return;
            //分享到 微信小程序 投票
            _mActivity.runOnUiThread(() -> shareXCX2WeChatDirect(id, title, image));
        }

        @JavascriptInterface
        public void shareUrl(String title, String url) {
            if (!appPage) return;
            //分享到 微信小程序详情页
            _mActivity.runOnUiThread(() -> shareXCX2WeChatDirect(title, url));
        }

        @JavascriptInterface
        public String getLocation() {
            if (!appPage) return null;
            String location = GsonUtils.toJson(new LocationModel(SPUtils.getFloatSharePre(_mActivity
                    , "latitude"), SPUtils.getFloatSharePre(_mActivity, "longitude")));
            LogUtils.e(TAG, "getLocation: " + location);
            return location;
        }

        //众筹分享
        @JavascriptInterface
        public void goToZc(String id, String name, String img, String orderSn, String trade_sn) {
            if (!appPage) return;
            _mActivity.runOnUiThread(() -> {
                try {
                    showZCShare(name, img, Integer.valueOf(id), orderSn, trade_sn);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

        }

        @JavascriptInterface
        public void showShareInviteCodeDialog(String shareData) {
            if (!appPage) return;
            _mActivity.runOnUiThread(() -> {
                try {
                    JSONObject object = new JSONObject(shareData);
                    String title = object.optString("share_text");
                    String desc = object.optString("share_img");
                    int type = object.optInt("type", 0);
                    String id = object.optString("id");
                    //显示分享的邀请码
                    InviteCodeDialog
                            .Companion
                            .newInstance(title, desc, type, id)
                            .show(getChildFragmentManager(), "InviteCodeDialog");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });

        }

        @JavascriptInterface
        public void startViewByType(int type) {
            if (!appPage) return;
            _mActivity.runOnUiThread(() -> {
                switch (type) {
                    case 0:
                        //优惠券
                        start(CouponCenterFragment.newInstance(true));
                        break;
                    case 4:
                        //积分明细
                        start(IntegralRecordFragment.Companion.newInstance(null));
                        break;
                    case 1:
                        start(ActivationCodeFragment.newInstance());
                        break;
                    case 5:
                        start(LiveApplyFragment.newInstance());
                        break;
                    case 7:
                        //新人大礼包页面
                       start(BigGiftpackFragment.newInstance());
                        break;

                }
            });
        }

        @JavascriptInterface
        public void reloadLuckdraw() {
            if (!appPage) return;
            EventBusUtil.sendEvent(new Event<>(EventCode.RELOAD_LUCK_DRAW));
        }

        @JavascriptInterface
        public void copy(String text) {
            if (!appPage) return;
            _mActivity.runOnUiThread(() -> {
                ProjectUtils.copyText(_mActivity, text);
            });
        }

        @JavascriptInterface
        public void shareHappyTest(String text) {
            if (!appPage) return;
            //参数：{share_activity_id, star, comment, result}
            _mActivity.runOnUiThread(() -> {
                try {
                    JSONObject object = new JSONObject(text);
                    ShareHappyDialog dialog = ShareHappyDialog.Companion.newInstance(object.optString("share_activity_id")
                            , object.optInt("star"), object.optString("comment"), object.optString("result"));
                    dialog.setCallback(() -> {
                        String userId = "";
                        if (MyApplication.getUserInfo() != null) {
                            userId = MyApplication.getUserInfo().getUid();
                        }
                        mWebView.loadUrl(String.format(java.util.Locale.CHINA, "%s?share_id=%s&share_source=%s&type=%s&id=%s"
                                ,ApiUrl.LUCK_DRAW,userId,"LUCK_DRAW_V2","0",object.optString("share_activity_id")));
                        dialog.dismiss();
                        return null;
                    });
                    dialog.show(getChildFragmentManager(),"ShareHappyDialog");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }

        @JavascriptInterface
        public void shareThanks(String shareActivityId){
            if (!appPage) return;
            // 分享一下，感恩同行
            _mActivity.runOnUiThread(() -> {
                String UserId = "";
                if (MyApplication.getUserInfo() != null) {
                    UserId = MyApplication.getUserInfo().getUid();
                }
                String PATH = "pagesB/activity/thanksActivity?share_id=%s&share_source=%s&share_activity_id=%s";
                shareController.shareWXMiniProgram("小亲有礼，感恩同行",
                        "小亲有礼，感恩同行",
                        R.drawable.thanks_share_img,
                        String.format(PATH,UserId,"LUCK_DRAW_V2",shareActivityId));
            });
        }

        @JavascriptInterface
        public void shareSD(String source){
            if (!appPage) return;
            _mActivity.runOnUiThread(() -> {
                if (!TextUtils.isEmpty(source)){
                    if ("SDHD".equals(source)) {
                        String userId = "";
                        if (MyApplication.getUserInfo() != null) {
                            userId = MyApplication.getUserInfo().getUid();
                        }
                        String SD_PATH = "pagesB/activity/evenActivity?share_id=%s&share_source=%s&share_activity_id=%s";
                        shareController.shareWXMiniProgram("相聚小亲 “双旦” 乐开心",
                                "笔笔消费抽奖拿红包",
                                R.drawable.sd_share_img,
                                String.format(SD_PATH, userId, source, "1"));

                    }else if ("SPCJ".equals(source)){
                        String userId = "";
                        if (MyApplication.getUserInfo() != null) {
                            userId = MyApplication.getUserInfo().getUid();
                        }
                        String PATH = "pagesB/activity/videoLottery?share_id=%s&share_source=%s&share_activity_id=%s";

                        shareController.shareWXMiniProgram("发视频抽奖拿红包",
                                "发视频抽奖拿红包",
                                R.drawable.spcj_share_img,
                                String.format(PATH,userId,source,"1"));

                    }

                }
            });
        }

        @JavascriptInterface
        public void shareNewYear(){
            if (!appPage) return;
            _mActivity.runOnUiThread(() -> {
                String userId = "";
                if (MyApplication.getUserInfo() != null) {
                    userId = MyApplication.getUserInfo().getUid();
                }
                String PATH = "pages/activityVote/newYearActivities?share_id=%s";
                shareController.shareWXMiniProgram("虎年签到 点亮徽章",
                "小亲礼包 签到就送",R.drawable.hn_share_img,String.format(PATH,userId));
            });
        }

        @JavascriptInterface
        public void shareNG(String id,String source){
            if (!appPage) return;
            _mActivity.runOnUiThread(() -> {
                String userId = "";
                if (MyApplication.getUserInfo() != null) {
                    userId = MyApplication.getUserInfo().getUid();
                }
                String SD_PATH = "pages/activityVote/internalPurchaseMeeting?share_id=%s&shareActivityId=%s&share_source=%s";
                shareController.shareWXMiniProgram("健康饮品进店购 扫码领专享折扣",
                        "健康饮品进店购 扫码领专享折扣",
                        R.drawable.ng_share_img,
                        String.format(SD_PATH, userId,id,source));
            });
        }

        @JavascriptInterface
        public void pushPageByRouter(String url) {
            if (!appPage) return;
            _mActivity.runOnUiThread(() -> {
                Uri uri = Uri.parse(url);
                String routerName = uri.getLastPathSegment();
                //pushPageByRouter methodName
                if (TextUtils.isEmpty(url)) {
                    Log.e(TAG, " router name is null ");
                } else {
                    if ("server".equals(routerName)) {
                        String id = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(id)) {
                            start(ServiceInfoFragment.Companion.newInstance(id));
                        }
                    } else if ("service".equals(routerName)) {
                        String id = uri.getQueryParameter("id");
                        String source = uri.getQueryParameter("source");
                        // Under "service", source "info" needs an id; source "order" opens one
                        // order with an id, or the order list at tab 0 without one. Any other
                        // source opens nothing.
                        if ("info".equals(source)) {
                            if (!TextUtils.isEmpty(id)) {
                                start(ServiceInfoFragment.Companion.newInstance(id));
                            }
                        } else if ("order".equals(uri.getQueryParameter("source"))) {
                            if (!TextUtils.isEmpty(id)) {
                                start(ServiceOrderInfoFragment.Companion.newInstance(id));
                            } else {
                                start(ServiceOrdersFragment.Companion.newInstance(0));
                            }
                        }
                    } else if ("store".equals(routerName)) {
                        String id = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(id)) {
                            start(ShopPageFragment.newInstance(id));
                        }
                    } else if ("gift".equals(routerName)) {
                        String id = uri.getQueryParameter("id");
                        String source = uri.getQueryParameter("source");
                        // Under "gift", source "info" opens a detail page for a numeric id or the
                        // pack list without one. Source "order" does the same for gift orders.
                        if ("info".equals(source)) {
                            if (!TextUtils.isEmpty(id)) {
                                start(GiftPackDetailFragment.newInstance(Integer.parseInt(id)));
                            } else {
                                start(GiftPackFragment.newInstance());
                            }
                        } else if ("order".equals(uri.getQueryParameter("source"))) {
                            if (!TextUtils.isEmpty(id)) {
                                start(libaoOrderDetailFragment.newInstance(id, 0));
                            } else {
                                start(LibaoOrderFragment.newInstance());
                            }
                        }

                    } else if ("me".equals(routerName)) {
                        pop();
                        EventBusUtil.sendEvent(new Event<>(EventCode.MINE));
                    } else if ("event".equals(routerName)) {
                        String id = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(id)) {
                            start(EventInfoFragment.Companion.newInstance(id));
                        }
                    } else if ("orders".equals(routerName)) {
                        String type = uri.getQueryParameter("type");
                        if ("3".equals(type)) {
                            start(ServiceOrdersFragment.Companion.newInstance(0));
                        }
                    } else if ("goods".equals(routerName)) {
                        String id = uri.getQueryParameter("id");
                        String skuId = uri.getQueryParameter("skuId");
                        if (!TextUtils.isEmpty(id)) {
                            start(GoodsInfoFragment.Companion.newInstance(id, skuId));
                        }
                    } else if ("profile".equals(routerName)) {
                        start(MyProfileFragment.Companion.newInstance());
                    } else if ("mall".equals(routerName)) {
                        String promoType = uri.getQueryParameter("promoType");
                        String promoId = uri.getQueryParameter("promoId");
                        String shopId = uri.getQueryParameter("shopId");
                        // A promotion needs both promoType and promoId: 0 opens seckill, 1 full
                        // reduction, and 2 or 3 the special page with that number. Only when they
                        // are missing does a shopId open a shop search with "-1".
                        if (!TextUtils.isEmpty(promoType) && !TextUtils.isEmpty(promoId)) {
                            if ("0".equals(promoType)) {
                                start(SeckillPagerFragment.newInstance(promoId));
                            } else if ("1".equals(promoType)) {
                                start(FullJFragment.newInstance(promoId));
                            } else if ("2".equals(promoType)) {
                                start(SpecialFragment.newInstance(2, promoId));
                            } else if ("3".equals(promoType)) {
                                start(SpecialFragment.newInstance(3, promoId));
                            }
                        } else if (!TextUtils.isEmpty(shopId)) {
                            start(MallSearchFragment.newInstance("-1", shopId));
                        }

                    } else if ("video".equals(routerName)) {
                        TCVideoRecordActivity.startRecord(_mActivity, MyApplication.liveApply(), SPUtils.getStrSharePre(_mActivity, "city"));
                    } else if ("sign".equals(routerName)) {
                        start(IntegralSignFragment.Companion.newInstance());
                    } else if ("coupon".equals(routerName)) {
                        String id = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(id)) {
                            // The id must be numeric, since parseInt throws otherwise. mDialog is
                            // shown during the request, and a toast confirms only a non-null
                            // reply.
                            RxHttpUtils.createApi(GiftsApi.class).receivCeoupon(Integer.parseInt(id))
                                    .compose(Transformer.switchSchedulers(mDialog))
                                    .subscribe(new CommonObserver<Object>() {
                                        @Override
                                        protected void onError(String errorMsg) {
                                            ToastUtils.showShort(errorMsg);
                                        }

                                        @Override
                                        protected void onSuccess(Object data) {
                                            if (data != null) {
                                                ToastUtils.showShort("获赠成功");
                                            }
                                        }
                                    });
                        }
                    } else if ("scanner".equals(routerName)) {
                        // The camera permission is requested from the fragment; the scanner's
                        // result returns in onActivityResult under REQUEST_CODE_SCAN.
                        PermissionX.init(StoreHtmlFragment.this)
                                .permissions(Manifest.permission.CAMERA)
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
                                        config.setShowbottomLayout(false);
                                        config.setFullScreenScan(true);
                                        intent.putExtra("zxingConfig", config);
                                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                                    } else {
                                        com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(requireContext(), "用户拒绝授权，无法继续扫一扫");
                                    }
                                });
                    } else {
                        // Query values are collected in the order getQueryParameterNames returns
                        // them, taking the first value for each name, and passed as
                        // constructor-style arguments to ClassParser. A fragment result is
                        // started, an Intent is launched, and anything else is logged.
                        Set<String> names = uri.getQueryParameterNames();
                        int index = 0;
                        Object[] paramsValues = new Object[names.size()];
                        for (String name : names) {
                            paramsValues[index++] = uri.getQueryParameter(name);
                        }
                        Object object = ClassParser.obtainInsatnce(_mActivity, routerName, paramsValues);
                        if (object instanceof BaseSupportFragment) {
                            start(((BaseSupportFragment) object));
                        } else if (object instanceof Intent) {
                            startActivity((Intent) object);
                        } else {
                            Log.e(TAG, " router  " + routerName + " is not implements yet");
                        }
                    }
                }

            });
        }

        @JavascriptInterface
        public void BannerJumpWay(String gson) {
            if (!appPage) return;
            _mActivity.runOnUiThread(() -> {
                GoodsListModel.BannerBean bannerBean = GsonUtils.fromJson(gson, GoodsListModel.BannerBean.class);
                if (bannerBean != null) {
                    int codeResult = bannerBean.getJumpway();
                    switch (codeResult) {
                        case 0:
                            if (!TextUtils.isEmpty(bannerBean.getLink())) {
                                // Absolute links open as they are; any other link is appended
                                // after "#" to BASE_WEB_URL, and the new fragment's init then adds
                                // "/" after "#" if it is missing.
                                if (bannerBean.getLink().startsWith("http") || bannerBean.getLink().startsWith("https")) {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(bannerBean.getLink()))));
                                } else {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + bannerBean.getLink()))));
                                }
                            }
                            break;
                        case 1:
                            jumpByCategory(bannerBean.getGoods_type(), bannerBean.getLink());
                            break;
                        case 2:
                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ShopPageFragment.newInstance(bannerBean.getLink()))));
                            break;
                        case 10:
                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CompetitionFragment.newInstance())));
                            break;
                        case 11:
                            nativePageByUrl(bannerBean.getAndroid_url());
                            break;
                    }
                }
            });
        }

        /**
         * @title 分享
         * @description 分享小程序
         **/
        @android.webkit.JavascriptInterface
        public void shareWXMiniProgram(String title, String text, String imgUrl, String shareUrl){
            // Hands all four strings to the share controller unchanged.
            if (!appPage) return;
            shareController.shareWXMiniProgram(title, text, imgUrl,shareUrl);
        }

        @JavascriptInterface
        public void pickPhoto(int requestCode) {
            if (!appPage) return;
            _mActivity.runOnUiThread(() -> {
                ArrayList<CharSequence> items = new ArrayList<>();
                items.add("拍一张");
                items.add("从相册中选择");
                SimpleActionSheetDialog dialog = SimpleActionSheetDialog.newInstance(items);
                dialog.setOnActionSheetMenuItemClickListener((i) -> {
                    if (i == 0) {
                        PictureSelectorHelper.pickPictureByCamera(StoreHtmlFragment.this);
                    } else if (i == 1) {
                        PictureSelectorHelper.pickPictureByGallery(StoreHtmlFragment.this, requestCode);
                    }
                });
                dialog.show(getChildFragmentManager(), "SimpleActionSheetDialog");
            });
        }

        @JavascriptInterface
        public void downloadFile(String url) {
            if (!appPage) return;
            //downloadFile文件下载
            _mActivity.runOnUiThread(() -> StoreHtmlFragment.this.downloadFile(url));
        }

        @JavascriptInterface
        public void goShopPage(String shopId){
            if (!appPage) return;
            //扫码消费-》店铺主页
            start(ShopPageFragment.newInstance(shopId));
        }

        @JavascriptInterface
        public void goScanOrdering(){
            if (!appPage) return;
            //扫码点餐
            start(OrderingPageFragment.newInstance());
        }

        @JavascriptInterface
        public void goCoupons(){
            if (!appPage) return;
            EventBusUtil.sendEvent(new Event<>(EventCode.START_SINGLE_TASK, new SingleTask(3, "")));
        }
    }

    /**
     * 显示分享悬浮窗口
     */
    private void showZCShare(String name, String img, Integer id, String order_sn, String trade_sn) {
        shareUtils = new ShareUtils(_mActivity, mWebView, mDialog, name, img, id, order_sn, trade_sn);
        shareUtils.initSharePop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                //扫描二维码回调
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {

                    // When the scanned text has no '?', its last '/' becomes '?', so a trailing
                    // segment can be read as a query. For example, "a/b/type=2" becomes
                    // "a/b?type=2", which opens the HAPPY_TEST page.
                    StringBuilder builder = new StringBuilder(content);
                    int next = builder.indexOf("?");
                    if (next == -1) {
                        next = builder.lastIndexOf("/");
                        if (next > -1) {
                            builder.replace(next, next + 1, "?");
                        }
                    }
                    //组装
                    Uri uri = Uri.parse(builder.toString());
                    String type = uri.getQueryParameter("type");
                    String share_source = uri.getQueryParameter("share_source");
                    // Type "1" opens the assist page only with source "1", built from id, shareId
                    // and type. Type "2" opens the happy test. Other types report an unrecognised
                    // code.
                    if (!TextUtils.isEmpty(type)) {
                        switch (type) {
                            case "1":
                                String source = uri.getQueryParameter("source");
                                if ("1".equals(source)) {
                                    //跳转助力界面
                                    String new_url = ApiUrl.LY_URL + "?id=" + uri.getQueryParameter("id") + "&shareId=" + uri.getQueryParameter("shareId") + "&type=" + uri.getQueryParameter("type");
                                    start(newInstance(new_url));
                                }
                                break;
                            case "2":
                                start(newInstance(ApiUrl.HAPPY_TEST));
                                break;
                            default:
                                ToastUtils.showShort("未能识别该二维码");
                                break;
                        }
                    } else if (!TextUtils.isEmpty(share_source)) {
                        if ("SDHD_V1".equals(share_source)) {
                            start(newInstance(ApiUrl.DOUBLE_EGG_ACTIVITY));
                        }else if("SDHD_V2".equals(share_source)){
                            String url = String.format(ApiUrl.NG_ACTIVITY,uri.getQueryParameter("shareActivityId"),uri.getQueryParameter("shareId"),share_source);
                            start(newInstance(url));
                        }
                    } else {
                        // Otherwise an id is read as a shop id. The static table name is set
                        // before the shop page opens in ordering mode.
                        if (!TextUtils.isEmpty(data.getStringExtra("codedContent"))) {
                            uri = Uri.parse(builder.toString());
                            String shopId = uri.getQueryParameter("id");
                            if (!TextUtils.isEmpty(shopId)) {
                                OrderingStants.table_name = uri.getQueryParameter("tableNum");
                                start(ShopPageFragment.newInstance(shopId,uri.getQueryParameter("shareId"), true));
                            } else
                                ToastUtils.showShort("未能识别该二维码");
                        } else
                            ToastUtils.showShort("未能识别该二维码");
                    }
                } else ToastUtils.showShort("未能识别该二维码");
            }
        } else if (requestCode != PictureConfig.REQUEST_CAMERA && requestCode != PictureConfig.CHOOSE_REQUEST) {
            // A cancelled pick tells the page through uploadImg with an "err" second argument, but
            // only for codes listed in SHOP_REQUEST_CODE.
            if (resultCode != Activity.RESULT_OK) {
                if (ProjectUtils.contains(AppConstants.SHOP_REQUEST_CODE, requestCode))
                    mWebView.post(() -> mWebView.evaluateJavascript("javascript:uploadImg('取消选择图片','err')", null));
                return;
            }
            // Code 221 comes from the avatar picker; only the first image is uploaded.
            if (requestCode == 221) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (!CheckUtils.isEmpty(images)) {
                    uploadAvatar(images.get(0));
                }
            }
            // Each selected image is uploaded separately, so the page receives one uploadImg call
            // per image.
            if (ProjectUtils.contains(AppConstants.SHOP_REQUEST_CODE, requestCode)) {
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                if (!mediaList.isEmpty()) {
                    for (LocalMedia media : mediaList) {
                        uploadImage(media, requestCode);
                    }
                } else {
                    mWebView.post(() -> mWebView.evaluateJavascript("javascript:uploadImg('图片选取失败','err')", null));
                }
            }
        } else {
            //拍照或相册选图的结果
            ArrayList<String> photoList = PictureSelectorHelper.obtainMultipleResult(data);
            if (!photoList.isEmpty()) {
                for (String path : photoList) {
                    uploadImage(path);
                }
            }
        }
    }

    /**
     * Upload errors are ignored. On success the app reloads through the RELOAD event, and the page
     * gets the new URL through changeFace.
     */
    private void uploadAvatar(LocalMedia media) {
        Map<String, Object> params = new HashMap<>();
        params.put("scene", "member");
        ApiHelper.getFileApi()
                .uploadPhoto(UploadHelper.getMultipartPartImage("file", params, ProjectUtils.getLocalMediaUrl(media)))
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<FileUploadModel>() {
                    @Override
                    protected void onSuccess(FileUploadModel data) {
                        LogUtils.e("avatar:" + data.getUrl());
                        EventBusUtil.sendEvent(new Event<>(EventCode.RELOAD));
                        mWebView.post(() -> mWebView.evaluateJavascript("javascript:changeFace('" + data.getUrl() + "')", null));
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Toasts are suppressed because the page is told of failures through uploadImg with "err". On
     * success the request code picks the field name; every unlisted code, such as 114, maps to
     * androidImgs.
     */
    private void uploadImage(LocalMedia media, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("scene", "member");
        ApiHelper.getFileApi()
                .uploadPhoto(UploadHelper.getMultipartPartImage("file", params, ProjectUtils.getLocalMediaUrl(media)))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<FileUploadModel>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        LogUtils.e("url:" + errorMsg);
                        mWebView.post(() -> mWebView.evaluateJavascript("javascript:uploadImg('" + errorMsg + "','err')", null));
                    }

                    @Override
                    protected void onSuccess(FileUploadModel data) {
                        String field;
                        switch (requestCode) {
                            case 111:
                                field = "addUpload1";
                                break;
                            case 112:
                                field = "addUpload2";
                                break;
                            case 113:
                                field = "addUpload3";
                                break;
                            case 115:
                                field = "feedbackImg";
                                break;
                            default:
                                field = "androidImgs";
                                break;
                        }
                        String jsCall = "javascript:uploadImg('" + data.getUrl() + "','" + field + "')";
                        mWebView.post(() -> mWebView.evaluateJavascript(jsCall, null));
                    }
                });
    }

    /**
     * Errors are only logged. On success the page's uploadImg gets the URL as its single argument.
     */
    private void uploadImage(String path) {
        Map<String, Object> params = new HashMap<>();
        params.put("scene", "member");
        ApiHelper.getFileApi()
                .uploadPhoto(UploadHelper.getMultipartPartImage("file", params, path))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<FileUploadModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtils.e("url:" + errorMsg);
                    }

                    @Override
                    protected void onSuccess(FileUploadModel data) {
                        String jsCall = "javascript:uploadImg('" + data.getUrl() + "')";
                        mWebView.post(() -> mWebView.evaluateJavascript(jsCall, null));
                    }
                });
    }

    /**
     * Code 321 comes from the address search. Backslashes are escaped before quotes: the other
     * order would double the backslash added for each quote. For example, a title O'a\b becomes
     * O\'a\\b inside the single-quoted call. String.valueOf turns a missing title into "null".
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 321) {
                String title = String.valueOf(data.getString("arg_tag")).replace("\\", "\\\\").replace("'", "\\'");
                double longitude = data.getDouble("arg_lon");
                double latitude = data.getDouble("arg_lat");
                mWebView.post(() -> mWebView.evaluateJavascript("javascript:handleAndroidAddress('" + title + "','" + longitude + "','" + latitude + "')", null));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only a WebView that was set up and attached is removed and returned to the pool. It is
        // then blanked and its history cleared, so the next user of the pooled view starts empty.
        if (mWebView != null) {
            if (frameLayout != null) {
                frameLayout.removeView(mWebView);
                WebPools.getInstance().recycle(mWebView);
                mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                mWebView.clearHistory();
            }
        }
        // Released in every case, since it is created even for an empty URL.
        if (shareController != null)
            shareController.release();
        // Cancels requests registered under the "download" tag.
        RxHttpUtils.cancel("download");
        super.onDestroy();
    }
}
