/*
 * Declares the Retrofit endpoints for gift packs and their coupons, activation codes, orders,
 * nearby shops and shipping fees, with most paths under giftsV2/. Each method returns an RxJava
 * Observable that sends its request only when subscribed, so the calls share no state and need no
 * fixed order. Nearly every reply is wrapped in BaseResponse, but cancelOrder returns the raw body
 * as a String. The two getCouponDetails overloads hit the same URL and parse different types, so
 * passing an int or a String decides the response shape. A null Integer query value, as in useCDK
 * or the shipping-fee calls, is left out of the URL by Retrofit. saveLiveGoods starts with a
 * slash, so it resolves from the host root and not under the base URL's path.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.coupon.model.ActivationCode;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigPack;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigpackContent;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigpackContentOther;
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftCoupon;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftPack;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftpackDetail;
import com.obnolix.xiaoqinshenghuo.coupon.model.JMGoods;
import com.obnolix.xiaoqinshenghuo.coupon.model.PackOrder;
import com.obnolix.xiaoqinshenghuo.coupon.model.PackOrderDetail;
import com.obnolix.xiaoqinshenghuo.coupon.model.PayOrder;
import com.obnolix.xiaoqinshenghuo.coupon.model.Store;
import com.obnolix.xiaoqinshenghuo.coupon.model.WaitCoupon;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.service.PaymentInfoEntity;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 大礼包接口
 */

public interface GiftsApi {

    /**
     * 获取推荐大礼包列表
     */
    @GET("giftsV2/gifts_list")
    Observable<BaseResponse<GiftPack>> getRecommendGiftspack(@Query("page_size") int pageSize, @Query("page_no") int pageNo);


    /**
     * 获取我的大礼包列表
     */
    @GET("giftsV2/my_gifts")
    Observable<BaseResponse<BigPack>> getMyGiftspack(@Query("page_size") int pageSize, @Query("page_no") int pageNo);


    /**
     * 获取推荐大礼包详情
     */
    @GET("giftsV2/gifts_details")
    Observable<BaseResponse<GiftCoupon>> getGiftpackDetails(@Query("gift_id") int gift_id);

    /**
     * 获取大礼包详情
     */
    @GET("giftsV2/load_gift_type_by_id")
    Observable<BaseResponse<GiftpackDetail>> getGiftpackContent(@Query("id") int gift_id);

    /**
     * 获取大礼包里的优品减盟商品
     */
    @GET("giftsV2/load_gift_type_goods")
    Observable<BaseResponse<List<JMGoods>>> getJiamengLibao(@Query("gift_index") int gift_index, @Query("id") int typeId);

    /**
     *  优品减盟商品
     */
    @GET("giftsV2/load_gift_goods")
    Observable<BaseResponse<List<JMGoods>>> getJiamengLibao2(@Query("id") int typeId);

    /**
     * 获取大礼包详情  包含项目商品
     */
    @GET("giftsV2/load_goods_by_gift")
    Observable<BaseResponse<BigpackContent>> getBigpackGoodsContent(@Query("gift_id") int gift_id, @Query("page_size") int pageSize, @Query("page_no") int pageNo);

    /**
     * 获取大礼包详情  其他内容
     */
    @GET("giftsV2/load_gifts_goods")
    Observable<BaseResponse<BigpackContentOther>> getBigpackOtherContent(@Query("gift_id") int gift_id, @Query("page_size") int pageSize, @Query("page_no") int pageNo);


    /**
     * 推荐大礼包 购买
     */
    @Headers("Content-type:application/json")
    @POST("giftsV2/buy_gift_type")
    Observable<BaseResponse<PaymentInfoEntity>> createOrder(@Query("remark") String remark, @Body PayOrder body);


    /**
     * 使用礼包
     */
    @Headers("Content-type:application/json")
    @POST("giftsV2/use_gift")
    Observable<BaseResponse<DataModel>> useBigpack(@Body PayOrder body);


    /**
     * 分享礼包
     * cdk	礼包激活码
     */
    @GET("giftsV2/share_cdk")
    Observable<BaseResponse<String>> share_cdk(@Query("cdk") String cdk);


    /**
     * 使用激活码
     * giftIndex	我的礼包中礼包的下标（同一个礼包有多个的情况）
     * code	礼包激活码
     */
    @GET("giftsV2/use_cdk")
    Observable<BaseResponse<Integer>> useCDK(@Query("gift_index") Integer gift_index, @Query("cdk") String cdk);


    /**
     * 我的礼包领券 待领取套餐
     */
    @GET("giftsV2/load_coupon")
    Observable<BaseResponse<WaitCoupon>> waitCoupon(@Query("page_size") int pageSize, @Query("page_no") int pageNo);


    /**
     * 获取礼包详情 包含项目商品
     *
     * @param coupon_id
     */
    @GET("giftsV2/load_coupon_goods")
    Observable<BaseResponse<BigpackContentOther>> getCouponDetail(@Query("coupon_id") int coupon_id, @Query("page_size") int pageSize, @Query("page_no") int pageNo);


    /***
     *获取优惠券详情
     */
    @GET("giftsV2/coupon_details")
    Observable<BaseResponse<GiftCoupon>> getCouponDetails(@Query("coupon_id") int coupon_id);

    /***
     *获取优惠券详情
     */
    @GET("giftsV2/coupon_details")
    Observable<BaseResponse<Coupon.DataDTO>> getCouponDetails(@Query("coupon_id") String coupon_id);

    //有券领取
    @GET("giftsV2/receive_coupon")
    Observable<BaseResponse<DataModel>> receivCeoupon(@Query("coupon_id") int coupon_id);

    //领取优惠券列表
    @GET("giftsV2/my_coupon")
    Observable<BaseResponse<Coupon>> getMyCoupon(@Query("page_size") int pageSize, @Query("page_no") int pageNo);


    //领取激活码
    @GET("giftsV2/load_cdk")
    Observable<BaseResponse<ActivationCode>> getCDKList(@Query("page_size") int pageSize, @Query("page_no") int pageNo);


    //获取激活码详情
    @GET("giftsV2/query_cdk_gift_type")
    Observable<BaseResponse<GiftpackDetail>> getCDKContent(@Query("cdk") String cdk);

    //获取礼包订单详情
    @GET("giftsV2/gift_type_order_details")
    Observable<BaseResponse<PackOrderDetail>> getPackOrderDetail(@Query("order_sn") String order_sn);


    /**
     * 取消订单
     *
     * @param orderSn
     */
    @POST("trade/orders/{order_sn}/cancel")
    Observable<String> cancelOrder(@Path("order_sn") String orderSn, @Query("reason") String reason, @Query("memo") String memo);

    /**
     * 取消订单
     * V2版
     *
     * @param orderSn 订单sn
     * @param reason  退款理由
     * @param memo    退款描述
     */
    @POST("trade/orders/{order_sn}/v2/cancel")
    Observable<BaseResponse<Object>> cancelOrderV2(@Path("order_sn") String orderSn, @Query("reason") String reason, @Query("memo") String memo);

    /**
     * 礼包大礼包中心订单
     */
    @GET("giftsV2/my_gift_type_order_list")
    Observable<BaseResponse<PackOrder>> getPackOrderList(@Query("page_size") int pageSize, @Query("page_no") int pageNo, @Query("name") String name);

    /**
     * 有券可领
     */
    @GET("giftsV2/has_can_get_coupon")
    Observable<BaseResponse<Integer>> getCanCoupon();


    /**
     * Looks up shops for a gift id at query_gift_type_shop and sends the coordinates as lat and
     * lon doubles; the reply is a Store list inside BaseResponse. getGiftTypeShop2 takes the same
     * three arguments, so the method the caller picks decides the endpoint, just as
     * getGiftShippingPrice and getGiftShippingPrice2 split between the gift_type and gift paths.
     */
    @GET("giftsV2/query_gift_type_shop")
    Observable<BaseResponse<List<Store>>> getGiftTypeShop(@Query("id") int id,
                                                          @Query("lat") double lat,
                                                          @Query("lon") double lon);

    /**
     * Sends the same id, lat and lon query as getGiftTypeShop but to query_gift_shop. The two
     * signatures are identical, so calling one in place of the other compiles without complaint
     * and only the server reply differs.
     */
    @GET("giftsV2/query_gift_shop")
    Observable<BaseResponse<List<Store>>> getGiftTypeShop2(@Query("id") int id,
                                                           @Query("lat") double lat,
                                                           @Query("lon") double lon);

    /**
     * The Java parameter names differ from the query keys: packid is sent as id, goodsid as
     * goods_id and coupon as type. Renaming an argument changes nothing on the wire, but changing
     * an annotation does. All five values are primitives, so every key is present on each request.
     */
    @GET("giftsV2/load_goods_shop")
    Observable<BaseResponse<List<Store>>> getYPShops(@Query("id") int packid,
                                                     @Query("goods_id") int goodsid,
                                                     @Query("lat") double lat,
                                                     @Query("lon") double lon,
                                                     @Query("type") int coupon);


    /**
     * 获取物流费
     */
    @GET("giftsV2/calc_gift_type_shipping_price")
    Observable<BaseResponse<Map<String, String>>> getGiftShippingPrice(@Query("id") int gift_id,
                                                                       @Query("shop_id") Integer shop_id,
                                                                       @Query("address_id") int address_id);

    /**
     * 获取物流费
     */
    @GET("giftsV2/calc_gift_shipping_price")
    Observable<BaseResponse<Map<String, String>>> getGiftShippingPrice2(@Query("id") int gift_id,
                                                                       @Query("shop_id") Integer shop_id,
                                                                       @Query("address_id") int address_id);


    /**
     * 消息中心标记已读
     */
    @GET("giftsV2/clear_notice")
    Observable<BaseResponse<Object>> clearNotifi(@Query("type") String type);

    /**
     * Calls the same calc_gift_shipping_price endpoint as getGiftShippingPrice2, but reads the
     * payload as a String instead of a Map of strings. shop_id is a primitive int here, so that
     * key is sent on every call and can't be dropped the way a null Integer is. The argument
     * couponid still goes out under the id key.
     */
    @GET("giftsV2/calc_gift_shipping_price")
    Observable<BaseResponse<String>> getShippingPrice(@Query("id") int couponid,
                                                      @Query("shop_id") int shop_id,
                                                      @Query("address_id") int address_id);

    /**
     * 保存直播商品
     */

    @POST("/trade/checkout-params/save_live_goods")
    Observable<BaseResponse<Object>> saveLiveGoods(@Query("goods_id") int goods_id);

    /**
     * 取消理由
     */

    @GET("giftsV2/cancel_reason_list")
    Observable<BaseResponse<List<String>>> getCancelReason();

}
