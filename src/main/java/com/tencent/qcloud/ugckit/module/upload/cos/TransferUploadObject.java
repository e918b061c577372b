/*
 * Uploads a cover image followed by its video, or a list of images one at a time, to a COS bucket
 * through the COS SDK's TransferManager, and reports back through callback interfaces. A cover and
 * its video are chained: the video upload starts only from the cover's success listener, and the
 * outcomes are posted to the UI thread. Images are uploaded one after another, using the position
 * and resultList fields as state shared across calls, and both are reset only when a batch
 * finishes or fails. Each object key combines a type folder, the instance's creation date and a
 * generated file name.
 */
package com.tencent.qcloud.ugckit.module.upload.cos;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.ugckit.UGCKitConstants;
import com.tencent.qcloud.ugckit.utils.BackgroundTasks;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class TransferUploadObject {
    /**
     * Formatted once, when the instance is created, so every key from this instance shares that
     * eight-digit yyyyMMdd folder, however long the instance lives.
     */
    private final String      date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    private final TransferManager transferManager;
    /**
     * Index into the image list of the upload in flight; it goes back to 0 after the last image or
     * on any failure.
     */
    int                           position = 0;
    /**
     * URLs of the images uploaded so far in the current batch, in upload order.
     */
    final List<String>        resultList = new ArrayList<>();

    /**
     * Builds the service for the fixed region over HTTPS, signing with the constant secret pair
     * through a short-time provider with a 3600-second key duration, and wraps it in a
     * TransferManager with default transfer settings.
     */
    public TransferUploadObject(Context context) {
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion("ap-chengdu")
                .isHttps(true) // 使用 https
                .builder();
        
        CosXmlService cosXmlService = new CosXmlService(context, serviceConfig,
                new ShortTimeCredentialProvider(UGCKitConstants.COS_SECRET_ID,
                        UGCKitConstants.COS_SECRET_KEY, 3600));
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    /**
     * Public entry point: only the cover is uploaded here. The video upload is started from the
     * cover's success listener, so if the cover fails, the video is never sent.
     */
    public void transferVideo(String coverPath, final String videoPath, final OnTransferVideoCallback transferVideoCallback) {
        File coverFile = new File(coverPath);
        String coverFileName = buildFileName();
        // Gives a key of the form image/<date>/XQThumbnail_<name>.jpg in the bucket.
        String coverObject = String.format("image/%s/%s", date, "XQThumbnail_" + coverFileName + ".jpg");
        COSXMLUploadTask uploadTask = transferManager.upload(UGCKitConstants.COS_BUCKET, coverObject, coverFile.getAbsolutePath(), null);

        uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Progress is forwarded directly, without runOnUiThread, unlike the completion
                // events below.
                if (transferVideoCallback != null) {
                    transferVideoCallback.transferCoverProgress(complete, target);
                }
            }
        });
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, final CosXmlResult result) {
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (transferVideoCallback != null) {
                            transferVideoCallback.transferCoverCompleted(false, result.accessUrl);
                        }
                        // Calling with two arguments resolves to the private overload, which
                        // starts the video upload once the cover URL has been reported.
                        transferVideo(videoPath, transferVideoCallback);
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (transferVideoCallback != null) {
                            // On failure the URL is an empty string, and the error flag tells the
                            // caller not to use it.
                            transferVideoCallback.transferCoverCompleted(true, "");
                        }
                    }
                });
            }
        });
    }

    /**
     * Same pattern as the cover upload, but under the video/ folder with an .mp4 name. It ends the
     * chain, so it reports only the video events.
     */
    private void transferVideo(String videoPath, final OnTransferVideoCallback transferVideoCallback) {
        File videoFile = new File(videoPath);
        String videoFileName = buildFileName();
        String videoObject = String.format("video/%s/%s", date, "XQVideo_" + videoFileName + ".mp4");
        COSXMLUploadTask uploadTask = transferManager.upload(UGCKitConstants.COS_BUCKET, videoObject, videoFile.getAbsolutePath(), null);
        uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                if (transferVideoCallback != null) {
                    transferVideoCallback.transferVideoProgress(complete, target);
                }
            }
        });
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, final CosXmlResult result) {
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (transferVideoCallback != null) {
                            transferVideoCallback.transferVideoCompleted(false, result.accessUrl);
                        }
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (transferVideoCallback != null) {
                            transferVideoCallback.transferVideoCompleted(true, "");
                        }
                    }
                });
            }
        });
    }

    // Uploads the images one after another, starting at the current position
    public void transferImages(final List<String> imagePaths, final OnTransferImageCallback callback) {
        // Requires a non-empty list with position in range; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        File file = new File(imagePaths.get(position));
        String imageFileName = buildFileName();
        String object = String.format("image/%s/%s", date, "XQImage_" + imageFileName + ".jpg");
        COSXMLUploadTask uploadTask = transferManager.upload(UGCKitConstants.COS_BUCKET, object, file.getAbsolutePath(), null);
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The listener receives the general result type, and the cast reads accessUrl from
                // the upload task's result type.
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                resultList.add(cosxmlUploadTaskResult.accessUrl);
                position++;
                // With three paths: after the first success, position is 1 and the next upload
                // starts; after the third, position is 3, which is not below 3, so the callback
                // gets all three URLs.
                if (position < imagePaths.size()) {
                    // The next image starts from inside this listener, so each upload begins only
                    // after the previous one has succeeded. The final callback runs on the
                    // listener's thread, not through runOnUiThread.
                    transferImages(imagePaths, callback);
                }
                else {
                    if (callback != null) {
                        // The callback gets its own copy of the list, so clearing the shared list
                        // on the next line does not affect the caller.
                        callback.transferCallback(new ArrayList<>(resultList));
                    }
                    resultList.clear();
                    position = 0;
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // One of the two exceptions is expected to be set: a client-side error or a
                // service error.
                if (exception != null) {
                    exception.printStackTrace();
                }
                else {
                    serviceException.printStackTrace();
                }
                // The same callback is used on failure and gets only the URLs uploaded before it.
                // If the third of three images fails, the list holds two, and the caller can
                // compare sizes to spot the failure.
                if (callback != null) {
                    callback.transferCallback(new ArrayList<>(resultList));
                }
                resultList.clear();
                position = 0;
            }
        });
    }

    private String buildFileName() {
        // Yields the user id, the current epoch milliseconds and a random number from 0 to 9999,
        // joined by underscores. Two names made in the same millisecond differ only by that random
        // part.
        return UGCKitConstants.COS_USER_ID + "_" + System.currentTimeMillis() + "_" + new Random().nextInt(10000);
    }

    /**
     * The progress methods pass bytes completed and the total. Each completion method passes
     * isError true with an empty URL, or false with the uploaded object's access URL.
     */
    public interface OnTransferVideoCallback {
        void transferVideoProgress(long result, long total);

        void transferVideoCompleted(boolean isError, String videoUrl);

        void transferCoverProgress(long result, long total);

        void transferCoverCompleted(boolean isError, String coverUrl);
    }

    /**
     * One method serves both success and failure, so the list may be shorter than the paths that
     * were passed in.
     */
    public interface OnTransferImageCallback {
        void transferCallback(List<String> resultList);
    }

    /**
     * Supplies session credentials to the SDK's lifecycle provider, which calls
     * fetchNewCredentials when it needs a new set.
     */
    public static class ServerCredentialProvider extends BasicLifecycleCredentialProvider {
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            String tmpSecretId = "临时密钥 ID";
            String tmpKey = "临时密钥 KEY";
            String sessionToken = "临时密钥 TOKEN";
            // The start time is in seconds since the epoch, the same unit as the fixed expiration
            // value on the next line.
            long startTime = System.currentTimeMillis() / 1000;
            long expiration = 1622281605L;
            return new SessionQCloudCredentials(tmpSecretId, tmpKey, sessionToken, startTime, expiration);
        }
    }
}
