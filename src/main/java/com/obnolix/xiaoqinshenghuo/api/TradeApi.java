/*
 * Declares endpoints for coins, gifts and the wallet. They cover creating recharge and gift
 * orders, paying an order from balance or through a payment plugin, paging virtual orders, gifts,
 * coin history and streamer income, and reading wallet state. Paged queries take a HashMap whose
 * entries all become query parameters, and they return BaseListEntity. queryQuestions nests that
 * list inside a BaseResponse. The wallet reads decode straight into Boolean, Integer or Double,
 * with no wrapper.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftOrderEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveIncomeEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LivePayParams;
import com.obnolix.xiaoqinshenghuo.model.live.QinCoinDetailsEntity;
import com.obnolix.xiaoqinshenghuo.model.live.QuestionEntity;
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TradeApi {

    /**
     * 充值
     *
     * @param body
     * @return
     */
    @POST("trade/coin/order/create")
    Observable<BaseResponse<LiveGiftOrderEntity>> createCoinOrder(@Body RequestBody body);

    /**
     * Takes a ready-made okhttp RequestBody, so the caller sets the content type and encoding and
     * no converter runs on the way out.
     */
    @POST("trade/virtual/order/create")
    Observable<BaseResponse<LiveGiftOrderEntity>> createGiftOrder(@Body RequestBody body);

    /**
     * 礼物支付
     *
     * @param orderSn
     * @return
     */
    @FormUrlEncoded
    @POST("balance/pay/coin/{sn}")
    Observable<LivePayParams> balancePay(@Path("sn") String orderSn, @Field("password") String password, @Field("pay_price") Double price);

    /**
     * 充值支付
     *
     * @param orderSn
     * @return
     */
    @GET("order/pay/app/coin/{sn}")
    Observable<LivePayParams> pay(@Path("sn") String orderSn, @Query("client_type") String client_type, @Query("pay_mode") String pay_mode, @Query("payment_plugin_id") String payType);

    /**
     * 查询订单分页
     *
     * @param params
     * @return
     */
    @GET("trade/virtual/order/list")
    Observable<BaseListEntity<LiveGiftOrderEntity>> queryVirtualOrders(@QueryMap HashMap<String, Object> params);

    /**
     * 获取某分类下所有礼物
     */
    @GET("trade/virtual/order/virtualGoodsList")
    Observable<BaseListEntity<LiveGiftEntity>> queryGifts(@QueryMap HashMap<String, Object> params);

    /**
     * 查询是否设置支付密码
     *
     * @return
     */
    @GET("members/wallet/check")
    Observable<Boolean> walletCheck();



    /**
     * 根据ID查看直播间流水信息
     */
    @GET("trade/virtual/order/getCoinDetails/{id}")
    Observable<QinCoinDetailsEntity> queryQinCoinTradeDetailById(@Path("id") int id);

    /**
     * 查看直播间流水信息
     */
    @GET("trade/virtual/order/getCoinHisDetails")
    Observable<BaseListEntity<QinCoinDetailsEntity>> queryQinCoinTradeDetails(@QueryMap HashMap<String, Object> params);

    /**
     * 查看主播收益
     */
    @GET("trade/virtual/order/getCoinRewardIncome")
    Observable<BaseListEntity<LiveIncomeEntity>> queryPusherIncomes(@QueryMap HashMap<String, Object> params);

    /**
     * 账户钱包信息
     */
    @GET("members/wallet/coin")
    Observable<Integer> queryCoin();

    //查询账户余额
    @GET("members/wallet")
    Observable<Double> queryBalance();

    /**
     * 弹幕设置
     */
    @GET("trade/virtual/order/getBarrageSetting")
    Observable<LiveGiftEntity> queryDumSetting();

    /**
     * 充值金币帮助
     *
     * @param params
     * @return
     */
    @GET("trade/coin/order/getHelp")
    Observable<BaseResponse<BaseListEntity<QuestionEntity>>> queryQuestions(@QueryMap HashMap<String, Object> params);

}
