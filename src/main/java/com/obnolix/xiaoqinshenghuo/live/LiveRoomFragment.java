/*
 * Puts a viewer's overlay on top of a live stream. It joins and leaves an IM group through
 * MLVBLiveRoom and shows chat, danmaku, likes, gifts and audience avatars. It also calls the app's
 * REST APIs for room stats, follows, the cart, paid danmaku and member cards. `liveItem` is the
 * shared state. `enterLiveRoom` sets it, `exitLiveRoom` clears it, and almost every handler
 * returns early while it is null. Room messages come in through the `IMLVBLiveRoomListener`
 * callbacks and are turned into `TCChatEntity` objects or gift beans. Two RxJava timers, started
 * in `onActivityCreated`, refresh the elapsed time and poll the header stats until `onDestroyView`
 * disposes them.
 */
package com.obnolix.xiaoqinshenghuo.live;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.CustomDialog;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.qcloud.ugckit.utils.ScreenUtils;
import com.tencent.qcloud.xiaozhibo.common.msg.MessagePanelView;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCGiftEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.tencent.qcloud.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import com.tencent.qcloud.xiaozhibo.common.widget.like.PeriscopeLayout;
import com.tencent.qcloud.xiaozhibo.common.widget.slider.SlideLayout;
import com.tencent.qcloud.xiaozhibo.dialog.MoreDialog;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.LifeApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TimelineZipEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftOrderEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveGoodsEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveGoodsResponse;
import com.obnolix.xiaoqinshenghuo.model.live.LiveHeaderEntity;
import com.obnolix.xiaoqinshenghuo.model.live.SendGiftBean;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.AccusationActivity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.widget.LikeView2;
import com.obnolix.xiaoqinshenghuo.widget.dialog.LiveCartDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ViewerDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ViewerInfoDialog;
import com.obnolix.xiaoqinshenghuo.widget.gift.reward.SimpleRewardLayout;
import com.obnolix.xiaoqinshenghuo.widget.gift.svga.SimpleSVGAImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Live room fragment
 */
public class LiveRoomFragment extends Fragment implements TCInputTextMsgDialog.OnTextSendListener,
        IMLVBLiveRoomListener,
        View.OnClickListener {
    private static final String TAG = "LiveRoomFragment";
    private SlideLayout slideLayout;
    private ImageView ivAvatar, ivCart, ivShareReward;
    private TextView tvFollow, tvNick, tvDuration, tvPraise, tvOnline;
    private DanmuView danmuView;
    private MessagePanelView messagePanelView;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    private SimpleRewardLayout rewardLayout;
    private SimpleSVGAImageView svgaImageView;
    private PeriscopeLayout periscopeLayout;
    /**
     * The room being shown. It is null before `enterLiveRoom` and after `exitLiveRoom`. Timers,
     * clicks and network callbacks read it, and `startTimer` compares references with it to drop
     * responses for a room that has since been left.
     */
    private NoteRecordEntity liveItem;
    /**
     * The local user's id, face URL and nickname. `onActivityCreated` fills them from the
     * logged-in user, or with empty strings when nobody is logged in. They serve as request params
     * and as the sender identity when gifts and danmaku are echoed locally.
     */
    private String mUserId = "";
    private String mAvatar = "";
    private String mNickname = "";
    /**
     * Bound to the main looper so that `notifyMsg` can add chat entries to the panel from any
     * calling thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the 10-second header-poll subscription. Once `onDestroyView` disposes it, RxJava
     * disposes anything added later right away.
     */
    private final CompositeDisposable timerDisposable = new CompositeDisposable();
    /**
     * Holds the one-second elapsed-time ticker subscription. `onDestroyView` disposes it
     * separately from the poll timer.
     */
    private final CompositeDisposable durationDisposable = new CompositeDisposable();
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private ViewerInfoDialog viewerInfoDialog;
    /**
     * Cache from avatar URL to a 25dp square bitmap. `loadAvatar` fills it and `handleDanmuMsg`
     * reads it. A missing entry means the danmaku is drawn with a null bitmap.
     */
    private final HashMap<String, Bitmap> avatars = new HashMap<>();
    /**
     * Set at the end of `onDestroyView`. Async callbacks check it before touching views or calling
     * `requireContext`/`getParent`, which would fail once the view is gone.
     */
    private boolean isDestroyViewed = false;
    /**
     * Shared room instance, assigned in `onActivityCreated` with this fragment as its listener. It
     * must be set before `enterLiveRoom` or any send call uses it.
     */
    private MLVBLiveRoom mlvbLiveRoom;

    /**
     * Creates the fragment with an empty argument bundle. All room data arrives later through
     * `enterLiveRoom`.
     */
    public static LiveRoomFragment newInstance() {
        Bundle bundle = new Bundle();
        LiveRoomFragment fragment = new LiveRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_room, container, false);
    }

    /**
     * Binds the overlay views and wires click, like, message-tap and avatar-tap handlers. It reads
     * no room data, because no room is set at this point.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.slideLayout = view.findViewById(R.id.rl_root);
        this.ivAvatar = view.findViewById(R.id.iv_avatar);
        this.ivAvatar.setOnClickListener(this);
        // This id is resolved from the library module's R class rather than the app's, and
        // `onClick` compares against that same constant.
        this.tvFollow = view.findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_follow);
        this.tvFollow.setOnClickListener(this);
        this.tvNick = view.findViewById(R.id.tv_name);
        this.tvDuration = view.findViewById(R.id.tv_live_duration);
        this.tvPraise = view.findViewById(R.id.tv_live_nice_count);
        this.tvOnline = view.findViewById(R.id.tv_live_member_count);
        this.tvOnline.setOnClickListener(this);
        this.danmuView = view.findViewById(R.id.anchor_danmaku_view);
        RecyclerView recyclerView = view.findViewById(R.id.anchor_rv_avatar);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.iv_more).setOnClickListener(this);
        this.ivCart = view.findViewById(R.id.iv_cart);
        this.ivCart.setOnClickListener(this);
        view.findViewById(R.id.iv_gift).setOnClickListener(this);
        LikeView2 likeView = view.findViewById(R.id.like_view);
        // `onClick` only plays the heart animation. `onLiked` shows the stored count plus `num`
        // and reports `num` to the server without changing the stored count. For example, a stored
        // 120 with `num` 3 shows 123.
        likeView.setOnLikeViewClickListener(new LikeView2.OnLikeViewClickListener() {
            @Override
            public void onClick() {
                LiveRoomFragment.this.periscopeLayout.addHeart();
            }

            @Override
            public void onLiked(long num) {
                if (liveItem != null)
                    tvPraise.setText(String.format("%s点赞", ProjectUtils.formatNumber(liveItem.getLivePraisedNum() + (int) num)));
                updatePraiseCount(num);
            }
        });
        this.periscopeLayout = view.findViewById(R.id.heart_layout);
        view.findViewById(R.id.tv_comment).setOnClickListener(this);
        this.messagePanelView = view.findViewById(R.id.im_msg_listview);
        // Tapping a chat entry opens a member card only when the entry carries a sender id.
        // Entries with no id do nothing.
        this.messagePanelView.setOnMessageItemClickListener((message, position) -> {
            if (!TextUtils.isEmpty(message.getUserId())) {
                queryMemberInfo(message.getUserId());
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        this.mAvatarListAdapter = new TCUserAvatarListAdapter(getContext(), "");
        // Looks up the tapped user from the adapter's current list by position, so the position
        // must still be valid in that list.
        this.mAvatarListAdapter.setOnAvatarClickListener(pos -> {
            queryMemberInfo(mAvatarListAdapter.getUserAvatarList().get(pos).userid);
        });

        recyclerView.setAdapter(mAvatarListAdapter);
        this.rewardLayout = view.findViewById(R.id.rewardLayout);
        this.svgaImageView = view.findViewById(R.id.svga);
        this.rewardLayout.initAdapter();
        this.ivShareReward = view.findViewById(R.id.iv_share_reward);
        this.ivShareReward.setOnClickListener(this);
    }

    /**
     * Runs once the host activity exists. It registers as the room listener and reads the local
     * identity, then builds the input dialog before anything can call `onTextSend`. The timers
     * start now even with no room, and their ticks do nothing until `liveItem` is set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mlvbLiveRoom = MLVBLiveRoom.sharedInstance(requireActivity());
        mlvbLiveRoom.setListener(this);
        RegisterUserModel userModel = MyApplication.getUserInfo();
        this.mUserId = (userModel != null) ? userModel.getUid() : "";
        this.mAvatar = (userModel != null) ? userModel.getFace() : "";
        this.mNickname = (userModel != null) ? userModel.getNickname() : "";
        this.mInputTextMsgDialog = new TCInputTextMsgDialog(requireContext(), R.style.InputDialog);
        this.mInputTextMsgDialog.setmOnTextSendListener(this);
        startLiveDurationTimer();
        startTimer();
        // Pre-caches the user's own avatar so that their own danmaku can show it.
        loadAvatar(mAvatar);
        queryDanmuSetting();
    }

    /**
     * Fetches the paid-danmaku settings (goods id, coin cost, offset price) into the input dialog.
     * `onTextSend` later reads the coin cost from there to choose between a paid order and a free
     * send. Failures are ignored.
     */
    @SuppressLint("CheckResult")
    private void queryDanmuSetting() {
        ApiHelper.getTradeApi().queryDumSetting()
                .compose(Transformer.<LiveGiftEntity>switchSchedulers())
                .subscribe(new CommonObserver<LiveGiftEntity>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(LiveGiftEntity data) {
                        if (data != null && mInputTextMsgDialog != null) {
                            mInputTextMsgDialog.setDanmuGoodsId(data.getId());
                            mInputTextMsgDialog.setDanmuCoin((int) data.getCoin());
                            mInputTextMsgDialog.setOffsetPrice(data.getOffsetPrice());
                        }
                    }
                });
    }

    /**
     * The host must be a `LivePlayer3Activity`; any other host throws `ClassCastException` here.
     * The IM login flag and the quit/stop dialogs are read from it.
     */
    private LivePlayer3Activity getParent() {
        return (LivePlayer3Activity) requireActivity();
    }

    /**
     * Switches the overlay to a room. `liveItem` is assigned first because the follow-up calls all
     * return early without it. The header, follow button and drawer update at once. The IM join
     * happens only when the host reports an IM login, but the notice, view count and cart queries
     * run either way.
     */
    public void enterLiveRoom(NoteRecordEntity noteRecordEntity) {
        this.liveItem = noteRecordEntity;
        GlideLoader.loadAvatar(requireActivity(), liveItem.getFace(), ivAvatar);
        tvNick.setText(noteRecordEntity.getNickName());
        tvPraise.setText(String.format("%s点赞", ProjectUtils.formatNumber(liveItem.getLivePraisedNum())));
        // A follow value of 1 hides the follow button; any other value shows it.
        tvFollow.setVisibility(noteRecordEntity.getFollow() == 1 ? View.INVISIBLE : View.VISIBLE);
        loadAvatar(this.liveItem.getFace());
        this.slideLayout.openDrawer();

        if (getParent().isLoginTim) {
            mlvbLiveRoom.enterRoom(noteRecordEntity.getVideoImGroupid(), noteRecordEntity.getVideoLiveUrl(), null, new EnterRoomCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Error code 6014 gets its own quit dialog. Any other failure asks the server
                    // whether the live was disabled before choosing a dialog.
                    if (errorCode == 6014) {
                        getParent().showErrorAndQuitDialog("您的账户已在其他设备登录");
                    } else {
                        queryLiveStopReason(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    // After joining, broadcasts custom command "2". In `onRecvRoomCustomMsg` that
                    // command posts a "joined" entry to the chat panel.
                    mlvbLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", new SendRoomCustomMsgCallback() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            printLog("发送进入房间消息失败", errorCode, errorMsg);
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
                }
            });
        }
        // These three run whether or not the IM join was attempted, so the chat notice, server
        // view count and cart icon still appear without IM.
        handleNoticeMsg();
        updateLiveViewCount();
        queryLiveCart();
        printLog("进入" + noteRecordEntity.getNickName() + "的直播间", 0, "none error ");
    }

    /**
     * Leaves the current room and blanks the overlay. It does nothing when no room is set, so
     * calling it twice is harmless. Command "3" (handled as "left the room" by receivers) is
     * issued before `exitRoom` is requested.
     */
    public void exitLiveRoom() {
        if (liveItem == null) return;
        if (getParent().isLoginTim) {
            mlvbLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", new SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    printLog("发送离开房间消息失败", errorCode, errorMsg);
                }

                @Override
                public void onSuccess() {
                }
            });
            mlvbLiveRoom.exitRoom(new ExitRoomCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    printLog("退出房间失败", errorCode, errorMsg);
                }

                @Override
                public void onSuccess() {
                }
            });
        }
        // Resets every room-specific view so that the next `enterLiveRoom` starts from a blank
        // overlay.
        ivAvatar.setImageResource(R.drawable.face);
        tvNick.setText("");
        tvPraise.setText(String.format("%s点赞", 0));
        tvFollow.setVisibility(View.VISIBLE);
        tvDuration.setText(String.format("%s", "00:00:00"));
        messagePanelView.add(null);
        mAvatarListAdapter.getUserAvatarList().clear();
        mAvatarListAdapter.notifyDataSetChanged();
        danmuView.clearDanmakusOnScreen();
        rewardLayout.clearGifts();
        svgaImageView.clearSvgas();
        ivShareReward.setVisibility(View.INVISIBLE);
        printLog("退出" + liveItem.getNickName() + "的直播间", 0, "none error ");
        // Cleared last: the line before still reads the nickname, and clearing it makes the timers
        // and guarded handlers stop acting on this room.
        liveItem = null;
    }

    /**
     * Dispatches taps by view id. Gift, more, cart and viewer-list do nothing without a room, and
     * the avatar tap likewise needs one.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_avatar) {
            if (liveItem != null) queryMemberInfo(liveItem.getUserId());
        } else if (viewId == R.id.iv_gift) {
            if (null == liveItem) return;
            LiveDialogController liveDialogController = LiveDialogController.Companion.ofLive(getChildFragmentManager());
            liveDialogController.setLiveData(liveItem.getId(), liveItem.getUserId());
            // Once a gift is sent through the gift dialog, it is shown locally under the user's
            // own identity and then broadcast to the room as command "7" with the gift serialized
            // to JSON by Gson.
            liveDialogController.setSendGiftCallback((giftId, giftName, giftImage, giftSvgaUrl) -> {
                TCGiftEntity giftEntity = new TCGiftEntity();
                giftEntity.setGiftId(giftId);
                giftEntity.setGiftName(giftName);
                giftEntity.setGiftImage(giftImage);
                giftEntity.setGiftSvgaUrl(giftSvgaUrl);
                handleGiftMsg(new TCSimpleUserInfo(mUserId, mNickname, mAvatar), giftEntity);
                if (getParent().isLoginTim) {
                    mlvbLiveRoom.sendRoomCustomMsg(String.valueOf(7), new Gson().toJson(giftEntity), new SendRoomCustomMsgCallback() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            printLog("发送礼物消息失败", errorCode, errorMsg);
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
                }
                return null;
            });
            liveDialogController.show();
        } else if (viewId == R.id.iv_close) {
            // Leaves the room before finishing the activity, so the leave message and `exitRoom`
            // are issued while the fragment is still attached.
            exitLiveRoom();
            requireActivity().finish();
        } else if (viewId == R.id.iv_more) {
            if (null == liveItem) return;
            // Menu index 0 shares the room and index 1 opens the report screen for this live.
            MoreDialog moreDialog = new MoreDialog(requireActivity(), new String[]{"分享", "举报"});
            moreDialog.setOnMoreViewClickListener(position -> {
                if (0 == position) {
                    shareLiveMinProgram(liveItem);
                } else if (1 == position) {
                    AccusationActivity.startActivity(requireActivity(), liveItem.getId(), false);
                }
            });
            moreDialog.show();
        } else if (viewId == R.id.iv_cart) {
            if (null == liveItem) return;
            LiveCartDialog liveCartDialog = LiveCartDialog.Companion.newInstance(false, liveItem.getId());
            liveCartDialog.show(getChildFragmentManager(), "LiveCartDialog");
        } else if (viewId == com.tencent.qcloud.xiaozhibo.R.id.tv_follow) {
            follow(v);
        } else if (viewId == R.id.tv_comment) {
            showInputMsgDialog();
        } else if (viewId == R.id.tv_live_member_count) {
            if (null == liveItem) return;
            ViewerDialog viewerDialog = ViewerDialog.newInstance(liveItem.getId(), liveItem.getUserId());
            // The viewer sheet's top offset is 217dp, converted to pixels for the current screen
            // density.
            viewerDialog.setTopOffset(ScreenUtils.dp2px(requireActivity(), 217));
            // The viewer's id is turned into a String by concatenation, because `queryMemberInfo`
            // takes a String id.
            viewerDialog.setOnViewerClickListener(viewer -> queryMemberInfo("" + viewer.getUserId()));
            viewerDialog.show(getChildFragmentManager(), "viewer");
        } else if (viewId == R.id.iv_share_reward) {
            shoeCBShareDialog();
        }
    }

    /**
     * Places a one-unit gift order for the danmaku goods id on the current live. The danmaku is
     * sent only when the order comes back with status 1. Any other status shows a low-balance
     * toast and opens the danmaku top-up dialog. On request failure the message is simply not
     * sent.
     */
    private void createDanmuOrder(int goodsId, final String message) {
        if (null == liveItem) return;
        HashMap<String, Object> params = RequestBodyFactory.ofParams();
        params.put("goods_id", goodsId);
        params.put("note_id", liveItem.getId());
        params.put("note_user_id", mUserId);
        params.put("num", 1);
        params.put("type", 1);
        ApiHelper.getTradeApi().createGiftOrder(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LiveGiftOrderEntity>() {
                    @Override
                    protected void onSuccess(LiveGiftOrderEntity data) {
                        if (data != null) {
                            if (data.getStatus() == 1) {
                                sendDanmuMsg(message);
                            } else {
                                ToastUtils.showCustomToast(requireContext(), "亲币余额不足，请先充值！");
                                LiveDialogController liveDialogController = LiveDialogController.Companion.ofDanmu(getChildFragmentManager());
                                liveDialogController.show();
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Shows the danmaku locally first, then tells the input dialog it succeeded. When IM is logged
     * in it broadcasts the text as command "5", which receivers route to `handleDanmuMsg`.
     */
    private void sendDanmuMsg(String content) {
        handleDanmuMsg(new TCSimpleUserInfo(mUserId, mNickname, mAvatar), content);
        if (mInputTextMsgDialog != null) mInputTextMsgDialog.setDanmuSuc(true);
        if (getParent().isLoginTim) {
            mlvbLiveRoom.sendRoomCustomMsg(String.valueOf(5), content, new SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    printLog("发送弹幕消息失败", errorCode, errorMsg);
                }

                @Override
                public void onSuccess() {
                }
            });
        }
    }

    /**
     * Opens a member card. It zips the member, relation and disallow queries, so the combiner runs
     * only when all three emit, and any failed stream goes to `onError` as a toast. The card is
     * shown only when both the member and relation payloads report success. Callbacks arriving
     * after the view is destroyed are ignored.
     */
    private void queryMemberInfo(String memberId) {
        if (liveItem == null) return;
        Observable.zip(
                ApiHelper.getLifeApi().queryMemberById(memberId, mUserId),
                ApiHelper.getLifeApi().queryRelationById(mUserId, memberId),
                ApiHelper.getLifeApi().queryIsDisallow(memberId, mUserId),
                TimelineZipEntity::new)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<TimelineZipEntity>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (isDestroyViewed) return;
                        ToastUtils.showCustomToast(requireContext(), errorMsg);
                    }

                    @Override
                    protected void onSuccess(TimelineZipEntity data) {
                        if (isDestroyViewed) return;
                        if (data.getLifeMemberData().isSuccess() && data.getLifeMemberRelationData().isSuccess()) {
                            LifeMemberEntity memberEntity = data.getLifeMemberData().getData();
                            memberEntity.setRelation(data.getLifeMemberRelationData().getData());
                            // Only one member card is kept open: an older one is dismissed before
                            // the new one replaces it.
                            if (viewerInfoDialog != null && viewerInfoDialog.isShowing()) {
                                viewerInfoDialog.dismiss();
                                viewerInfoDialog = null;
                            }
                            viewerInfoDialog = new ViewerInfoDialog(requireContext(), "", data.getLifeMemberData().getData());
                            viewerInfoDialog.setOnViewerDataChangeListener((userId, relation) -> {
                                if (userId.equals(liveItem.getUserId())) {
                                    // Maps the relation returned by the card to the follow flag.
                                    // Relation 0 or 2 gives 0 and the button shows; for example,
                                    // relation 1 gives 1 and hides the button. Only changes to the
                                    // anchor's relation touch the header.
                                    liveItem.setFollow(relation == 0 || relation == 2 ? 0 : 1);
                                    tvFollow.setVisibility(liveItem.getFollow() == 1 ? View.INVISIBLE : View.VISIBLE);
                                }
                            });
                            viewerInfoDialog.show();
                        } else {
                            ToastUtils.showCustomToast(requireContext(), "用户信息获取失败啦～");
                        }
                    }
                });
    }

    /**
     * Follows the anchor. The button is disabled while the request runs to block repeat taps. It
     * is re-enabled only on error; on success it is hidden.
     */
    private void follow(View view) {
        if (liveItem != null) {
            view.setEnabled(false);
            HashMap<String, Object> params = new HashMap<>();
            params.put("praiseId", liveItem.getUserId());
            params.put("userId", mUserId);
            ApiHelper.getLifeApi().follow(RequestBodyFactory.buildRequestBody(params))
                    .compose(Transformer.<DataModel>switchSchedulers())
                    .subscribe(new CommonObserver<DataModel>() {
                        @Override
                        protected void onError(String errorMsg) {
                            if (isDestroyViewed) return;
                            view.setEnabled(true);
                        }

                        @Override
                        protected void onSuccess(DataModel data) {
                            if (isDestroyViewed) return;
                            tvFollow.setVisibility(View.INVISIBLE);
                        }
                    });
        }
    }

    /**
     * Downloads an avatar into the cache. Empty URLs and already-cached URLs return at once. Two
     * calls for the same URL made before either finishes will both download, and the later result
     * overwrites the earlier one.
     */
    private void loadAvatar(final String url) {
        if (TextUtils.isEmpty(url)) return;
        Bitmap icon = avatars.get(url);
        if (icon != null) return;
        Observable.just(url)
                .map(s -> {
                    RequestOptions options = new RequestOptions()
                            .override(DanmuView.dp2px(requireActivity(), 25), DanmuView.dp2px(requireContext(), 25))
                            .centerCrop();
                    // `submit().get()` blocks the thread running this map step until Glide
                    // delivers the 25dp centre-cropped bitmap. A load failure surfaces as an error
                    // to the observer.
                    return Glide.with(this).asBitmap().load(s).apply(options).submit().get();
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Bitmap>() {
                    @Override
                    protected void onSuccess(Bitmap data) {
                        avatars.put(url, data);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * Decides which stop dialog to show. If the server marks the note disabled (`disable == 1`),
     * the host shows a quit dialog. Otherwise it shows the stop dialog with the original code and
     * message. If the query fails, it shows the stop dialog with code 0. A null note shows
     * nothing.
     */
    private void queryLiveStopReason(final int code, final String error) {
        if (null == liveItem) return;
        ApiHelper.getLifeApi().queryNoteInfoById(liveItem.getId(), mUserId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<NoteRecordEntity>() {
                    @Override
                    protected void onSuccess(NoteRecordEntity data) {
                        if (isDestroyViewed) return;
                        if (data != null) {
                            if (data.getDisable() == 1) {
                                getParent().showErrorAndQuitDialog("该直播被平台终止，让我们一起守护绿色网络环境。");
                            } else {
                                getParent().showLiveStopDialog(code, error);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (isDestroyViewed) return;
                        getParent().showLiveStopDialog(0, "query failed ==>" + errorMsg);
                    }
                });
    }

    /**
     * Plain comments go to the server API with the room's IM group id instead of being sent
     * through `mlvbLiveRoom`. This method adds nothing to the chat panel itself.
     */
    private void sendTextMsg(final String content) {
        if (liveItem == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", liveItem.getVideoImGroupid());
        params.put("userId", mUserId);
        params.put("liveId", liveItem.getId());
        params.put("content", content);
        ApiHelper.getLifeApi().sendTextMsg(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Updates the elapsed-live label once per second. Ticks before any room is entered, or after
     * leaving, change nothing.
     */
    private void startLiveDurationTimer() {
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(Transformer.switchSchedulers())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        durationDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (liveItem != null) {
                            // `getCreateTime()` is compared with seconds, so it is treated as
                            // epoch seconds. For example, a create time of 1000 and a clock of
                            // 1106000 ms give 1106 − 1000 − 6 = 100 seconds for
                            // `TCUtils.formattedTime`.
                            long duration = (System.currentTimeMillis() / 1000) - liveItem.getCreateTime() - 6;
                            tvDuration.setText(TCUtils.formattedTime(duration));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Polls the header stats every 10 seconds; the first poll comes 10 seconds after start.
     * `interval` emits on RxJava's computation scheduler, so the tick only reads `liveItem` and
     * starts a request that switches schedulers itself.
     */
    private void startTimer() {
        Observable.interval(10, 10, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The room is captured here so that a response arriving after a switch or
                        // exit can be recognised and dropped.
                        final NoteRecordEntity item = liveItem;
                        if (item != null) {
                            ApiHelper.getLifeApi().queryLiveHeader(item.getId())
                                    .compose(Transformer.switchSchedulers())
                                    .subscribe(new DataObserver<LiveHeaderEntity>() {
                                        @Override
                                        protected void onSuccess(LiveHeaderEntity data) {
                                            // Drops the response when the view is gone, the body
                                            // is null, or the room has changed since the request
                                            // was sent.
                                            if (isDestroyViewed || data == null || liveItem != item) return;
                                            liveItem.setLiveBrowseNum(data.getOnlineNum());
                                            // The praise count only ever rises, so likes counted
                                            // locally are not undone by a lagging server. For
                                            // example, local 130 and server 125 stay at 130, while
                                            // server 140 becomes 140. The online count is always
                                            // replaced.
                                            if (data.getPraisedNum() > liveItem.getLivePraisedNum()) {
                                                liveItem.setLivePraisedNum(data.getPraisedNum());
                                            }
                                            tvPraise.setText(String.format("%s点赞", ProjectUtils.formatNumber(liveItem.getLivePraisedNum())));
                                            tvOnline.setText(ProjectUtils.formatNumber(data.getOnlineNum()));
                                            List<TCSimpleUserInfo> userInfos = new ArrayList<>();
                                            for (LiveHeaderEntity.UserLiveOnline userLiveOnline : data.getUserLiveOnlines()) {
                                                TCSimpleUserInfo memberInfo = new TCSimpleUserInfo(userLiveOnline.getUserId(),
                                                        userLiveOnline.getNickName(), userLiveOnline.getFace());
                                                userInfos.add(memberInfo);
                                            }
                                            // Appends the online users from this poll to the
                                            // avatar strip through the adapter's `addAvatars`.
                                            mAvatarListAdapter.addAvatars(userInfos);
                                        }

                                        @Override
                                        protected void onError(String errorMsg) {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks for the first page, of two goods, from this live's cart. The cart icon is shown
     * whenever the server's total is above zero.
     */
    private void queryLiveCart() {
        if (null == liveItem) return;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_size", 2);
        hashMap.put("page_no", 1);
        hashMap.put("live_id", liveItem.getId());

        RxHttpUtils
                .createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, LifeApi.class)
                .queryLiveGoods(hashMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LiveGoodsResponse>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(LiveGoodsResponse data) {
                        if (isDestroyViewed || data == null) return;
                        ivCart.setVisibility(data.getDataTotal() > 0 ? View.VISIBLE : View.GONE);
                        if (data.getData() != null) {
                            boolean isShowReward = false;
                            // Shows the share-reward icon if any goods item on this page has an
                            // `sprPrice` above zero; goods beyond this page are not checked. An
                            // empty price string is skipped, and non-numeric text makes
                            // `parseDouble` throw.
                            for (LiveGoodsEntity goods : data.getData()) {
                                if (!TextUtils.isEmpty(goods.getSprPrice())) {
                                    double sprPrice = Double.parseDouble(goods.getSprPrice());
                                    if (sprPrice > 0) {
                                        isShowReward = true;
                                        break;
                                    }
                                }
                            }
                            ivShareReward.setVisibility(isShowReward ? View.VISIBLE : View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * Reports one view of this live for the current user and ignores the result.
     */
    private void updateLiveViewCount() {
        if (liveItem == null) return;
        ApiHelper.getLifeApi().updateViewCount(liveItem.getId(), mUserId)
                .compose(Transformer.<DataModel>switchSchedulers())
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
     * Sends the like increment passed in by the like view, not a running total. The live id goes
     * into both `praiseId` and `sourceNoteId`.
     */
    private void updatePraiseCount(final long count) {
        if (liveItem == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("praiseId", liveItem.getId());
        params.put("sourceNoteId", liveItem.getId());
        params.put("groupId", liveItem.getVideoImGroupid());
        params.put("userId", mUserId);
        params.put("praiseNum", count);
        ApiHelper.getLifeApi().livePraise(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.<DataModel>switchSchedulers())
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
     * Shares the live as a mini-program card through ShareSDK's WeChat friends platform. The title
     * names the anchor, the image is the live cover, and the path is built from the live id. Share
     * results are ignored, and the share statistic is reported right after `share()` is called,
     * whatever the outcome.
     */
    private void shareLiveMinProgram(NoteRecordEntity live) {
        cn.sharesdk.framework.Platform.ShareParams sp = new cn.sharesdk.framework.Platform.ShareParams();
        sp.setTitle("@" + live.getNickName() + "正在直播，快来看看吧！");
        sp.setText("");
        sp.setUrl("http://www.live-share.example");
        sp.setImageUrl(live.getCover());
        String path = ProjectUtils.buildMinProgramPath(live.getId(), 3);
        sp.setWxPath(path);
        sp.setWxUserName(AppConstants.XCX_KEY);
        sp.setShareType(11);
        cn.sharesdk.framework.Platform qq = ShareSDK.getPlatform(cn.sharesdk.wechat.friends.Wechat.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
            }
        });
        qq.share(sp);
        shareStatics(live.getId());
    }

    /**
     * 直播分享统计
     *
     * @param praiseId
     */
    private void shareStatics(String praiseId) {
        // Skipped when no user is logged in; otherwise it posts the shared id with the user's uid.
        RegisterUserModel userModel = MyApplication.getUserInfo();
        if (userModel != null) {
            HashMap<String, Object> objectMap = new HashMap<>();
            objectMap.put("praiseId", praiseId);
            objectMap.put("userId", userModel.getUid());
            ApiHelper.getLifeApi().shareStatics(RequestBodyFactory.buildRequestBody(objectMap))
                    .compose(Transformer.<DataModel>switchSchedulers())
                    .subscribe(new CommonObserver<DataModel>() {
                        @Override
                        protected void onError(String errorMsg) {
                        }

                        @Override
                        protected void onSuccess(DataModel data) {
                        }
                    });
        }
    }

    /**
     * Opens the comment input at full display width. The input mode resizes the window for the
     * keyboard and shows the keyboard. It relies on `mInputTextMsgDialog`, which
     * `onActivityCreated` creates.
     */
    private void showInputMsgDialog() {
        WindowManager windowManager = requireActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * Posts a "joined" entry (type 1) and caches the joiner's avatar so that their later danmaku
     * can show it. When the nickname is empty, the user id is shown instead.
     */
    public void handleAudienceJoinMsg(final TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setUserId(userInfo.userid);
        loadAvatar(userInfo.avatar);
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "  " + "来了");
        } else {
            entity.setContent(userInfo.nickname + "  " + "来了");
        }
        entity.setType(1);
        notifyMsg(entity);
    }

    /**
     * Posts a "left the room" entry (type 2) under a fixed notice sender name, with the user id
     * used when the nickname is empty.
     */
    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setUserId(userInfo.userid);
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "  " + "退出直播间");
        } else {
            entity.setContent(userInfo.nickname + "  " + "退出直播间");
        }
        entity.setType(2);
        notifyMsg(entity);
    }

    /**
     * Posts a like entry (type 3), naming the sender by nickname or, when that is empty, by user
     * id.
     */
    public void handlePraiseMsg(final TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setUserId(userInfo.userid);
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setSenderName(userInfo.userid);
        } else {
            entity.setSenderName(userInfo.nickname);
        }
        entity.setContent("点赞");
        entity.setType(3);
        notifyMsg(entity);
    }

    /**
     * A danmaku appears twice: once as a chat line through `handleTextMsg`, and once on the
     * danmaku layer.
     */
    public void handleDanmuMsg(TCSimpleUserInfo userInfo, String content) {
        handleTextMsg(userInfo, content);
        if (this.danmuView != null) {
            // Uses the cached bitmap for the sender's avatar URL. It is null when `loadAvatar` has
            // not finished or never ran for that URL.
            Bitmap bitmap = this.avatars.get(userInfo.avatar);
            this.danmuView.addDanmaku(userInfo.userid, content, bitmap);
        }
    }

    /**
     * Posts an ordinary chat line (type 0). Every incoming text, and every danmaku, ends up here.
     */
    public void handleTextMsg(final TCSimpleUserInfo userInfo, final String content) {
        TCChatEntity entity = new TCChatEntity();
        entity.setUserId(userInfo.userid);
        entity.setSenderName(TextUtils.isEmpty(userInfo.nickname) ? userInfo.userid : userInfo.nickname);
        entity.setContent(content);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * Posts the fixed rules notice as a type 4 entry with no sender. `enterLiveRoom` posts it once
     * on each entry.
     */
    protected void handleNoticeMsg() {
        TCChatEntity entity = new TCChatEntity();
        entity.setContent("郑重提示：直播间提倡绿色健康直播，不提倡未成年人直播或打赏。直播和评论内容严禁涉及政治以及色情、暴力、抽烟酗酒、虚假充值信息等非健康价值观内容。如有违反，平台有权移交政府有关部门或司法机构处理。请勿在直播间参与任何非官方的活动（奖励活动、游戏等），切勿私下交易，谨防网络诈骗。");
        entity.setType(4);
        notifyMsg(entity);
    }

    /**
     * Queues the gift in the reward banner and plays its SVGA animation. The sender id is turned
     * into an int through `parseUserId`, and 5000L is passed to the bean as given.
     */
    protected void handleGiftMsg(final TCSimpleUserInfo userInfo, final TCGiftEntity giftEntity) {
        SendGiftBean giftBean = new SendGiftBean(parseUserId(userInfo.userid),
                giftEntity.getGiftId(), userInfo.avatar, userInfo.nickname,
                giftEntity.getGiftName(), giftEntity.getGiftImage(), 5000L);
        this.rewardLayout.put(giftBean);
        this.svgaImageView.playSvgaUrl(giftEntity.getGiftSvgaUrl());
    }

    /**
     * Converts a user id string to an int, with 0 as the fallback. For example, "1024" gives 1024,
     * while "", "abc" and values beyond int range such as "99999999999" all give 0.
     */
    private static int parseUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return 0;
        try {
            return Integer.parseInt(userId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Every chat entry goes through here, so panel updates always happen on the main thread in the
     * order they were posted.
     */
    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(() -> messagePanelView.add(entity));
    }

    /**
     * Called by the input dialog. A danmaku with a coin cost above 0 first places a paid order and
     * is sent only if that succeeds. A free danmaku is sent at once. A non-danmaku message goes to
     * the server text API.
     */
    @Override
    public void onTextSend(String msg, boolean danmuMsg) {
        if (danmuMsg) {
            if (mInputTextMsgDialog.getDanmuCoin() > 0) {
                createDanmuOrder(mInputTextMsgDialog.getDanmuGoodsId(), msg);
            } else {
                sendDanmuMsg(msg);
            }
        } else {
            sendTextMsg(msg);
        }
    }

    /**
     * Any room error reported by the SDK ends the session through the host's quit dialog, using
     * the SDK's message.
     */
    @Override
    public void onError(int i, String s, Bundle bundle) {
        getParent().showErrorAndQuitDialog(s);
    }

    @Override
    public void onWarning(int i, String s, Bundle bundle) {

    }

    @Override
    public void onDebugLog(String s) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String s) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    /**
     * When the room is destroyed, the server is asked whether the live was disabled so the right
     * dialog is shown. Code 0 and a descriptive message are passed for the non-disabled case.
     */
    @Override
    public void onRoomDestroy(String roomId) {
        queryLiveStopReason(0, "method onRoomDestroy(" + roomId + ") executed");
    }

    @Override
    public void onAnchorEnter(final AnchorInfo anchorInfo) {

    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    /**
     * Uses the sender data in the message when both name and avatar are present. Otherwise it
     * fetches that one user's IM profile and uses the first result. If that lookup fails or
     * returns nothing, the message is dropped.
     */
    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, final String message) {
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userAvatar)) {
            handleTextMsg(new TCSimpleUserInfo(userId, userName, userAvatar), message);
        } else {
            ArrayList<String> users = new ArrayList<>();
            users.add(userId);
            mlvbLiveRoom.getIMMessageMgr().getUserProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    if (timUserProfiles != null && !timUserProfiles.isEmpty()) {
                        TIMUserProfile timUserProfile = timUserProfiles.get(0);
                        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, timUserProfile.getNickName(), timUserProfile.getFaceUrl());
                        handleTextMsg(userInfo, message);
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }

    /**
     * Routes custom room commands: 1 text, 2 join, 3 leave, 4 like, 5 danmaku, 7 gift JSON. A
     * non-numeric command is ignored, and so are 6 and any other value.
     */
    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String nickName, String headPic, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, nickName, headPic);
        int command;
        try {
            command = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            return;
        }
        switch (command) {
            case 1:
                handleTextMsg(userInfo, message);
                break;
            case 2:
                handleAudienceJoinMsg(userInfo);
                break;
            case 3:
                handleAudienceQuitMsg(userInfo);
                break;
            case 4:
                handlePraiseMsg(userInfo);
                break;
            case 5:
                handleDanmuMsg(userInfo, message);
                break;
            // An empty payload is skipped. Malformed gift JSON is caught and only its stack trace
            // is printed, so one bad message does not break message handling.
            case 7:
                if (!TextUtils.isEmpty(message)) {
                    try {
                        TCGiftEntity giftEntity = new Gson().fromJson(message, new TypeToken<TCGiftEntity>() {
                        }.getType());
                        if (giftEntity != null) {
                            handleGiftMsg(userInfo, giftEntity);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    final void printLog(final String log, final int errorCode, final String errorMsg) {
    }

    /**
     * Pauses danmaku scrolling while the fragment is paused; `onResume` resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.danmuView != null) this.danmuView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.danmuView != null) this.danmuView.resume();
    }

    /**
     * Tears down everything tied to the view: open dialogs, both timers, the avatar cache and the
     * danmaku view. The flag is set just before `super`, so later network callbacks see it and
     * return without touching views.
     */
    @Override
    public void onDestroyView() {
        if (this.mInputTextMsgDialog != null && this.mInputTextMsgDialog.isShowing()) {
            this.mInputTextMsgDialog.dismiss();
            this.mInputTextMsgDialog = null;
        }
        // Disposing both containers stops the ticks, and any subscription added to them later is
        // disposed at once.
        timerDisposable.dispose();
        durationDisposable.dispose();
        this.avatars.clear();
        if (viewerInfoDialog != null && viewerInfoDialog.isShowing()) {
            viewerInfoDialog.dismiss();
            viewerInfoDialog = null;
        }
        if (this.danmuView != null) this.danmuView.release();
        isDestroyViewed = true;
        super.onDestroyView();
    }

    /**
     * Shows the share-reward dialog. Its share button closes the dialog and shares the current
     * room, but only if one is still set when tapped. `getContext()` is cast to
     * `AppCompatActivity`, so the host must be one.
     */
    private void shoeCBShareDialog() {
        CustomDialog dialog = CustomDialog.build((AppCompatActivity) getContext(), R.layout.dialog_cb_share,
                (dialog1, v) -> {
                    View btnShare = v.findViewById(R.id.btn_share);
                    btnShare.setOnClickListener(v1 -> {
                        dialog1.doDismiss();
                        if (liveItem != null) {
                            shareLiveMinProgram(liveItem);
                        }
                    });
                });

        dialog.setAlign(CustomDialog.ALIGN.DEFAULT)
                .show();
    }
}
