/*
 * Declares endpoints for activity purchases and the points mall. They cover looking up an activity
 * product, creating an activity order from a JSON list of SKUs, buying through an activity, and
 * reading the points-mall banner, home data and paged goods. createAct and buyByActivity turn
 * every entry of the given HashMap into a query parameter.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.integral.model.GoodsBanner;
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralGoods;
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralHome;
import com.obnolix.xiaoqinshenghuo.model.EventGoodSkuEntity;
import com.obnolix.xiaoqinshenghuo.model.service.PaymentInfoEntity;
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The banner endpoint fixes its show_plateau and space query values inside the path string itself.
 * Retrofit keeps them, so the call takes no arguments.
 */
public interface PointApi {

    /**
     * The id is substituted into the path and must not be null.
     */
    @GET("product/search/{id}")
    Observable<ServerGoodsInfoEntity> queryEvent(@Path("id") String id);

    /**
     * 创建活动订单
     * @param params
     * @return
     */
    @Headers({"Content-type:application/json",})
    @POST("trade/createAct")
    Observable<PaymentInfoEntity> createAct(@QueryMap HashMap<String, Object> params, @Body List<EventGoodSkuEntity> body);

    /**
     * POST carrying only the map's query parameters, with no body; the reply is read as a String.
     */
    @POST("trade/carts/buyByActivity")
    Observable<String> buyByActivity(@QueryMap HashMap<String, Object> params);

    /**
     * 获取积分商城首页轮播图
     *
     * @return
     */
    @GET("zhongchou/home_page/banner?show_plateau=0&space=6")
    Observable<BaseResponse<List<GoodsBanner>>> getInegralHomeBannerData();
    /**
     * 获取积分商城首页数据
     *
     * @return
     */
    @GET("point_shop/home")
    Observable<BaseResponse<IntegralHome>> getInegralHomeData();


    /**
     * 获取积分商品
     *
     * @return
     */
    @GET("point_shop/page")
    Observable<BaseResponse<IntegralGoods>> getIntegralGoods(@Query("page_size") int page_size, @Query("page_no") int page_no,
                                                             @Query("tag") Integer tag, @Query("goods_type") Integer goods_type,
                                                             @Query("order") String order, @Query("keyword") String keyword);



}
