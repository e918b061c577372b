// Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml, not served): one file upload. The file is
// POSTed with OkHttp as multipart (parts "file", "key" = object key, "bucket") to
// CosXmlService.uploadUrl(bucket); the address the server answers (a plain-text URL, or JSON with
// "url"/"accessUrl", or "data" holding either) becomes the result's accessUrl. Listeners are called on
// OkHttp's thread, as the real SDK calls them off the main thread. The upload starts when the result
// listener is set.
package com.tencent.cos.xml.transfer;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class COSXMLUploadTask {
    public static final int CLIENT_ERROR_FILE = 10000;
    public static final int CLIENT_ERROR_NETWORK = 10001;

    private final CosXmlService service;
    private final CosXmlRequest request;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private boolean started;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath, srcPath);
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
        if (!started) {
            started = true;
            start();
        }
    }

    private void start() {
        final File file = request.srcPath == null ? null : new File(request.srcPath);
        if (file == null || !file.isFile()) {
            // In this stub, a missing file and a bad upload address (below) are reported through
            // onFail synchronously, on the thread that set the result listener; the real SDK
            // delivers its callbacks off the main thread.
            fail(new CosXmlClientException(CLIENT_ERROR_FILE, "file not found: " + request.srcPath, null), null);
            return;
        }
        final long total = file.length();
        String name = request.cosPath.substring(request.cosPath.lastIndexOf('/') + 1);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("bucket", request.bucket == null ? "" : request.bucket)
                .addFormDataPart("key", request.cosPath)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request httpRequest;
        try {
            httpRequest = new Request.Builder().url(service.uploadUrl(request.bucket)).post(body).build();
        } catch (IllegalArgumentException e) {
            fail(new CosXmlClientException(CLIENT_ERROR_NETWORK, e.getMessage(), e), null);
            return;
        }
        // This stub reports progress only twice, 0 here and the full length after a stored answer,
        // and gives no final progress on failure; the real SDK reports bytes as they are sent.
        progress(0, total);
        service.getClient().newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(new CosXmlClientException(CLIENT_ERROR_NETWORK, e.getMessage(), e), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                String url = code >= 200 && code < 300 ? readUrl(text) : null;
                if (TextUtils.isEmpty(url)) {
                    fail(null, new CosXmlServiceException(code, "upload not stored: " + text));
                    return;
                }
                progress(total, total);
                COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
                result.httpCode = code;
                result.accessUrl = url;
                if (resultListener != null) {
                    resultListener.onSuccess(request, result);
                }
            }
        });
    }

    private static String readUrl(String text) {
        String trimmed = text == null ? "" : text.trim();
        if (!trimmed.startsWith("{")) {
            return trimmed;
        }
        try {
            return urlOf(JsonParser.parseString(trimmed));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String urlOf(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        if (!element.isJsonObject()) {
            return null;
        }
        JsonObject object = element.getAsJsonObject();
        for (String key : new String[]{"url", "accessUrl", "data"}) {
            String url = urlOf(object.get(key));
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return null;
    }

    private void progress(long complete, long target) {
        if (progressListener != null) {
            progressListener.onProgress(complete, target);
        }
    }

    private void fail(CosXmlClientException clientException, CosXmlServiceException serviceException) {
        if (resultListener != null) {
            resultListener.onFail(request, clientException, serviceException);
        }
    }
}
