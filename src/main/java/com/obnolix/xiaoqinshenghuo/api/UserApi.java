/*
 * Declares two member endpoints: lightHZ posts hz and way as query values and yields a Boolean,
 * and queryIntegralRule reads one setting group from shops/getSettings, the path
 * OrderingApi.getPayXieyi also uses.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.model.setting.AgreementModel;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * 点亮好赞
     * @param userId
     * @param way
     * @return
     */
    @POST("members/add_hz")
    Observable<BaseResponse<Boolean>> lightHZ(@Query("hz") String userId, @Query("way") String way);

    /**
     * 提现规则,积分俱乐部
     * @return
     */
    @GET("shops/getSettings")
    Observable<BaseResponse<AgreementModel>> queryIntegralRule(@Query("setting_group") String setting_group);
}
