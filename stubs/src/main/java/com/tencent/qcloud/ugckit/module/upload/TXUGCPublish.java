// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published). The real publisher uploads to Tencent VOD; this
// one uploads the cover and then the video with TransferUploadObject (the COS stand-in, which stores
// them where CosXmlService.uploadUrl points) and reports their addresses. videoId carries the video's
// address too, as there is no VOD file id.
package com.tencent.qcloud.ugckit.module.upload;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.ugckit.module.upload.cos.TransferUploadObject;

public class TXUGCPublish {
    private final Context context;
    private final String customKey;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
        this.context = context.getApplicationContext();
        this.customKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Returns 0 when the upload started; the result then arrives in onPublishComplete. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.videoPath) || TextUtils.isEmpty(param.coverPath)) {
            return -1;
        }
        final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        new TransferUploadObject(context).transferVideo(param.coverPath, param.videoPath, new TransferUploadObject.OnTransferVideoCallback() {
            @Override
            public void transferVideoProgress(long uploaded, long total) {
                if (listener != null) {
                    listener.onPublishProgress(uploaded, total);
                }
            }

            @Override
            public void transferVideoCompleted(boolean isError, String videoUrl) {
                if (isError) {
                    complete(result, "video upload failed");
                } else {
                    result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
                    result.descMsg = "";
                    result.videoURL = videoUrl;
                    result.videoId = videoUrl;
                    if (listener != null) {
                        listener.onPublishComplete(result);
                    }
                }
            }

            @Override
            public void transferCoverProgress(long uploaded, long total) {
                if (listener != null) {
                    listener.onPublishProgress(uploaded, total);
                }
            }

            @Override
            public void transferCoverCompleted(boolean isError, String coverUrl) {
                if (isError) {
                    complete(result, "cover upload failed");
                } else {
                    result.coverURL = coverUrl;
                }
            }
        });
        return 0;
    }

    private void complete(TXUGCPublishTypeDef.TXPublishResult result, String message) {
        result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_FAILED;
        result.descMsg = message;
        if (listener != null) {
            listener.onPublishComplete(result);
        }
    }
}
