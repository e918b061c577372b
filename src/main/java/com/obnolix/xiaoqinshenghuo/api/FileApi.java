/*
 * Declares endpoints for the file-service host: multipart uploads, a JSON registration post, a
 * region list and an H5 version lookup, each returning an RxJava Observable. The paths are
 * relative, so they resolve against the base URL the instance was built with, which
 * ApiHelper.getFileApi sets to ApiConfig.BASE_FILE_URL.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.coupon.model.Area;
import com.obnolix.xiaoqinshenghuo.model.FileUploadModel;
import com.obnolix.xiaoqinshenghuo.model.H5VersionEntity;
import com.obnolix.xiaoqinshenghuo.model.jpush.JPushRegistrtionModel;
import com.obnolix.xiaoqinshenghuo.model.jpush.JpushUserInfoModel;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileApi {

    /**
     * The parts list is sent as the multipart body, and the response is parsed as a single
     * FileUploadModel.
     */
    @Multipart
    @POST("uploaders/user")
    Observable<FileUploadModel> uploadPhoto(@Part List<MultipartBody.Part> parts);

    /**
     * Sends the same kind of parts to the plural path, and the response is parsed as a list of
     * models.
     */
    @Multipart
    @POST("uploaders/users")
    Observable<List<FileUploadModel>> uploadPhotos(@Part List<MultipartBody.Part> parts);

    /**
     * Sends the model as the request body, and the header sets its content type to JSON
     * explicitly.
     */
    @Headers("Content-type:application/json")
    @POST("jpush/reg")
    Observable<JPushRegistrtionModel> registration(@Body JpushUserInfoModel jpushUserInfoModel);

    //获取地址
    @GET("regions/depth/10")
    Observable<List<Area>> getArea();

    //获取H5版本号
    @GET("setting/manager/getSettings?setting_group=H5_VERSION")
    Observable<BaseResponse<H5VersionEntity>> queryH5Version();
}
