// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): the signed-in live user (the app's own signed-in user).
package com.tencent.qcloud.xiaozhibo.login;

import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.qcloud.ugckit.UGCKit;

public class TCUserMgr {
    private static TCUserMgr instance;

    public static synchronized TCUserMgr getInstance() {
        if (instance == null) {
            instance = new TCUserMgr();
        }
        return instance;
    }

    public String getUserId() {
        return MLVBLiveRoom.sharedInstance(UGCKit.getAppContext()).getSelfProfile().userID;
    }
}
