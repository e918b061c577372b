/*
 * Holds process-wide state in static fields: the application context and instance, the access and
 * refresh tokens, the current user, product parameters and the live-streaming application record.
 * It also sets up libraries when the process starts. onCreate assigns context and instance first,
 * then runs the init helpers, which read them through getContext(). The HTTP client built in
 * createOkHttp adds an Authorization header taken from the static access token, so setAccessToken
 * and clearAccessToken change what later requests send. liveApply reduces the stored ApplyModel to
 * one status code, and a static initializer sets SmartRefreshLayout's default header and footer
 * when the class loads.
 */
package com.obnolix.xiaoqinshenghuo.app;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.loopshare.LoopShareResultListener;

import com.alibaba.security.biometrics.theme.ALBiometricsConfig;
import com.alibaba.security.biometrics.transition.TransitionMode;
import com.allen.library.RxHttpUtils;
import com.allen.library.config.OkHttpConfig;
import com.allen.library.cookie.store.SPCookieStore;
import com.allen.library.gson.GsonAdapter;
import com.allen.library.manage.RxUrlManager;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialog.util.DialogSettings;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.simple.spiderman.SpiderMan;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.error.convert.MyGsonConverterFactory;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.model.product.ParamModel;
import com.obnolix.xiaoqinshenghuo.model.setting.ApplyModel;
import com.obnolix.xiaoqinshenghuo.tiktok.VideoCacheManager;

import java.util.HashMap;
import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;
import me.yokeyword.fragmentation.Fragmentation;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends MultiDexApplication {
    /**
     * Set in onCreate and null until then, so getContext() returns null to any static caller that
     * runs earlier.
     */
    private static Context context;
    private static MyApplication instance;
    /**
     * An empty string, not null, means no token. It is sent as-is as the Authorization header
     * value, and clearAccessToken resets it to empty rather than null.
     */
    private static String AccessToken = "";
    /**
     * Follows the same empty-string convention as AccessToken and is reset to empty by
     * clearRefreshToken.
     */
    private static String RefreshToken = "";
    private static RegisterUserModel userInfo;
    private static boolean process;
    private static ParamModel paramModel;
    /**
     * Source for liveApply; while it is null, liveApply returns -1.
     */
    private static ApplyModel applyModel;
    public static int NOFITY_ID;
    public static boolean isNotMyGiftpack;
    //来自直播间的查看礼包详情(如果单纯的halfMode为true要只能说明这人要判断类型而已)
    public static boolean isLiveJumpGiftpackDetailPage;
    public static Address address;
    public static String finalInvitationCode;
    //美团订单-回到商家页面
    public static String ordering_shop_id;

    public static Context getContext() {
        return context;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static String getAccessToken() {
        return AccessToken;
    }

    public static void setAccessToken(String token) {
        AccessToken = token;
    }

    //清空Token
    public static void clearAccessToken() {
        AccessToken = "";
    }

    public static String getRefreshToken() {
        return RefreshToken;
    }

    public static void setRefreshToken(String token) {
        RefreshToken = token;
    }

    //清空RefreshToken
    public static void clearRefreshToken() {
        RefreshToken = "";
    }

    //用户基本信息
    public static RegisterUserModel getUserInfo() {
        return userInfo;
    }

    public static boolean isProcess() {
        return process;
    }

    public static void setProcess(boolean process) {
        MyApplication.process = process;
    }

    public static void setUserInfo(RegisterUserModel userModel) {
        // Keeps the caller's object itself, so later changes to it show through getUserInfo;
        // passing null clears the user.
        userInfo = userModel;
        //临时用户绑定
        if (userModel != null && userModel.is_bind()) {
            userInfo.set_bind(true);
        }
    }

    public static ParamModel getParamModel() {
        return paramModel;
    }

    public static void setParamModel(ParamModel paramModel) {
        MyApplication.paramModel = paramModel;
    }

    /**
     * 直播申请状态
     * @return 直播申请状态
     */
    public static int liveApply() {//-1：无申请信息；1：正常状态；2：正在申请；3：未申请;4：直播已关闭；5:未申请带货权限;6:直播已经开通;7:去绑定身份
        // A missing record is the -1 case, and it is checked before the switches read any field.
        if (applyModel == null) {
            return -1;
        }
        // A switch on a String throws NullPointerException when the value is null, so getIsReal
        // must be non-null here; any unlisted value falls to default and gives 3.
        switch (applyModel.getIsReal()) {
            case "0":
                // Example: isReal "0", isAnchor "1" and liveWithGoods 1 give 7, while
                // liveWithGoods 0 gives 5. Any other isAnchor, null included, gives 3, because the
                // test is "1".equals(...).
                return "1".equals(applyModel.getIsAnchor()) ? applyModel.getLiveWithGoods() == 1 ? 7 : 5 : 3;
            case "1":
                // Unlike the case above, this inner switch needs getIsAnchor to be non-null. "2"
                // gives 6, and any value other than "1" or "2" gives 1.
                switch (applyModel.getIsAnchor()) {
                    case "1":
                        return applyModel.getLiveWithGoods() == 1 ? 7 : 5;
                    case "2":
                        return 6;
                    default:
                        return 1;
                }
            // Real-name status "2" gives 2 whatever the anchor fields hold.
            case "2":
                return 2;
            default:
                return 3;
        }
    }

    public static void setApplyModel(ApplyModel applyModel) {
        MyApplication.applyModel = applyModel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These two assignments must come first, because initAutoSize and createOkHttp call
        // getContext() and Utils.init receives instance.
        context = getApplicationContext();
        instance = this;
        SpiderMan.init(this).setTheme(R.style.SpiderManTheme_Dark);

        Utils.init(instance);
        initAutoSize();
        initFragmentation();
        VideoCacheManager.Companion.getInstance().initProxy(this,false);
        initRxHttpUtils();
        initDialogStyle();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImpl());

    }

    private void initAutoSize() {
        AutoSize.initCompatMultiProcess(getContext());
        // Turns on custom fragment adaptation and leaves the system font scale out of the computed
        // sizes. The listener only writes debug log lines, and setLog(false) turns AutoSize
        // logging off.
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }

                })
                .setLog(false);

    }

    private void initFragmentation() {
        //Fragmentation建议在打正式包的时候把debug设为false
        Fragmentation.builder()
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(false)
                .handleException(e -> {
                })
                .install();
    }

    private void initCrashHandler() {
        ExceptionHandler.install((thread, throwable) -> {
        });
    }

    private void initDialogStyle() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
    }

    private void initBaiduLBSMap() {
        // The SDK is initialized with the application context before the BD09LL coordinate type is
        // selected.
        SDKInitializer.initialize(getContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    private void initRxHttpUtils() {
        // Registers the URL map from ApiConfig.getAllUrl before RxHttpUtils is configured, next to
        // the single global base URL set below.
        RxUrlManager.getInstance().setMultipleUrl(ApiConfig.getAllUrl());
        RxHttpUtils
                .getInstance()
                .init(this)
                .config()
                //添加converterFactory
                .setConverterFactory(MyGsonConverterFactory.create(), GsonConverterFactory.create(GsonAdapter.buildGson()))
                //添加callAdapterFactory，与rxjava搭配使用
                .setCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //全局baseUrl
                .setBaseUrl(ApiConfig.BASE_URL)
                .setOkClient(createOkHttp());
    }

    private OkHttpClient createOkHttp() {
        return new OkHttpConfig.Builder(getContext())
                .setHeaders(() -> {
                    HashMap<String, String> headers = new HashMap<>();
                    // Read each time the lambda runs, not when the client is built, so token
                    // changes after startup take effect; before login the header carries the empty
                    // string.
                    headers.put("Authorization", getAccessToken());
                    return headers;
                })
                .setCache(false)
                .setHasNetCacheTime(10)//10s的缓存时间
                .setCookieType(new SPCookieStore(getContext()))
                .setReadTimeout(60)//读取超时
                .setWriteTimeout(60)//写入超时
                .setConnectTimeout(60)//连接超时
                .setDebug(false)
                .build();
    }

    private void initVideoCache() {
    }

    private void initAliFDBioOnlySdk() {
    }

    private ALBiometricsConfig buildALBiometricsConfig() {
        ALBiometricsConfig.Builder builder = new ALBiometricsConfig.Builder();
        // Colour strings use the Android #AARRGGBB form, except the error text, which uses
        // #RRGGBB.
        builder.setButtonTextColor("#ffF08300").setErrorTextColor("#686767").setPromptTextColor("#ffF08300").setTipTextColor("#ffF08300");
        builder.setNeedSound(false);
        builder.transitionMode = TransitionMode.BOTTOM;
        return builder.build();
    }

    private void shareSDK() {
        LoopShareResultListener l = new LoopShareResultListener() {
            /**
             * 分享结果回调
             */
            @Override
            public void onResult(Object posts) {
                Log.d("ShareLoop", "LoopShareResultListener onResult:  " + posts.toString());
            }

            /**
             * 分享抛出异常
             */
            @Override
            public void onError(Throwable throwable) {
                Log.d("ShareLoop", "LoopShareResultListener onError:  " + throwable);
            }
        };
        // Registers l with ShareSDK; results and errors are only logged under the ShareLoop tag.
        ShareSDK.prepareLoopShare(l);
    }

    private void initJPush() {
        //极光调试
        JPushInterface.setDebugMode(false);
        // Debug mode is switched off before init, so JPush starts without debug output.
        JPushInterface.init(getContext());
    }

    static {
        // Runs once when MyApplication is loaded, which is before onCreate, so the defaults are in
        // place before any refresh layout is built. Each new header gets white and the theme
        // colour as its primary colours, and each footer is a ClassicsFooter with drawable size
        // 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, R.color.color_theme);
            return new MaterialHeader(context).setColorSchemeResources(R.color.color_theme);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //全局设置（优先级最低）
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

}
