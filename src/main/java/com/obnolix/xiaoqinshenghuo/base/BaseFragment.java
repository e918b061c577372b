/*
 * Abstract base for the app's fragments. It inflates the subclass's layout, binds views, sizes the
 * title and status bars, prepares empty and error views and a loading dialog, and then calls the
 * subclass's init. When a subclass opts in, it registers with EventBus and forwards events to
 * overridable hooks. It shows or hides the soft keyboard whenever any view in the tree is touched.
 * It also offers navigation helpers that turn banner links, numeric category codes and URL path
 * segments into screens. They do this either by posting START_FRAGMENT_IN_MAIN or
 * START_SINGLE_TASK events or by starting fragments directly on a given fragment.
 */
package com.obnolix.xiaoqinshenghuo.base;

import android.Manifest;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponCenterFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCPageFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.integral.EventInfoFragment;
import com.obnolix.xiaoqinshenghuo.integral.model.GoodsBanner;
import com.obnolix.xiaoqinshenghuo.live.LiveContainerActivity;
import com.obnolix.xiaoqinshenghuo.model.BestStoreEntity;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs;
import com.obnolix.xiaoqinshenghuo.monitoring.NetworkUtils;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.OrderingPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ActivitiesListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ParadiseListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TikTokMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.GpsUtil;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Implements OnTouchListener so that one instance can be attached to every view in its own layout
 * and control the soft keyboard from there.
 */
public abstract class BaseFragment extends BaseSupportFragment implements View.OnTouchListener {

    /**
     * Holds the simple name of the runtime subclass, not of BaseFragment, so each screen gets its
     * own tag.
     */
    protected final String TAG = this.getClass().getSimpleName();

    private Unbinder mUnbind;
    private View titleBar;

    protected static final long WAIT_TIME = 2000;

    /**
     * Both views are inflated with no parent in onViewCreated before init runs, so subclasses can
     * hand them to adapters from init onward.
     */
    protected View emptyView;
    protected View errorView;
    /**
     * Created anew in each onViewCreated, so it is null before the first view exists; the network
     * helpers below pass it to Transformer.switchSchedulers.
     */
    public MyLoadingDialog mDialog;



    /**
     * Layout resource that onCreateView inflates without attaching it to the container.
     */
    public abstract int getLayoutResId();
    /**
     * Runs once per view creation, after ButterKnife binding, the bar setup, mDialog and the empty
     * and error views are ready, and before the title bar back button is wired.
     */
    public abstract void init(Bundle savedInstanceState);

    /**
     * Subclasses return the id of a view in their layout; onViewCreated looks it up and hands it
     * to ImmersionBar.setStatusBarView.
     */
    protected int setStatusBarView() {
        return 0;
    }
    /**
     * The default id is the toolbar id from the picture library's R class; the view found under it
     * goes to ImmersionBar.setTitleBar and, if it is an ActionBarCommon, gets the back handler.
     */
    protected int setTitleBar() {
        return com.luck.picture.lib.R.id.toolbar;
    }

    /**
     * Read in both onCreate and onDestroy, so it must return the same value each time or
     * registration and unregistration will not pair up.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Set false each time a view is created and true in onDestroyView and onDestroy; asynchronous
     * callbacks can check it through hasDestroy before touching views.
     */
    public boolean isDestroyView = false;

    /**
     * Nine permissions, covering location, network state, phone state, audio, camera, storage and
     * calling, that locationAndContacts requests together in one PermissionX call.
     */
    private final String[] stateAndStorage = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here, not in onViewCreated, so events can be delivered while no
        // view exists; handlers should check hasDestroy.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDestroyView = false;
        // Binding comes first so that fields injected by ButterKnife are set before init uses
        // them; the Unbinder is kept for onDestroy.
        mUnbind = ButterKnife.bind(this, view);
        titleBar = view.findViewById(setTitleBar());
        // Built before init so subclasses can pass mDialog to requests started there.
        mDialog=new MyLoadingDialog(_mActivity);
        ImmersionBar.setTitleBar(_mActivity, titleBar);
        View statusBar = view.findViewById(setStatusBarView());
        ImmersionBar.setStatusBarView(_mActivity, statusBar);

        // Runs before init so emptyView and errorView already exist when the subclass sets up
        // adapters.
        initAdapterEmptyView();

        init(savedInstanceState);

        // Runs after init, so a subclass that replaces the left icon's click listener inside init
        // has it overwritten here.
        initTitleBar();

        // Runs last so that views added by init are also covered. Because setOnTouchListener
        // replaces a view's existing listener, any touch listener set on these views during init
        // is replaced.
        setOnFocusChangedListenerForChildItems(view);

    }


    /**
     * Only an ActionBarCommon title bar gets a back handler; any other view, or no view at all, is
     * left untouched.
     */
    protected void initTitleBar() {
        if (titleBar instanceof ActionBarCommon) {
            ((ActionBarCommon) titleBar).getLeftIconView().setOnClickListener(v ->
                   dispatchBack()
            );
        }
    }

    /**
     * Sends back presses to the host activity when it is a LiveContainerActivity or a
     * SingleTaskActivity, so the activity decides what to close; otherwise it uses the inherited
     * pop.
     */
    protected void dispatchBack() {
        if (_mActivity instanceof LiveContainerActivity) {
            ((LiveContainerActivity) _mActivity).onBackPressedSupport();
        } else if (_mActivity instanceof SingleTaskActivity) {
            ((SingleTaskActivity) _mActivity).onBackPressedSupport();
        } else {
            pop();
        }
    }

    /**
     * Both layouts are inflated with a null parent, so the layout attributes on their root
     * elements only take effect once an adapter or parent adds them.
     */
    private void initAdapterEmptyView() {
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view,null);
        //网络错误界面初始化
        errorView = getLayoutInflater().inflate(R.layout.dialog_network_state_tip, null);
        TextView textView = errorView.findViewById(R.id.tvNetwork);
        // Tapping the tip checks connectivity again: if the network is still down it shows a toast
        // asking the user to check the network settings, otherwise it only hides errorView and
        // does not reload anything.
        textView.setOnClickListener(v -> {
            if (!NetworkUtils.isAvailable(_mActivity)) {
                ToastUtils.showShort("当前网络不可用，请检查你的网络设置");
            } else {
                errorView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text is requested only on devices that support it; both branches enable
        // keyboardEnable so the soft keyboard does not cover bottom input fields.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    //解决软键盘与底部输入框冲突问题
                    .keyboardEnable(true)
                    .init();
        } else {
            ImmersionBar.with(this).keyboardEnable(true).init();
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    /**
     * EventBus delivers every posted Event to this method and to onStickyEventBusCome, since the
     * sticky flag only adds replay of the last sticky Event at registration. A subclass that
     * overrides both hooks therefore sees each post twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * At registration this also receives the most recent sticky Event, if one was posted before
     * this fragment registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(Event event) {
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    /**
     * Empty by default; subclasses override it to react to events and are called only when
     * isRegisterEventBus returns true.
     */
    protected void receiveEvent(Event event) {

    }

    protected void receiveStickyEvent(Event event) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag becomes true here, but bindings are only released in onDestroy, so views bound
        // by ButterKnife stay referenced between these two callbacks.
        isDestroyView = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This mirrors the registration in onCreate, so the subscription lasts from creation to
        // destruction, not just while a view exists.
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        isDestroyView = true;
        // Null when onViewCreated never ran, for example if the fragment was destroyed before any
        // view was created.
        if (mUnbind != null) {
            mUnbind.unbind();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Closes the keyboard whenever the fragment becomes invisible, so it does not stay open
        // over the next screen.
        hideSoftInput();
    }

    /**
     * 给当前Fragment下的所有子view设置触摸监听
     */
    private void setOnFocusChangedListenerForChildItems(View v) {
        if (v != null) {

            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View view = ((ViewGroup) v).getChildAt(i);
                    setOnFocusChangedListenerForChildItems(view);
                }
            }
            // Every view gets the listener, ViewGroups included, after their children have been
            // handled recursively.
            v.setOnTouchListener(this);
        }
    }

    protected long TOUCH_TIME = 0;

    /**
     * 触摸输入框时弹出软键盘，触摸其他控件时收起软键盘
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v instanceof EditText) {
            showSoftInput(v);
        } else {
            hideSoftInput();
        }

        // Returning false leaves the event unconsumed, so each view's normal click, scroll and
        // focus handling still runs.
        return false;
    }

    /**
     * Requests all permissions in stateAndStorage at once; denied ones can be explained in a
     * dialog, and the GPS check follows only when every permission is granted.
     */
    private void locationAndContacts() {
        PermissionX.init(this)
                .permissions(stateAndStorage)
                .setDialogTintColor(Color.parseColor("#008577"), Color.parseColor("#83e8dd"))
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope explainScope, List<String> deniedList) {
                        explainScope.showRequestReasonDialog(deniedList, "小亲生活需要以下权限才能继续", "允许", "不允许");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {

                        // A partial grant does nothing further, so no GPS prompt is shown.
                        if (allGranted) {
                            checkGps();
                        }

                    }
                });

    }

    private void checkGps() {
        //判断GPS开关
        if (!MyApplication.isProcess() && !GpsUtil.isOPen(_mActivity)) {

            // This dialog appears only when GPS is off and MyApplication's process flag is not
            // set; it cannot be cancelled by touching outside or pressing back, so one of its two
            // buttons must close it.
            CircleDialog.Builder builder = new CircleDialog.Builder();
            builder.setMaxHeight(.8f)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .configDialog(new ConfigDialog() {
                        @Override
                        public void onConfig(DialogParams params) {

                        }
                    })
                    .setTitle("定位提示")
                    .setText("需要打开系统定位开关,用于提供精确的定位服务")
                    .configText(new ConfigText() {
                        @Override
                        public void onConfig(TextParams params) {
                            params.gravity = Gravity.START | Gravity.TOP;
                        }
                    })
                    .setNegative("暂不开启", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Setting the flag makes later calls to checkGps skip the prompt for
                            // as long as MyApplication keeps that flag set.
                            MyApplication.setProcess(true);
                            builder.dismiss();
                        }
                    })
                    .setPositive("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到GPS设置界面
                            GpsUtil.openGPS(_mActivity);
                            builder.dismiss();
                        }
                    })
                    .show(this.getChildFragmentManager());
        }

    }

    /**
     * Links starting with http get uid and tic parameters. For example, a link that already has a
     * query string gets "&uid=<uid>&tic=<tic>", and one without gets "?uid=...". Any other link is
     * treated as a goods id, so "123" opens COMMODITY_DETAILS_URL + "?goods_id=123&id=1". The page
     * always goes out as START_FRAGMENT_IN_MAIN.
     */
    public void jumpToHtml(GoodsListModel.BannerBean model) {

        // An empty link fails this test and falls to the goods-id branch, which gives "goods_id="
        // with no value.
        if(!model.getLink().isEmpty()&&model.getLink().startsWith("http")){
            String url = model.getLink();
            // Picks "&" or "?" as the separator by checking whether the URL already contains "?".
            if(url.contains("?")) {
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(StoreHtmlFragment.newInstance(url + "&uid=" + MyApplication.getUserInfo().getUid()+"&tic=" + ProjectUtils.ticEncryption(MyApplication.getUserInfo().getUid())))));
            }

            else

                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(StoreHtmlFragment.newInstance(url + "?uid=" + MyApplication.getUserInfo().getUid()+"&tic=" + ProjectUtils.ticEncryption(MyApplication.getUserInfo().getUid())))));

        }
        else {
            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                    new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=" + model.getLink()+"&id=1"))));
        }

    }

    /**
     * Does the same as jumpToHtml for a GoodsBanner, choosing the separator with one conditional
     * expression instead of two branches.
     */
    public void jumpToHtml1(GoodsBanner model) {

        if(!model.getLink().isEmpty()&&model.getLink().startsWith("http")){
            String url = model.getLink();
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(StoreHtmlFragment.newInstance(url + (url.contains("?") ? "&" : "?") + "uid=" + MyApplication.getUserInfo().getUid()+"&tic=" + ProjectUtils.ticEncryption(MyApplication.getUserInfo().getUid())))));

        }
        else {
            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                    new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=" + model.getLink()+"&id=1"))));
        }

    }

    /**
     * True after onDestroyView until the next onViewCreated; also true after onDestroy.
     */
    public boolean hasDestroy() {
        return isDestroyView;
    }

    /**
     * Returns the code for starting a fragment in MainActivity when hosted there, and the
     * live-container code for any other host activity.
     */
    protected int eventCode() {
        if (_mActivity instanceof MainActivity) {
            return EventCode.START_FRAGMENT_IN_MAIN;
        } else {
            return EventCode.START_FRAGMENT_IN_LIVE_CONTAINER;
        }
    }

    public void jumpByCategory(int category,String id){
        jumpByCategory(category,id,0);
    }

    /**
     * Maps a category code to a screen by posting events. Codes -2 and 2 first query the server
     * and navigate in the success callback after this method returns; a failed request navigates
     * nowhere. Codes 0 and 1 only build otherUrl, which the final block opens as SingleTask 17.
     * Any other code does nothing.
     */
    public void jumpByCategory(int category, String id,int businessType) {
        String otherUrl = "";
        // Note type 1 opens the photo page and type 2 opens the video feed sorted by newest; any
        // other type opens nothing.
        if (-2 == category) {
            ApiHelper.getLifeApi().queryNoteInfoById(id, MyApplication.getUserInfo().getUid()).
                    compose(Transformer.switchSchedulers(mDialog)).
                    subscribe(new DataObserver<NoteRecordEntity>() {
                        @Override
                        protected void onSuccess(NoteRecordEntity noteRecordEntity) {
                            if (noteRecordEntity.getType() == 1) {//图文
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(id)))
                                );
                            } else if (noteRecordEntity.getType() == 2) {//视频
                                TiktokArgs args = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_SORT_BY_NEWEST);
                                args.setSortType(2);
                                args.setNote(noteRecordEntity);
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(TikTokMainFragment.Companion.newInstance(args)))
                                );

                            }
                        }

                        @Override
                        protected void onError(String errorMsg) {

                        }
                    });

        } else if (-1 == category) {
            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                    new StartBrotherEvent(ActivitiesListFragment.newInstance(id))));

        } else if (10 == category) {
            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                    new StartBrotherEvent(CompetitionFragment.newInstance())));

        } else if (0 == category) {
            // For example, category 0 with id "5" opens EVENT_DETAILS_URL + "?id=5" through the
            // otherUrl block at the end.
            otherUrl = ApiUrl.EVENT_DETAILS_URL + "?id=" + id;

        } else if (1 == category) {
            otherUrl = ApiUrl.PARADISE_URL + "?id=" + id;

        } else if (2 == category) {
            // Uses the coordinates saved in shared preferences under these keys, so the store
            // query is based on the last saved position, not on a fresh location.
            float latitude = SPUtils.getFloatSharePre(_mActivity, "latitude");
            float longitude = SPUtils.getFloatSharePre(_mActivity, "longitude");
            RxHttpUtils.createApi(MemberApi.class)
                    .queryStores(id, latitude, longitude).compose(Transformer.switchSchedulers(mDialog)).subscribe(new DataObserver<BestStoreEntity>() {
                @Override
                protected void onSuccess(BestStoreEntity bestStoreEntity) {
                    if (bestStoreEntity != null) {
                        // YP_URL is followed directly by "goods_id=", so that constant must
                        // already end in a query separator; the shop name is URI-encoded because
                        // it can contain spaces or non-ASCII text.
                        String url = ApiUrl.YP_URL + "goods_id=" + bestStoreEntity.getGoodsId() + "&id=" + bestStoreEntity.getShopId() + "&name=" + Uri.encode(bestStoreEntity.getShopName());
                        EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(17, url)));

                    }
                }

                @Override
                protected void onError(String errorMsg) {

                }

            });

        } else if (3 == category) {//跳转到服务详情页
            EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(1, id, businessType)));

        } else if (4 == category) {//商品详情页面
            EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(5, id, businessType)));

        } else if (6 == category) {
            EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(16, id, businessType)));

        }

        // Only categories 0 and 1 set otherUrl, so only they reach this block.
        if (!TextUtils.isEmpty(otherUrl)) {

            EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK, new SingleTask(17, otherUrl)));

        }
    }

    /**
     * Routes on the last path segment of the URL, not its host. For example, a link whose path
     * ends in "/coupon" opens the coupon centre. An empty string, a URL with no path, or an
     * unknown segment does nothing.
     */
    public void nativePageByUrl(String linkUrl) {
        if (!TextUtils.isEmpty(linkUrl)) {

            String host = Uri.parse(linkUrl).getLastPathSegment();
            if (host == null) {
                return;
            }

            // The switch on a String needs a non-null value, which the check above ensures.
            switch (host) {
                case "integralMall":
                    //积分商城
                    EventBusUtil.sendEvent(new Event(EventCode.START_SINGLE_TASK,
                            new SingleTask(14, "")));
                    break;
                case "coupon":
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(CouponCenterFragment.newInstance(false))));
                    break;
                case "sign":
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(IntegralSignFragment.Companion.newInstance())));
                    break;

                case "gift":
                    //礼包
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(GiftPackFragment.newInstance())));
                    break;

                case "challenge":
                    //挑战
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(CompetitionFragment.newInstance())));
                    break;

                case "crowd":
                    //众筹
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(ZCPageFragment.newInstance())));
                    break;

                case "paradise":
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(ParadiseListFragment.newInstance())));
                    break;

                // "life" and "mall" post bare event codes with no fragment, leaving the subscriber
                // to switch tabs.
                case "life":
                    EventBusUtil.sendEvent(new Event(EventCode.LIFE));
                    break;
                case "mall":
                    EventBusUtil.sendEvent(new Event(EventCode.MALL));
                    break;
                // Both "ordering" and "order" open the same ordering page.
                case "ordering":
                case "order":
                    //预约
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(OrderingPageFragment.newInstance())));
                    break;

            }


        }
    }

    /**
     * Handles the same codes as jumpByCategory but starts fragments directly on supportFragment
     * instead of posting events. It differs in these ways: code 0 opens EventInfoFragment
     * natively, codes 1 and 2 append "source=1", code 10 is not handled, and code 6 opens a
     * gift-pack detail page.
     */
    public void jumpYPByCategory(BaseSupportFragment supportFragment, int category, String id, String name) {
        String otherUrl = "";
        if (-2 == category) {
            ApiHelper.getLifeApi().queryNoteInfoById(id, MyApplication.getUserInfo().getUid()).
                    compose(Transformer.switchSchedulers(mDialog)).
                    subscribe(new DataObserver<NoteRecordEntity>() {
                        @Override
                        protected void onSuccess(NoteRecordEntity noteRecordEntity) {
                            if (noteRecordEntity.getType() == 1) {//图文
                                // Runs in the network callback, so supportFragment must still be
                                // able to start fragments when the response arrives.
                                supportFragment.start(DiscoverTypePhotoFragment.newInstance(id));
                            } else if (noteRecordEntity.getType() == 2) {//视频
                                // Uses the single-note feed type here, unlike the newest-sorted
                                // feed that jumpByCategory opens.
                                TiktokArgs args = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_SINGLE_NOTES);
                                args.setNote(noteRecordEntity);
                                supportFragment.start(TikTokMainFragment.Companion.newInstance(args));
                            }
                        }

                        @Override
                        protected void onError(String errorMsg) {

                        }
                    });

        } else if (-1 == category) {
            supportFragment.start(ActivitiesListFragment.newInstance(id));

        } else if (0 == category) {
            supportFragment.start(EventInfoFragment.Companion.newInstance(id));

        } else if (1 == category) {
            // Example: id "8" gives PARADISE_URL + "?id=8&source=1", which the block at the end
            // opens in a StoreHtmlFragment.
            otherUrl = ApiUrl.PARADISE_URL + "?id=" + id + "&source=1";
        } else if (2 == category) {
            float latitude = SPUtils.getFloatSharePre(_mActivity, "latitude");
            float longitude = SPUtils.getFloatSharePre(_mActivity, "longitude");
            RxHttpUtils.createApi(MemberApi.class)
                    .queryStores(id, latitude, longitude).compose(Transformer.switchSchedulers(mDialog)).subscribe(new DataObserver<BestStoreEntity>() {
                @Override
                protected void onSuccess(BestStoreEntity bestStoreEntity) {
                    if (bestStoreEntity != null) {
                        // Same URL as in jumpByCategory with "&source=1" added, and it opens in a
                        // StoreHtmlFragment on supportFragment instead of as a single-task page.
                        String url = ApiUrl.YP_URL + "goods_id=" + bestStoreEntity.getGoodsId() + "&id=" + bestStoreEntity.getShopId() + "&name=" + Uri.encode(bestStoreEntity.getShopName()) + "&source=1";
                        supportFragment.start(StoreHtmlFragment.newInstance(url));

                    }
                }

                @Override
                protected void onError(String errorMsg) {

                }

            });

        } else if (3 == category) {//跳转到服务详情页
            supportFragment.start(ServiceInfoFragment.Companion.newInstance(id));
        } else if (4 == category) {//商品详情页面
            supportFragment.start(GoodsInfoFragment.Companion.newInstance(id, "", false));
        } else if (6 == category) {//礼包详情页面
            // The id must be a decimal integer here; Integer.parseInt throws NumberFormatException
            // for text such as "" or "abc".
            supportFragment.start(GiftPackDetailFragment.newInstance(Integer.parseInt(id)));

        }

        // Reached with a value only for category 1, the one branch that sets otherUrl in this
        // method.
        if (!TextUtils.isEmpty(otherUrl)) {

            supportFragment.start(StoreHtmlFragment.newInstance(otherUrl));

        }
    }
}
