// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): the base
// of the anchor (publisher) screen. It reads the room extras, creates the room through MLVBLiveRoom
// (which answers an error here: no live server, so the screen reports showErrorAndQuit), turns room
// messages into chat lines in mLvMessage, counts the broadcast time, and shows the exit and finish
// dialogs.
package com.tencent.qcloud.xiaozhibo.anchor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.msg.MessagePanelView;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCGiftEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.widget.TCInputTextMsgDialog;

import java.util.HashMap;

public class TCBaseAnchorActivity extends AppCompatActivity implements IMLVBLiveRoomListener, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener {
    /** Room custom message commands. */
    protected static final String CMD_TEXT = "1";
    protected static final String CMD_ENTER = "2";
    protected static final String CMD_QUIT = "3";
    protected static final String CMD_PRAISE = "4";
    protected static final String CMD_DANMU = "5";
    protected static final String CMD_GIFT = "7";

    private static final int[] CLICK_IDS = {R.id.iv_msg, R.id.iv_camera, R.id.iv_flash, R.id.iv_beauty, R.id.iv_filter,
            R.id.iv_daoju, R.id.iv_sound_effect, R.id.iv_close, R.id.iv_more, R.id.btn_log};

    protected MLVBLiveRoom mLiveRoom;
    protected String mUserId;
    protected String mNickName;
    protected String mAvatarPicUrl;
    protected String mCoverPicUrl;
    protected String mRoomId;
    protected String mLiveNoteId;
    protected String mPushUrl;
    protected String mTitle;
    protected String mLocation;
    protected long mHeartCount;
    protected long mTotalMemberCount;
    protected long mCurrentMemberCount;
    protected long mSecond;
    protected TCInputTextMsgDialog mInputTextMsgDialog;
    protected MessagePanelView mLvMessage;
    protected Handler mMainHandler;
    /** Avatar bitmaps by URL, loaded by the screen for its bullet comments. */
    protected final HashMap<String, Bitmap> avatars = new HashMap<>();
    private boolean publishing;

    private final Runnable broadcastTimer = new Runnable() {
        @Override
        public void run() {
            mSecond++;
            onBroadcasterTimeUpdate(mSecond);
            mMainHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMainHandler = new Handler(Looper.getMainLooper());
        mRoomId = getIntent().getStringExtra("live_room_id");
        mPushUrl = getIntent().getStringExtra("live_pusher_url");
        mLiveNoteId = getIntent().getStringExtra("live_note_id");
        mUserId = getIntent().getStringExtra("user_id");
        mTitle = getIntent().getStringExtra("room_title");
        mCoverPicUrl = getIntent().getStringExtra("cover_pic");
        mAvatarPicUrl = getIntent().getStringExtra("user_headpic");
        mNickName = getIntent().getStringExtra("user_nick");
        mLocation = getIntent().getStringExtra("user_location");
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        mLiveRoom.setListener(this);
        mLiveRoom.setSelfProfile(mNickName, mAvatarPicUrl);
        initView();
        startPublish();
    }

    protected void initView() {
        mLvMessage = findViewById(R.id.im_msg_listview);
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        for (int id : CLICK_IDS) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    protected void startPublish() {
        publishing = true;
        mLiveRoom.createRoom(mRoomId, mTitle, new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                if (!isFinishing()) {
                    showErrorAndQuit(errCode, errInfo);
                }
            }

            @Override
            public void onSuccess(String roomID) {
                mRoomId = roomID;
                onCreateRoomSuccess();
            }
        });
    }

    protected void stopPublish() {
        if (!publishing) {
            return;
        }
        publishing = false;
        mMainHandler.removeCallbacks(broadcastTimer);
        mLiveRoom.stopLocalPreview();
        mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
            }

            @Override
            public void onSuccess() {
            }
        });
        mLiveRoom.setListener(null);
    }

    protected void onCreateRoomSuccess() {
        mMainHandler.removeCallbacks(broadcastTimer);
        mMainHandler.postDelayed(broadcastTimer, 1000);
    }

    protected void onBroadcasterTimeUpdate(long second) {
    }

    /** Stops publishing; the subclass tells the user. */
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        stopPublish();
    }

    /** Called once the anchor confirmed leaving and publishing stopped. */
    public void onExitRoom() {
        showPublishFinishDetailsDialog();
    }

    public void onPraise(long praiseCount) {
    }

    protected void showInputMsgDialog() {
        mInputTextMsgDialog.show();
    }

    protected void showExitInfoDialog(String msg, boolean isError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(msg).setCancelable(!isError);
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            stopPublish();
            onExitRoom();
        });
        if (!isError) {
            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    protected void showPublishFinishDetailsDialog() {
        new AlertDialog.Builder(this)
                .setTitle("直播已结束")
                .setMessage("直播时长 " + com.tencent.qcloud.xiaozhibo.common.utils.TCUtils.formattedTime(mSecond)
                        + "\n点赞 " + mHeartCount + "\n观看人数 " + mTotalMemberCount)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
    }

    protected void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {
        mTotalMemberCount++;
        mCurrentMemberCount++;
        addMessage(null, nameOf(userInfo) + "  进入直播间", 1, userInfo);
    }

    protected void handleMemberQuitMsg(TCSimpleUserInfo userInfo) {
        if (mCurrentMemberCount > 0) {
            mCurrentMemberCount--;
        }
        addMessage("通知", nameOf(userInfo) + "  退出直播间", 2, userInfo);
    }

    protected void handleTextMsg(TCSimpleUserInfo userInfo, String text) {
        addMessage(nameOf(userInfo), text, 0, userInfo);
    }

    protected void handleDanmuMsg(TCSimpleUserInfo userInfo, String text) {
        addMessage(nameOf(userInfo), text, 0, userInfo);
    }

    protected void handleGiftMsg(TCSimpleUserInfo userInfo, TCGiftEntity gift) {
        addMessage(nameOf(userInfo), "送出了 " + (gift == null ? "" : gift.getGiftName()), 0, userInfo);
    }

    protected void handleNoticeMsg() {
        addMessage(null, "欢迎来到直播间！直播间内严禁出现违法违规、低俗色情、吸烟酗酒等内容，若有违规行为请及时举报。", 4, null);
    }

    private static String nameOf(TCSimpleUserInfo userInfo) {
        if (userInfo == null) {
            return "";
        }
        return userInfo.nickname == null || userInfo.nickname.isEmpty() ? userInfo.userid : userInfo.nickname;
    }

    private void addMessage(String sender, String content, int type, TCSimpleUserInfo userInfo) {
        if (mLvMessage == null) {
            return;
        }
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(sender);
        entity.setContent(content);
        entity.setType(type);
        entity.setUserId(userInfo == null ? null : userInfo.userid);
        mLvMessage.add(entity);
    }

    @Override
    public void onTextSend(String msg, boolean danmuOpen) {
        handleTextMsg(new TCSimpleUserInfo(mUserId, mNickName, mAvatarPicUrl), msg);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBackPressed() {
        showExitInfoDialog("当前正在直播，是否退出直播？", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPublish();
        mMainHandler.removeCallbacks(broadcastTimer);
        if (mInputTextMsgDialog != null && mInputTextMsgDialog.isShowing()) {
            mInputTextMsgDialog.dismiss();
        }
    }

    // IMLVBLiveRoomListener

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        showErrorAndQuit(errCode, errMsg);
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    @Override
    public void onDebugLog(String log) {
    }

    @Override
    public void onRoomDestroy(String roomID) {
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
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

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
    }

    @Override
    public void onKickoutJoinAnchor() {
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        handleTextMsg(new TCSimpleUserInfo(userID, userName, userAvatar), message);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        if (cmd == null) {
            return;
        }
        switch (cmd) {
            case CMD_TEXT:
                handleTextMsg(userInfo, message);
                break;
            case CMD_ENTER:
                handleMemberJoinMsg(userInfo);
                break;
            case CMD_QUIT:
                handleMemberQuitMsg(userInfo);
                break;
            case CMD_PRAISE:
                mHeartCount++;
                onPraise(mHeartCount);
                break;
            case CMD_DANMU:
                handleDanmuMsg(userInfo, message);
                break;
            case CMD_GIFT:
                try {
                    handleGiftMsg(userInfo, new Gson().fromJson(message, TCGiftEntity.class));
                } catch (JsonSyntaxException e) {
                    // not a gift message
                }
                break;
            default:
                break;
        }
    }
}
