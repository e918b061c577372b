/*
 * Declares the withdrawal HTTP endpoints for Retrofit, and each one returns an RxJava Observable
 * that delivers the parsed response. The calls read withdrawal settings and parameter types, set
 * the default type, apply through either of two apply endpoints, and start a withdrawal by an id
 * placed in the URL path. Others read shop settings for a setting group, fetch the account balance
 * and request an SMS code. The form-encoded methods send each entry of their map as a form field.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.withdraw.BalanceModel;
import com.obnolix.xiaoqinshenghuo.model.withdraw.SettingModel;
import com.obnolix.xiaoqinshenghuo.model.withdraw.WithdrawModel;
import com.obnolix.xiaoqinshenghuo.model.withdraw.WithdrawParm;
import com.obnolix.xiaoqinshenghuo.model.withdraw.WithdrawTypeModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 提现接口
 */

public interface WithdrawApi {
    //提现->申请提现设置
    @GET("distribution/withdraw/query_with_draw_data")
    Observable<WithdrawParm> getWithdrawSettings();

    //获取提现参数（新）
    @GET("distribution/withdraw/params")
    Observable<List<WithdrawTypeModel>> getWithdrawParams();

    //获取默认提现类型（新）
    @FormUrlEncoded
    @PUT("distribution/withdraw/params")
    Observable<WithdrawTypeModel> putWithdrawParams(@FieldMap Map<String, Object> params);

    //申请提现-微信支付宝
    @FormUrlEncoded
    @POST("distribution/withdraw/v2/apply-withdraw")
    Observable<WithdrawModel> applyWithdrawNew(@FieldMap Map<String, Object> params);


    //申请微信提现
    @FormUrlEncoded
    @POST("distribution/withdraw/apply-withdraw")
    Observable<WithdrawModel> applyWithdraw(@FieldMap Map<String, Object> params);

    //开始提现
    @GET("distribution/withdraw/do-withdraw/{withdraw_id}")
    Observable<DataModel> withdraw(@Path("withdraw_id") String id);

    //配置信息
    @GET("shops/getSettings")
    Observable<SettingModel> getSettings(
            @Query("setting_group") String setting_group
    );

    //账户余额
    @POST("members/balance")
    Observable<BalanceModel> balance();

    /**
     * Mobile and scene go in the query string even though this is a POST, and the response is
     * parsed into a plain Object rather than a model.
     */
    @POST("members/send_sms")
    Observable<Object> sendWithdrawCode(@Query("mobile") String mobile, @Query("scene") String scene);


}
