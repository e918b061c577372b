/*
 * Declares the Retrofit endpoints under mySettings/ for avatar and nickname changes,
 * identity-verification token and result lookups, member info, application status and a
 * live-streaming application. Replies map straight onto models or a String, with no BaseResponse
 * wrapper.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.live.LiveApplyModel;
import com.obnolix.xiaoqinshenghuo.model.setting.ApplyModel;
import com.obnolix.xiaoqinshenghuo.model.setting.FaceTokenModel;
import com.obnolix.xiaoqinshenghuo.model.setting.MemberModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * updateName posts name as a form field with an explicit UTF-8 form Content-Type, while
 * MemberApi.updateName posts JSON to the same path. addFace sends imgurl in the query string of a
 * PUT.
 */
public interface MySettingApi {
    /**
     * 修改头像
     */
    @GET("mySettings/updateFace")
    Observable<DataModel> updateFace(@Query("face") String face);

    /**
     * 添加商品评论图片 注：这里获取的是修改了头像之后的信息
     */
    @PUT("mySettings/addFace")
    Observable<DataModel> addFace(@Query("imgurl") String imgurl);

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("mySettings/updateName")
    Observable<String> updateName(@Field("name") String name);

    /**
     * 实名认证请求urlToken
     */
    @GET("mySettings/getToken")
    Observable<FaceTokenModel> getToken(@Query("biz_id") String biz_id);

    /**
     * 实名认证请求结果
     */
    @GET("mySettings/getVerifyResult")
    Observable<DataModel> getVerifyResult(@Query("biz_id") String biz_id);

    /**
     * 实名认证用户的基本信息 get
     */
    @GET("mySettings/getMember")
    Observable<MemberModel> getMember(@Query("uid") String userTrueId);

    /**
     * 实名认证状态请求接口
     */
    @POST("mySettings/apply-info")
    Observable<ApplyModel> applyInfo();

    /**
     * 申请直播权
     */
    @GET("mySettings/apply-act")
    Observable<LiveApplyModel> liveApply(@Query("apply_text") String text);
}
