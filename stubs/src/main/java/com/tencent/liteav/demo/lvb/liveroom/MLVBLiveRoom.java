// Stand-in for the Tencent MLVB live-room demo module (com.tencent.liteav.demo.lvb, never published). A live room needs Tencent IM and the live servers,
// which can't be reached: every room call (login, enter, exit, send, join ...) answers its callback's
// onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, ...) on the main thread; remote views answer
// PlayCallback.onError. Local settings (profile, beauty, audio effects, camera) are kept.
package com.tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.im.IMMessageMgr;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MLVBLiveRoom {
    private static final String NOT_AVAILABLE = "live server is not available";
    private static MLVBLiveRoom instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final IMMessageMgr imMessageMgr = new IMMessageMgr();
    private final LoginInfo selfProfile = new LoginInfo();
    private IMLVBLiveRoomListener listener;
    private TXCloudVideoView localPreview;
    private Bitmap cameraMuteImage;
    private int cameraMuteImageId;
    private boolean frontCamera = true;

    private MLVBLiveRoom() {
    }

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom();
        }
        return instance;
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    public void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback) {
        if (loginInfo != null) {
            selfProfile.sdkAppID = loginInfo.sdkAppID;
            selfProfile.userID = loginInfo.userID;
            selfProfile.userName = loginInfo.userName;
            selfProfile.userAvatar = loginInfo.userAvatar;
        }
        if (callback != null) {
            // Unlike the real live room, which signs in to the room service and IM and can answer
            // onSuccess, login here copies four profile fields (userSig is not copied) and always
            // posts onError to the main looper, so the callback runs after login returns.
            fail(() -> callback.onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, NOT_AVAILABLE));
        }
    }

    public void logout() {
    }

    public LoginInfo getSelfProfile() {
        return selfProfile;
    }

    public void setSelfProfile(String userName, String avatarURL) {
        selfProfile.userName = userName;
        selfProfile.userAvatar = avatarURL;
    }

    public void createRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        if (callback != null) {
            fail(() -> callback.onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, NOT_AVAILABLE));
        }
    }

    public void enterRoom(String roomID, String playUrl, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (callback != null) {
            fail(() -> callback.onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, NOT_AVAILABLE));
        }
    }

    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        if (callback != null) {
            fail(() -> callback.onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, NOT_AVAILABLE));
        }
    }

    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (callback != null) {
            fail(() -> callback.onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, NOT_AVAILABLE));
        }
    }

    public void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String key, Object value, IMLVBLiveRoomListener.SetCustomInfoCallback callback) {
        if (callback != null) {
            fail(() -> callback.onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, NOT_AVAILABLE));
        }
    }

    public IMMessageMgr getIMMessageMgr() {
        return imMessageMgr;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    /**
     * Only remembers the view and which camera faces; nothing is drawn into the view, whereas the
     * real room starts the camera preview in it.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        this.localPreview = view;
    }

    public void stopLocalPreview() {
        localPreview = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** There is no camera, so the torch can't be switched. */
    public boolean enableTorch(boolean enable) {
        return false;
    }

    public void setCameraMuteImage(Bitmap bitmap) {
        cameraMuteImage = bitmap;
    }

    public void setCameraMuteImage(int resId) {
        cameraMuteImageId = resId;
    }

    public void pausePush() {
    }

    public void resumePush() {
    }

    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        if (callback != null) {
            fail(() -> callback.onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, NOT_AVAILABLE));
        }
    }

    public void stopRemoteView(AnchorInfo anchorInfo) {
    }

    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        if (callback != null) {
            fail(() -> callback.onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, NOT_AVAILABLE));
        }
    }

    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        if (callback != null) {
            fail(() -> callback.onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, NOT_AVAILABLE));
        }
    }

    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        if (callback != null) {
            fail(() -> callback.onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, NOT_AVAILABLE));
        }
    }

    public void responseJoinAnchor(String userID, boolean agree, String reason) {
    }

    public void kickoutJoinAnchor(String userID) {
    }

    private void fail(Runnable answer) {
        handler.post(answer);
    }
}
