// Stand-in for the Tencent MLVB live-room demo module (com.tencent.liteav.demo.lvb, never published): IM queries of a room. Tencent IM's servers can't
// be reached, so every query answers onError.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.im;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;

import java.util.List;

public class IMMessageMgr {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void getUserProfile(List<String> userIDs, TIMValueCallBack<List<TIMUserProfile>> callback) {
        fail(callback);
    }

    public void getGroupMembers(String groupID, int maxCount, TIMValueCallBack<List<TIMUserProfile>> callback) {
        fail(callback);
    }

    private void fail(TIMValueCallBack<List<TIMUserProfile>> callback) {
        if (callback != null) {
            handler.post(() -> callback.onError(MLVBCommonDef.ERROR_SERVER_UNAVAILABLE, "IM server is not available"));
        }
    }
}
