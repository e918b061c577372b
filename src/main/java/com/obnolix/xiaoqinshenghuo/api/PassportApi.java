/*
 * Declares the Retrofit endpoints for account access. They cover registration, password and
 * SMS-code login, binding app and third-party accounts, checking phone numbers and codes, password
 * recovery and token refresh. Form-encoded calls take their fields either from a caller-built map
 * (@FieldMap) or from single @Field values. With the map, the key names each endpoint needs are
 * chosen by callers and not here. Many calls decode into RegisterUserModel, while several
 * SMS-sending calls expect a bare String body. Every method returns a cold Observable that runs
 * its request only on subscription.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.model.passport.PassportMobileModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RefreshTokenModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.model.passport.SmsModel;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PassportApi {

    /**
     * 注册
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("passport/register/pc")
    Observable<RegisterUserModel> register(@FieldMap Map<String, Object> map);

    /**
     * Same form-map input and RegisterUserModel result as register, posted to the app binder path.
     */
    @FormUrlEncoded
    @POST("passport/register-binder/app")
    Observable<RegisterUserModel> registerBinderApp(@FieldMap Map<String, Object> map);

    /**
     * 登录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("passport/login")
    Observable<RegisterUserModel> login(@FieldMap Map<String, Object> map);

    /**
     * Follows the same form-map pattern and decodes into RegisterUserModel, unlike
     * binderWxByMobile just below.
     */
    @FormUrlEncoded
    @POST("passport/binderwx")
    Observable<RegisterUserModel> binderWx(@FieldMap Map<String, Object> map);
    /**
     * Unlike its neighbours, this result is wrapped in BaseResponse with a String payload.
     */
    @FormUrlEncoded
    @POST("passport/binderwx_by_mobile")
    Observable<BaseResponse<String>> binderWxByMobile(@FieldMap Map<String, Object> map);
    /**
     * Form-map login binding for the app, with the same result model as login.
     */
    @FormUrlEncoded
    @POST("passport/login-binder/app")
    Observable<RegisterUserModel> binderApp(@FieldMap Map<String, Object> map);
    /**
     * Binding driven by an SMS code, sent as the same kind of form map.
     */
    @FormUrlEncoded
    @POST("passport/sms-binder/app")
    Observable<RegisterUserModel> smsBinderApp(@FieldMap Map<String, Object> map);

    /**
     * 按手机号登录
     *
     * @param mobile
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("passport/login/{mobile}")
    Observable<RegisterUserModel> loginByMobile(@Path("mobile") String mobile, @FieldMap Map<String, Object> map);


    /**
     * 验证手机号是否存在
     * @return
     */
    @GET("passport/mobile/{mobile}")
    Observable<PassportMobileModel> passportMobile(@Path("mobile") String mobile);

    /**
     * 发送验证码(注册用)
     * @return
     */
    @POST("passport/register/smscode/{mobile}")
    Observable<String> registerSmsCode(@Path("mobile") String mobile);

    /**
     * Posts to the same path as sendCertificationSms; this variant decodes the reply into
     * RegisterUserModel, while the other reads it as a String.
     */
    @POST("passport/login/smscode/{mobile}")
    Observable<RegisterUserModel> loginSmsCode(@Path("mobile") String mobile);

    /**
     * mobile goes in the path, and scene and sms_code go in the query; a null scene or code is
     * left out of the URL.
     */
    @GET("passport/smscode/{mobile}")
    Observable<String> checkCertificationSms(@Path("mobile") String mobile,@Query("scene") String scene,@Query("sms_code") String sms_code);
    /**
     * Same request as loginSmsCode, but the body is read as a plain String.
     */
    @POST("passport/login/smscode/{mobile}")
    Observable<String> sendCertificationSms(@Path("mobile") String mobile);



    /**
     * type fills the path segment, and openid and unionid go in the query; a null unionid is
     * simply omitted.
     */
    @GET("passport/connect/app/{type}/openid")
    Observable<RegisterUserModel> checkOpenId(@Path("type") String type, @Query("openid") String openid,
                                            @Query("unionid") String unionid);


    /**
     * 忘记密码,发送验证码
     * @return
     */
    @FormUrlEncoded
    @POST("passport/find-pwd/send")
    Observable<String> forgetSendSms(@Field("mobile") String mobile);

    /**
     * 验证手机验证码是否正确
     * @param mobile
     * @param sms_code
     * @return
     */
    @GET("passport/find-pwd/valid")
    Observable<SmsModel> validSms(@Query("mobile") String mobile, @Query("sms_code") String sms_code);

    /**
     * 忘记密码,修改密码
     * @return
     */
    @FormUrlEncoded
    @PUT("passport/find-pwd/update-password")
    Observable<SmsModel> updatePassWord(@Field("mobile") String mobile, @Field("password") String password);


    /**
     * 绑定微信,
     * @return
     */
    @GET("passport/bind_wx/send")
    Observable<String> sendBindWxSms(@Query("mobile") String mobile);

    /**
     * 验证手机验证码是否正确
     * @return
     */
    @PUT("passport/bind_wx/wx")
    Observable<SmsModel> validWxSms(@Query("mobile") String mobile, @Query("sms_code") String sms_code);



    /**
     * 刷新token
     * @return
     */
    @FormUrlEncoded
    @POST("passport/token")
    Observable<RefreshTokenModel> refreshToken(@Field("refresh_token") String refresh_token);

    /**
     * 绑定提现账户
     * @return
     */
    @FormUrlEncoded
    @POST("distribution/withdraw/bind/pay")
    Observable<RegisterUserModel> binderAppV2(@FieldMap Map<String, Object> map);
}
