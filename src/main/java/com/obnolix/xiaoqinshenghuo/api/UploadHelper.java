/*
 * Builds multipart/form-data requests from local image paths and optional text parameters. The
 * result is either sent at once through ApiFactory-created file APIs or returned as parts for a
 * caller's own multipart endpoint. Every builder adds the text parameters first, then one file
 * part per path under the same field name. Each path is first resolved with
 * ProjectUtils.getFileByImagePath. The uploadImage and uploadImages wrappers put their paths in a
 * list and delegate to one of the two uploadFilesWithParams overloads. Those overloads differ in
 * the upload API they call, whether a URL is passed and the media type of the file parts.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.allen.library.factory.ApiFactory;
import com.allen.library.upload.UploadFileApi;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obnolix.xiaoqinshenghuo.model.FileUploadModel;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds no state. In every method each text parameter value must be a non-null String:
 * requireNonNull throws on null, and the cast throws ClassCastException for any other type.
 */
public class UploadHelper {

    /**
     * 上传单张图片(不带参)
     */
    public static Observable<ResponseBody> uploadImage(String url, String item) {
        List<String> listFileUrl = new ArrayList<>();
        listFileUrl.add(item);
        // Uses the field name "file" and no text parameters, so the request carries exactly one
        // part.
        return uploadFilesWithParams(url, "file", null, listFileUrl);
    }

    /**
     * 上传单张图片(带参)
     */
    public static Observable<FileUploadModel> uploadImage(Map<String, Object> params, String item) {
        List<String> listFileUrl = new ArrayList<>();
        listFileUrl.add(item);
        // Goes through the overload without a URL, which decodes the reply into FileUploadModel.
        return uploadFilesWithParams("file", params, listFileUrl);
    }

    /**
     * 上传多张图片
     */
    public static Observable<ResponseBody> uploadImages(String url, List<String> listFileUrl) {
        // An empty list with no parameters leaves the builder without parts, and okhttp's build()
        // then throws IllegalStateException.
        return uploadFilesWithParams(url, "file", null, listFileUrl);
    }

    /**
     * fullUrl is passed to UploadFileApi.uploadFiles together with the parts. The API itself is
     * created for ApiConfig.FILE_KEY with ApiConfig.BASE_FILE_URL as its base.
     */
    public static Observable<ResponseBody> uploadFilesWithParams(String fullUrl, String pathKey, Map<String, Object> params, List<String> listFileUrl) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                // Keys appear in the order the map iterates them.
                requestBody.addFormDataPart(key, (String) Objects.requireNonNull(params.get(key)));
            }
        }
        for (int i = 0; i < listFileUrl.size(); i++) {
            File file = ProjectUtils.getFileByImagePath(listFileUrl.get(i));
            // These file parts are labelled multipart/form-data, whereas the other overload labels
            // them image/jpeg. okhttp reads the file when the body is written, so a missing file
            // fails at send time, not here.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every file uses the same pathKey, so several images arrive as repeated fields, each
            // named by file.getName().
            requestBody.addFormDataPart(pathKey, file.getName(), body);
        }
        // Only the parts leave this method, and the boundary of the body built here is not passed
        // on.
        List<MultipartBody.Part> parts = requestBody.build().parts();
        return ApiFactory.getInstance().createApi(ApiConfig.FILE_KEY, ApiConfig.BASE_FILE_URL, UploadFileApi.class).uploadFiles(fullUrl, parts);
    }

    /**
     * 上传图片(带参)
     * param pathKey 服务端key
     * param params 业务参数
     * param listFileUrl 图片地址集合
     */
    public static Observable<FileUploadModel> uploadFilesWithParams(String pathKey, Map<String, Object> params, List<String> listFileUrl) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                requestBody.addFormDataPart(key, (String) Objects.requireNonNull(params.get(key)));
            }
        }
        for (int i = 0; i < listFileUrl.size(); i++) {
            File file = ProjectUtils.getFileByImagePath(listFileUrl.get(i));
            // Same steps as the URL overload, but each file part is labelled image/jpeg.
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            requestBody.addFormDataPart(pathKey, file.getName(), body);
        }
        List<MultipartBody.Part> parts = requestBody.build().parts();
        // FileApi.uploadPhoto receives only the parts, so the endpoint is fixed by that API, not
        // by the caller.
        return ApiFactory.getInstance().createApi(ApiConfig.FILE_KEY, ApiConfig.BASE_FILE_URL, FileApi.class).uploadPhoto(parts);
    }


    /**
     * 获取图片Part信息
     * param key 服务端key
     * param params 业务参数
     * param file 图片地址
     */
    public static List<MultipartBody.Part> getMultipartPartImage(String key,
                                                                 Map<String, Object> params, String file) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // An empty map is skipped here, though adding no entries would give the same result.
        if (params != null && !params.isEmpty()) {
            for (String k : params.keySet()) {
                requestBody.addFormDataPart(k, (String) Objects.requireNonNull(params.get(k)));
            }
        }

        // A null or empty path adds no file part; if there are also no parameters, build() throws
        // because the body is empty.
        if (!StringUtils.isEmpty(file)) {
            File f = ProjectUtils.getFileByImagePath(file);
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), f);
            requestBody.addFormDataPart(key, f.getName(), body);
        }
        return requestBody.build().parts();
    }


    /**
     * 获取图片Part信息,多张
     * param key 服务端key
     * param params 业务参数
     * param files 图片地址
     */
    public static List<MultipartBody.Part> getMultipartPartImages(String key,
                                                                  Map<String, Object> params, List<String> files) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (String k : params.keySet()) {
                requestBody.addFormDataPart(k, (String) Objects.requireNonNull(params.get(k)));
            }
        }

        // A null files list throws NullPointerException here, and each resolved path is logged at
        // error level.
        for (String f : files) {
            File file = ProjectUtils.getFileByImagePath(f);
            LogUtils.e("getMultipartPartImage path: " + file.getPath());
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            requestBody.addFormDataPart(key, file.getName(), body);
        }
        return requestBody.build().parts();
    }

    /**
     * 获取图片Part信息
     * param key 服务端key
     * param params 业务参数
     * param file 图片地址
     */
    public static List<MultipartBody.Part> getMultipartPart(String key, Map<String, Object> params, String file) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (params != null) {
            for (String k : params.keySet()) {
                requestBody.addFormDataPart(k, (String) Objects.requireNonNull(params.get(k)));
            }
        }


        if (!StringUtils.isEmpty(file)) {
            File f = ProjectUtils.getFileByImagePath(file);
            // Same as getMultipartPartImage except that the file part is labelled
            // multipart/form-data instead of image/jpeg.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            requestBody.addFormDataPart(key, f.getName(), body);
        }
        return requestBody.build().parts();
    }
}
