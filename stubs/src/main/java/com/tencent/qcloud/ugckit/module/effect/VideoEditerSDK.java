// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): holds the video editor.
package com.tencent.qcloud.ugckit.module.effect;

import com.tencent.qcloud.ugckit.UGCKit;
import com.tencent.ugc.TXVideoEditer;

public class VideoEditerSDK {
    private static VideoEditerSDK instance;
    private TXVideoEditer editer;

    public static synchronized VideoEditerSDK getInstance() {
        if (instance == null) {
            instance = new VideoEditerSDK();
        }
        return instance;
    }

    public synchronized TXVideoEditer getEditer() {
        if (editer == null) {
            editer = new TXVideoEditer(UGCKit.getAppContext());
        }
        return editer;
    }
}
