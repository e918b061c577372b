/*
 * Runs the broadcaster side of a live stream. Once camera and microphone permissions are granted,
 * it builds a Tencent push pipeline with a camera preview, loads the live item's details, and
 * starts pushing to the RTMP URL the server returns. While the screen is resumed, a handler-based
 * poll fetches new audience comments every five seconds, using newCommentId as a cursor. The
 * broadcaster can send comments, tune beauty settings that persist in SharedPreferences, switch
 * camera and share a Base64 invite through WeChat. Push errors and network loss raise one reusable
 * dialog whose button stops pushing and closes the screen.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.permissionx.guolindev.PermissionX;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.live.BeautyAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.live.LiveMessageAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.api.UploadHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseLiveActivity;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.FileUploadModel;
import com.obnolix.xiaoqinshenghuo.model.ShareModel;
import com.obnolix.xiaoqinshenghuo.model.life.CommentUserModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeDetailModel;
import com.obnolix.xiaoqinshenghuo.model.live.BeautyBean;
import com.obnolix.xiaoqinshenghuo.model.live.LiveCommentInfo;
import com.obnolix.xiaoqinshenghuo.model.live.LiveCommentModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ClipboardUtils;
import com.obnolix.xiaoqinshenghuo.utils.ImageUtils;
import com.obnolix.xiaoqinshenghuo.utils.PollingUtil;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.utils.netStateLib.NetUtils;
import com.obnolix.xiaoqinshenghuo.widget.MyDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import per.goweii.actionbarex.ActionBarEx;

public class LivePushActivity extends BaseLiveActivity implements ITXLivePushListener, PlatformActionListener {
    @BindView(R.id.ll_chat)
    LinearLayout mLlChat;
    @BindView(R.id.tv_beauty)
    TextView mTvBeauty;
    @BindView(R.id.sb_beauty)
    SeekBar mSbBeauty;
    @BindView(R.id.rv_beauty)
    RecyclerView mRvBeauty;
    @BindView(R.id.ll_beauty)
    LinearLayout mLlBeauty;
    /**
     * Id of the live item, taken from the "arg_tag" extra in initView; it is sent as "messageId"
     * or "id" in every request this screen makes.
     */
    private String messageId = "";
    /**
     * Filled from the detail response in setViewData and reused by onNetworkConnected to restart
     * pushing to the same address.
     */
    private String rtmpUrl;
    /**
     * Both permissions must be granted before initView runs; a partial grant leaves the screen
     * with no preview, pusher or poll.
     */
    private String[] perms = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private Context mContext;
    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;
    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;
    private MyDialog myDialog;
    @BindView(R.id.toolbar)
    ActionBarEx mToolbar;
    private CircleImageView ivAvatar;
    private TextView tvNickname;
    private TextView tvBrowseCount;

    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private LiveMessageAdapter mAdapter;
    private Runnable runnable;
    private PollingUtil pollingUtil;
    /**
     * Mirrors the camera side so it can be written back into mLivePushConfig whenever the camera
     * is switched.
     */
    private boolean mFrontCamera = true;
    /**
     * Cursor for comment polling: it starts empty and is replaced only by a non-empty id from a
     * response that also carried comments.
     */
    private String newCommentId = "";
    /**
     * Set once the detail request succeeds; share and cover upload read it, so share returns early
     * while it is still null.
     */
    private LifeDetailModel mLifeDetailModel;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    private int style = 0;   //美颜风格
    private int beautyLevel = 5; //美颜级别
    private int whiteningLevel = 5; //美白级别
    private int ruddyLevel = 5; //红润级别
    private BeautyAdapter beautyAdapter;
    /**
     * Index of the selected beauty item, persisted as a string under "beautyPosition"; indexes 0
     * and 1 share one beauty level, 2 is whitening and 3 is ruddiness.
     */
    private int beautyPosition = 0;


    /**
     * The id travels under the "arg_tag" key, which initView reads back into messageId.
     */
    public static void startActivity(Context context, String messageId) {
        Intent intent = new Intent(context, LivePushActivity.class);
        intent.putExtra("arg_tag", messageId);
        ActivityUtils.startActivity(intent);
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // 隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 防止手机息屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // All view and pusher setup is deferred to the permission callback, so nothing below init
        // is ready until the user grants both permissions.
        hasPermission();
    }

    /**
     * The order matters: the title views must exist before setViewData fills them, and
     * initPushPreview must create mLivePusher before initData's response calls startPusher and
     * before initBeauty's listeners call setBeautyType.
     */
    private void initView() {
        mContext = this;
        messageId = getIntent().getStringExtra("arg_tag");
        initTitle();
        initPushPreview();
        initDialog();
        initRecycler();
        initData();
        initPolling();
        initBeauty();
    }

    private void hasPermission() {
        PermissionX.init(this)
                .permissions(perms)
                .setDialogTintColor(Color.parseColor("#008577"), Color.parseColor("#83e8dd"))
                .onExplainRequestReason((scope, deniedList) -> //被拒绝弹框信息说明弹框
                        scope.showRequestReasonDialog(deniedList, "需要获取相机权限，来开启直播", "允许", "不允许"))
                .onForwardToSettings((scope, deniedList) -> //在设置中允许权限弹框说明弹框
                        scope.showForwardToSettingsDialog(deniedList, "请在设置中允许以下权限", "允许"))
                .request((allGranted, grantedList, deniedList) -> {
                    // On denial nothing is initialised, and the lifecycle callbacks rely on their
                    // null checks of mLivePusher and pollingUtil.
                    if (allGranted) {
                        initView();
                    }
                });
    }


    private void initTitle() {
        FrameLayout titleBar = mToolbar.getTitleBar();
        View close = titleBar.findViewById(R.id.iv_close);
        close.setOnClickListener(v -> showCloseDialog());
        View suspend = titleBar.findViewById(R.id.tv_suspend);
        suspend.setOnClickListener(v -> showSuspendDialog());
        ivAvatar = titleBar.findViewById(R.id.iv_avatar);
        tvNickname = titleBar.findViewById(R.id.tv_nickname);
        tvBrowseCount = titleBar.findViewById(R.id.tv_browse_count);
    }

    private void initPushPreview() {
        // Restores the last beauty settings saved by setBeautyType; the three levels fall back to
        // 5 when nothing is stored.
        style = SPUtils.getIntSharePre(this, "beautyStyle");
        beautyLevel = SPUtils.getIntSharePre(this, "beautyLevel", 5);
        whiteningLevel = SPUtils.getIntSharePre(this, "whiteningLevel", 5);
        ruddyLevel = SPUtils.getIntSharePre(this, "ruddyLevel", 5);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setFrontCamera(mFrontCamera);
        // The bitrate runs from 1000 to 1500 Kbps, starting at 1200, and the SDK adjusts it within
        // that range because auto-adjust is on.
        mLivePushConfig.setMaxVideoBitrate(1500);   //设置最高码率（单位：Kbps）
        mLivePushConfig.setMinVideoBitrate(1000);  //设置最低码率（单位：Kbps）
        mLivePushConfig.setVideoBitrate(1200);    //设置初始码率（单位：Kbps）
        mLivePushConfig.setAutoAdjustBitrate(true); //sdk实时调节码率
        mLivePusher = new TXLivePusher(this);
        mLivePusher.setConfig(mLivePushConfig);
        //视频质量
        mLivePusher.setVideoQuality(2, true, false);
        //美颜
        mLivePusher.setBeautyFilter(style, beautyLevel, whiteningLevel, ruddyLevel);
        // 设置事件回调
        mLivePusher.setPushListener(this);
        // 设置预览画面
        mLivePusher.startCameraPreview(mVideoView);
    }

    private void initRecycler() {
        // Starts empty; comments are appended by the poll and by appendCommentData, never
        // replaced.
        mAdapter = new LiveMessageAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The detail request runs with mDialog as the loading indicator, and on success setViewData
     * starts the push; an error is ignored, which leaves the screen previewing without pushing.
     */
    private void initData() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        map.put("messageId", messageId);
        ApiHelper.getLifeApi()
                .getMessageDetail(map)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<LifeDetailModel>() {
                    @Override
                    protected void onSuccess(LifeDetailModel data) {
                        setViewData(data);
                    }

                    @Override
                    protected void onError(String msg) {

                    }
                });
    }

    private void initPolling() {
        // Runs on the main looper, so the polled getCommentList and its adapter updates stay on
        // the UI thread.
        pollingUtil = new PollingUtil(new Handler(getMainLooper()));
        // Only defines the task: polling is started by resetTimer in onResume and stopped by
        // stopTimer in onPause, so it runs only while the screen is resumed.
        runnable = () -> {
            LogUtils.e("MainActivity", "----------handler 定时轮询任务----------");
            getCommentList();
        };
    }

    private void initBeauty() {
        beautyAdapter = new BeautyAdapter(getData());
        mRvBeauty.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Tapping an item marks it as the only selected one, persists its index, and loads that
        // item's level into the seek bar and label before applying it to the pusher.
        beautyAdapter.setOnItemClickListener((adapter, view, position) -> {
            BeautyBean item = beautyAdapter.getItem(position);
            if (item == null) return;
            beautyPosition = position;
            SPUtils.setSharePre(this, "beautyPosition", String.valueOf(position));
            for (BeautyBean itemBean : beautyAdapter.getData()) {
                itemBean.pitchOn = false;
            }
            item.pitchOn = true;
            beautyAdapter.notifyDataSetChanged();
            switch (position) {
                case 0: //设置美颜
                case 1:
                    // setProgress also triggers onProgressChanged when the value changes, so that
                    // listener may re-apply the same level.
                    mSbBeauty.setProgress(item.beautyLevel);
                    mTvBeauty.setText(String.valueOf(item.beautyLevel));
                    setBeautyType(beautyPosition, item.beautyLevel);
                    break;
                case 2://设置美白
                    mSbBeauty.setProgress(item.whiteningLevel);
                    mTvBeauty.setText(String.valueOf(item.whiteningLevel));
                    setBeautyType(beautyPosition, item.whiteningLevel);
                    break;
                case 3: //设置红润
                    mSbBeauty.setProgress(item.ruddyLevel);
                    mTvBeauty.setText(String.valueOf(item.ruddyLevel));
                    setBeautyType(beautyPosition, item.ruddyLevel);
                    break;
            }
        });
        mRvBeauty.setAdapter(beautyAdapter);
        // Dragging writes the level into the selected bean and applies it. For example, progress 7
        // on item 2 sets whiteningLevel 7, stores "whiteningLevel" = 7 and sets the special ratio
        // to 7 / 10.0 = 0.7.
        mSbBeauty.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mTvBeauty.setText(String.valueOf(progress));
                BeautyBean item = beautyAdapter.getItem(beautyPosition);
                if (item == null) return;
                switch (beautyPosition) {
                    case 0:
                    case 1:
                        // Items 0 and 1 are two styles over one beauty level, so both beans get
                        // the new value to stay in step.
                        Objects.requireNonNull(beautyAdapter.getItem(0)).beautyLevel = progress;
                        Objects.requireNonNull(beautyAdapter.getItem(1)).beautyLevel = progress;
                        break;
                    case 2:
                        item.whiteningLevel = progress;
                        break;
                    case 3: //设置红润
                        item.ruddyLevel = progress;
                        break;
                }
                beautyAdapter.notifyDataSetChanged();
                setBeautyType(beautyPosition, progress);
                if (mLivePusher != null)
                    mLivePusher.setSpecialRatio((float) progress / 10.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // With no saved selection, the label shows 0; otherwise it shows the level stored for the
        // saved item. For example, a saved "3" shows the stored ruddyLevel.
        if (StringUtils.isEmpty(SPUtils.getStrSharePre(this, "beautyPosition")))
            mTvBeauty.setText("0");
        else {
            beautyPosition = Integer.parseInt(SPUtils.getStrSharePre(this, "beautyPosition"));
            switch (SPUtils.getStrSharePre(this, "beautyPosition")) {
                case "0":
                case "1":
                    mTvBeauty.setText(String.valueOf(SPUtils.getIntSharePre(this, "beautyLevel")));
                    break;
                case "2":
                    mTvBeauty.setText(String.valueOf(SPUtils.getIntSharePre(this, "whiteningLevel")));
                    break;
                case "3":
                    mTvBeauty.setText(String.valueOf(SPUtils.getIntSharePre(this, "ruddyLevel")));
                    break;
            }
        }
    }


    /**
     * Builds one bean per entry of AppConstants.mBeautyString, taking name and image from the
     * arrays at the same index and using the index as the id.
     */
    private List<BeautyBean> getData() {
        String beautyPosition = SPUtils.getStrSharePre(this, "beautyPosition");
        int length = AppConstants.mBeautyString.length;
        List<BeautyBean> dataList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            BeautyBean cosmeticsBean = new BeautyBean();
            cosmeticsBean.name = AppConstants.mBeautyString[i];
            cosmeticsBean.img = AppConstants.mBeautyImg[i];
            cosmeticsBean.id = i;
            // Without a saved selection the first item is selected and no levels are loaded;
            // otherwise the saved index is selected and each bean gets only its own field from
            // preferences (items 0 and 1 beautyLevel, 2 whitening, 3 ruddiness).
            if (StringUtils.isEmpty(beautyPosition))
                cosmeticsBean.pitchOn = i == 0;
            else {
                cosmeticsBean.pitchOn = i == Integer.parseInt(beautyPosition);
                switch (i) {
                    case 0: //设置美颜
                    case 1:
                        cosmeticsBean.beautyLevel = SPUtils.getIntSharePre(this, "beautyLevel");
                        break;
                    case 2://设置美白
                        cosmeticsBean.whiteningLevel = SPUtils.getIntSharePre(this, "whiteningLevel");
                        break;
                    case 3: //设置红润
                        cosmeticsBean.ruddyLevel = SPUtils.getIntSharePre(this, "ruddyLevel");
                        break;
                }
            }
            dataList.add(cosmeticsBean);
        }
        return dataList;
    }

    /**
     * Applies one level to the pusher's beauty manager and persists it. For index 0 or 1 the index
     * itself becomes the beauty style, so tapping item 1 at level 7 stores beautyStyle 1 and
     * beautyLevel 7; other indexes are ignored.
     */
    private void setBeautyType(int beautyType, int level) {
        switch (beautyType) {
            case 0: //设置美颜
            case 1:
                this.style = beautyType;
                this.beautyLevel = level;
                mLivePusher.getBeautyManager().setBeautyStyle(this.style);//美颜风格
                mLivePusher.getBeautyManager().setBeautyLevel(beautyLevel);
                SPUtils.setIntSharePre(this, "beautyStyle", this.style);
                SPUtils.setIntSharePre(this, "beautyLevel", this.beautyLevel);
                break;
            case 2://设置美白
                this.whiteningLevel = level;
                mLivePusher.getBeautyManager().setWhitenessLevel(whiteningLevel);
                SPUtils.setIntSharePre(this, "whiteningLevel", this.whiteningLevel);
                break;
            case 3: //设置红润
                this.ruddyLevel = level;
                mLivePusher.getBeautyManager().setRuddyLevel(this.ruddyLevel);
                SPUtils.setIntSharePre(this, "ruddyLevel", this.ruddyLevel);
                break;
        }
    }


    /**
     * Fills the title bar, then starts pushing; a -5 return shows the license toast and stops
     * here, so no cover snapshot is taken.
     */
    private void setViewData(LifeDetailModel data) {
        if (data == null) return;
        mLifeDetailModel = data;
        rtmpUrl = data.getVideoLiveUrl();
        GlideLoader.loadUrlImage(this, data.getBozhu_photo(), ivAvatar);
        tvNickname.setText(data.getBozhu_nicheng());
        tvBrowseCount.setText(data.getGuankanNum() + "观看");

        int ret = mLivePusher.startPusher(rtmpUrl);
        if (ret == -5) {
            ToastUtils.showShort("license 校验失败");
            return;
        }
        LogUtils.e("推流状态:" + ret);
        // When the item has no video URL, a frame is captured five seconds after pushing starts
        // and uploaded as the live cover.
        if (StringUtils.isEmpty(data.getVideoUrl()))
            mVideoView.postDelayed(() -> mLivePusher.snapshot(bitmap -> uploadLiveCover(bitmap)), 5000);
    }

    /**
     * Sends the current cursor, which is empty on the first call, and appends only the comments
     * the server returns as new. An empty list or a missing new id leaves both the cursor and the
     * list unchanged.
     */
    private void getCommentList() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        map.put("messageId", messageId);
        map.put("newCommentId", StringUtils.isEmpty(newCommentId) ? "" : newCommentId);
        ApiHelper.getLifeApi()
                .getLiveCommentNew(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LiveCommentInfo>() {
                    @Override
                    protected void onSuccess(LiveCommentInfo data) {
                        if (data == null) return;
                        if (CheckUtils.isEmpty(data.getDataList())) return;
                        if (StringUtils.isEmpty(data.getNewCommentId())) return;
                        newCommentId = data.getNewCommentId();
                        mAdapter.addData(data.getDataList());
                        // Keeps the newest comment in view after each batch.
                        if (mAdapter.getItemCount() > 0)
                            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                    }

                    @Override
                    protected void onError(String msg) {


                    }
                });
    }


    /**
     * Stores the snapshot in the push config as the pause image, then saves it to the album and
     * uploads that file. On success it deletes the local copy, records the returned URL on the
     * detail model and reports it to the server through updateLiveCover.
     */
    private void uploadLiveCover(Bitmap bitmap) {
        if (bitmap == null) return;
        mLivePushConfig.setPauseImg(bitmap);
        String cover = ImageUtils.saveBitmap2Album(bitmap, this);
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "member");
        ApiHelper.getFileApi()
                .uploadPhoto(UploadHelper.getMultipartPartImage("file", map, cover))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<FileUploadModel>() {
                               @Override
                               protected void onSuccess(FileUploadModel data) {
                                   if (ObjectUtils.isNotEmpty(data)) {
                                       if (!StringUtils.isEmpty(cover)) {
                                           ImageUtils.deleteImage(LivePushActivity.this, cover);
                                       }
                                       mLifeDetailModel.setCover(data.getUrl());
                                       updateLiveCover(data.getUrl());
                                   }
                               }

                               @Override
                               protected void onError(String msg) {

                               }
                           }
                );
    }

    /**
     * Tells the server the uploaded cover URL for this live item; the result is not used.
     */
    private void updateLiveCover(String cover) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        map.put("cover", cover);
        map.put("id", messageId);
        ApiHelper.getLifeApi()
                .updateLifeLiveCover(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                               @Override
                               protected void onSuccess(DataModel data) {
                               }

                               @Override
                               protected void onError(String msg) {

                               }
                           }
                );
    }


    /**
     * Restarts pushing to the same RTMP URL only when the pusher still reports it is pushing, and
     * dismisses the network dialog first.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        if (mLivePusher != null && mLivePusher.isPushing()) {
            if (myDialog != null && myDialog.isShow())
                myDialog.dismiss();
            mLivePusher.startPusher(rtmpUrl);
        }
    }

    @Override
    protected void onNetworkDisConnected() {
        // Reuses the shared dialog, so its button stops the push and finishes the screen.
        showDialog(getString(R.string.string_dialog_no_network));
    }

    @Override
    public void onPushEvent(int event, Bundle param) {
        String msg = "receive event: " + event + ", " + param.getString("EVT_MSG");
        LogUtils.e(TAG, "onPushEvent pushEventLog: " + msg);
        if (event < 0) {
            switch (event) {
                case -1302: //麦克风权限
                case -1311: //麦克风权限
                    showDialog(getString(R.string.string_dialog_no_mic));
                    break;
                case -1301: //相机权限
                    showDialog(getString(R.string.string_dialog_no_camera));
                    break;
                case -1307:  //网络断线
                    showDialog(getString(R.string.string_dialog_net_disconnect));
                    break;
                default:
                    showDialog(getString(R.string.string_dialog_other));
                    break;
            }
        }
        // For the event the log calls unsupported hardware encoding, the config is rebuilt with
        // resolution 0, a 700 Kbps bitrate, hardware acceleration 0 and high-resolution capture
        // off, then re-applied with setConfig.
        if (event == 1103) {
            LogUtils.e(TAG, "当前机型不支持视频硬编码");
            mLivePushConfig.setVideoResolution(0);
            mLivePushConfig.setVideoBitrate(700);
            mLivePushConfig.setHardwareAcceleration(0);
            mLivePushConfig.setHardwareAcceleration(0);
            mLivePushConfig.enableHighResolutionCaptureMode(false);
            mLivePusher.setConfig(mLivePushConfig);
        } else if (event == 1101) {
            ToastUtils.showShort("网络状态不佳，可能影响观众观看。");
        }
    }

    /**
     * Lays the status bundle out in four rows of left-justified, fixed-width columns (3, 4, 3 and
     * 2 fields), matching the twelve %-Ns specifiers to the twelve arguments in order.
     */
    protected String getNetStatusString(Bundle status) {
        String str = String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-12s\n%-14s %-14s",
                "CPU:" + status.getString("CPU_USAGE"),
                "RES:" + status.getInt("VIDEO_WIDTH") + "*" +
                        status.getInt("VIDEO_HEIGHT"),
                "SPD:" + status.getInt("NET_SPEED") + "Kbps",
                "JIT:" + status.getInt("NET_JITTER"),
                "FPS:" + status.getInt("VIDEO_FPS"),
                "GOP:" + status.getInt("VIDEO_GOP") + "s",
                "ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps",
                "QUE:" + status.getInt("AUDIO_CACHE") + "|" +
                        status.getInt("VIDEO_CACHE"),
                "DRP:" + status.getInt("AUDIO_DROP") + "|" +
                        status.getInt("VIDEO_DROP"),
                "VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps",
                "SVR:" + status.getString("SERVER_IP"),
                "AUDIO:" + status.getString("AUDIO_PLAY_INFO"));
        return str;
    }

    /**
     * Called with SDK status snapshots; here they are only logged.
     */
    @Override
    public void onNetStatus(Bundle bundle) {
        LogUtils.e(TAG, "Current status, CPU:" + bundle.getString("CPU_USAGE") +
                ", RES:" + bundle.getInt("VIDEO_WIDTH") + "*" + bundle.getInt("VIDEO_HEIGHT") +
                ", SPD:" + bundle.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + bundle.getInt("VIDEO_FPS") +
                ", ARA:" + bundle.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + bundle.getInt("VIDEO_BITRATE") + "Kbps");
    }

    /**
     * Stops preview and push and detaches the listener before finishing, so no push events reach
     * the activity after it closes.
     */
    private void stopPush() {
        if (mLivePusher != null) {
            mLivePusher.stopCameraPreview(true);
            mLivePusher.stopPusher();
            mLivePusher.setPushListener(null);
        }
        finish();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_live_push;
    }

    @OnClick({R.id.tv_send, R.id.tv_speak, R.id.iv_beauty, R.id.iv_camera, R.id.iv_share, R.id.videoView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_camera: //切换
                if (mLivePusher == null) break;
                mFrontCamera = !mFrontCamera;
                mLivePusher.switchCamera();
                // The config keeps the current camera side, so a later setConfig (as in the 1103
                // fallback) does not flip back to the old camera. The camera is switched in
                // preview and while pushing.
                mLivePushConfig.setFrontCamera(mFrontCamera);
                break;
            case R.id.iv_share: //分享
                showShareDialog();
                break;
            case R.id.iv_beauty: //美颜
                mLlBeauty.setVisibility(View.VISIBLE);
                break;
            case R.id.videoView:
                // Tapping the video closes any open chat input, restoring the bottom bar, and
                // hides the beauty panel.
                if (mLlChat.getVisibility() == View.VISIBLE) {
                    KeyboardUtils.hideSoftInput(this);
                    mLlChat.setVisibility(View.GONE);
                    mClBottom.setVisibility(View.VISIBLE);
                }
                if (mLlBeauty.getVisibility() == View.VISIBLE)
                    mLlBeauty.setVisibility(View.GONE);
                break;
            case R.id.tv_speak: //说话
                mClBottom.setVisibility(View.GONE);
                mLlChat.setVisibility(View.VISIBLE);
                editTextGetFocusable();
                KeyboardUtils.showSoftInput(this);
                break;
            case R.id.tv_send: //发送
                // Empty input is ignored; the text is not trimmed, so whitespace-only comments are
                // still sent.
                if (StringUtils.isEmpty(mEtComment.getText())) return;
                sendComment(mEtComment.getText().toString());
                break;
        }
    }

    /**
     * Overrides the hidden soft-input mode set in init so the keyboard can show for the comment
     * box.
     */
    private void editTextGetFocusable() {
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Serialises the invitation code, the value "9", the host uid and the message id to JSON and
     * Base64-encodes it; that string is shown in the dialog and carried into the shared text.
     */
    private void showShareDialog() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        if (userInfo == null || mLifeDetailModel == null) return;
        ShareModel shareModel = new ShareModel(userInfo.getInvitation_code(), "9",
                mLifeDetailModel.getBozhu_uid(), mLifeDetailModel.getMessageId());
        String s = GsonUtils.toJson(shareModel);
        LogUtils.e("json:" + s);
        String copyText = new String(EncodeUtils.base64Encode(s));
        LogUtils.e("copyText:" + copyText);
        CustomDialog.build(this, R.layout.layout_live_share_dialog, (dialog, v) -> {
            TextView tvInvitationCode = v.findViewById(R.id.tv_invitation_code);
            tvInvitationCode.setText(userInfo.getInvitation_code());
            v.findViewById(R.id.iv_copy).setOnClickListener(view -> {
                ClipboardUtils.copyText(this, tvInvitationCode.getText());
                ToastUtils.showShort("复制成功");
                dialog.doDismiss();
            });
            TextView tvDescribe = v.findViewById(R.id.tv_describe);
            tvDescribe.setText(String.format("给你安利一个主播:\n%s的直播间太火爆了,快来看看!", mLifeDetailModel.getBozhu_nicheng()));
            TextView tvPingbao = v.findViewById(R.id.tv_pingbao);
            tvPingbao.setText(String.format("复制这段信息后，打开【小亲生活】APP即可观看%s", copyText));
            v.findViewById(R.id.tv_share).setOnClickListener(view -> {
                share(tvDescribe.getText().toString(), copyText);
                dialog.doDismiss();
            });
        }).setAlign(CustomDialog.ALIGN.DEFAULT)
                .setCancelable(true)
                .show();
    }

    /**
     * Shares plain text to WeChat, with the encoded string wrapped in ￥ marks after the
     * description; results arrive in onComplete, onError and onCancel.
     */
    private void share(String text, String copyText) {
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(copyText)) {
            ToastUtils.showShort("分享信息有误");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text + "\n" + String.format("复制这段话￥%s￥,打开【小亲生活】APP即可观看", copyText));
        sp.setShareType(Platform.SHARE_TEXT);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.share(sp);
    }


    /**
     * Back always opens the close dialog instead of leaving directly, and the method returns false
     * for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCloseDialog();
        }
        return false;
    }


    /**
     * Leaving through this dialog ends the live on the server via liveEnd before stopping.
     */
    private void showCloseDialog() {
        MyDialog myDialog = new MyDialog(this, "退出后将结束直播,是否退出?", true, true);
        myDialog.show();
        myDialog.positive.setText("取消");
        myDialog.negative.setTextColor(getResources().getColor(R.color.black));
        myDialog.negative.setText("退出");
        myDialog.positive.setOnClickListener(v -> myDialog.dismiss());
        myDialog.negative.setOnClickListener(v -> {
            myDialog.dismiss();
            liveEnd();
        });
    }

    /**
     * Unlike the close dialog, this stops the push locally without calling the end-live API.
     */
    private void showSuspendDialog() {
        MyDialog myDialog = new MyDialog(this, "退出后将暂停直播,是否退出?", true, true);
        myDialog.show();
        myDialog.positive.setText("取消");
        myDialog.negative.setTextColor(getResources().getColor(R.color.black));
        myDialog.negative.setText("退出");
        myDialog.positive.setOnClickListener(v -> myDialog.dismiss());
        myDialog.negative.setOnClickListener(v -> {
            myDialog.dismiss();
            stopPush();
        });
    }

    /**
     * Stops and finishes on a network error, but a response that is empty or not successful leaves
     * the screen pushing.
     */
    private void liveEnd() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        map.put("id", messageId);
        ApiHelper.getLifeApi()
                .endLifeLive(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                               @Override
                               protected void onSuccess(DataModel data) {
                                   if (data == null || !data.isSuccess()) return;
                                   stopPush();
                               }

                               @Override
                               protected void onError(String msg) {
                                   stopPush();
                               }
                           }
                );
    }


    /**
     * On success or failure the input is cleared and the keyboard hidden; only a non-null success
     * response is appended locally.
     */
    private void sendComment(String content) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        map.put("id", messageId);
        map.put("content", content);
        ApiHelper.getLifeApi()
                .saveCommentMessage(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CommentUserModel>() {
                               @Override
                               protected void onSuccess(CommentUserModel data) {
                                   hideSoftInput();
                                   if (data == null) return;
                                   appendCommentData(data);
                               }

                               @Override
                               protected void onError(String msg) {
                                   hideSoftInput();
                               }
                           }
                );
    }

    private void hideSoftInput() {
        mEtComment.setText("");
        mClBottom.setVisibility(View.VISIBLE);
        mLlChat.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Adds the sent comment under the current user's uid, so it appears without waiting for the
     * next poll.
     */
    private void appendCommentData(CommentUserModel model) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        LiveCommentModel commentModel = new LiveCommentModel();
        commentModel.setUid(userInfo.getUid());
        commentModel.setNicheng(model.getNicheng());
        commentModel.setContent(model.getContent());
        commentModel.setPhoto(model.getPhoto());
        mAdapter.addData(commentModel);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * One shared, non-dismissable dialog is created once; showDialog only changes its text, and
     * its positive button always stops the push and finishes the screen.
     */
    private void initDialog() {
        myDialog = new MyDialog(mContext, R.string.string_def_dialog, false, true);
        myDialog.setForceControl();
        myDialog.positive.setOnClickListener(v -> {
            myDialog.dismiss();
            stopPush();
        });

    }

    private void showDialog(String text) {
        // Shows only when the dialog is hidden, so a second error while it is open does not
        // replace the first message.
        if (myDialog != null && myDialog.isHide()) {
            myDialog.setText(text);
            myDialog.show();
        }
    }

    /**
     * A completed share triggers the "share" points request; its result is ignored.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        String name = platform.getName();
        operationIntegral("share");
        LogUtils.e("ShareSDK", "onComplete ----> " + " 分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        LogUtils.e("ShareSDK", "onError ----> " + " 分享失败" + Arrays.toString(throwable.getStackTrace()));
        LogUtils.e("ShareSDK", "onError ----> " + " 分享失败" + throwable.getMessage());
        String message = throwable.getMessage();
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享操作被取消");
        LogUtils.d("ShareSDK", "onCancel ----> " + " 分享取消");
    }

    private void operationIntegral(String type) {
        RxHttpUtils.createApi(MemberApi.class)
                .operationIntegral(type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {

                    }

                    @Override
                    protected void onError(String msg) {

                    }
                });
    }


    /**
     * The pusher and poll are created only after permissions, so on resumes before that both
     * checks fail and polling does not start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mLivePusher != null && mLivePusher.isPushing())
            mLivePusher.resumePusher();
        resetTimer();
    }

    @Override
    protected void onPause() {
        // Pausing suspends the push and the comment poll together; onResume restarts both.
        super.onPause();
        if (mLivePusher != null && mLivePusher.isPushing())
            mLivePusher.pausePusher();
        stopTimer();
    }

    private void stopTimer() {
        if (pollingUtil != null && runnable != null) {
            pollingUtil.endPolling(runnable);
        }
    }

    /**
     * Starts the comment poll with a 5 * 1000 ms interval; the true argument is passed on to
     * PollingUtil.
     */
    private void resetTimer() {
        if (pollingUtil != null && runnable != null) {
            pollingUtil.startPolling(runnable, 5 * 1000, true);
        }
    }


    private void restartTimer() {
        if (pollingUtil != null && runnable != null) {
            pollingUtil.startPolling(runnable, 5 * 1000, true);
        }
    }
}
