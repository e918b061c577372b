// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): holds the recorder.
package com.tencent.qcloud.ugckit.module.record;

import com.tencent.qcloud.ugckit.UGCKit;
import com.tencent.ugc.TXUGCRecord;

public class VideoRecordSDK {
    private static VideoRecordSDK instance;

    public static synchronized VideoRecordSDK getInstance() {
        if (instance == null) {
            instance = new VideoRecordSDK();
        }
        return instance;
    }

    public TXUGCRecord getRecorder() {
        return TXUGCRecord.getInstance(UGCKit.getAppContext());
    }
}
