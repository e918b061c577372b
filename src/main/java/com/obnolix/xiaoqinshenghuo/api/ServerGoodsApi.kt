/*
 * Declares the service-goods Retrofit endpoints: goods lookup, bookable days and time slots,
 * coupon choice, points limits, QR code and poster, and order creation, listing, cancellation and
 * refund. Each method returns an RxJava Observable that sends its request on subscription; most
 * replies are wrapped in BaseResponse, while the coupon, QR and refund calls return bare types or
 * raw bytes.
 */
package com.obnolix.xiaoqinshenghuo.api

import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon
import com.obnolix.xiaoqinshenghuo.model.service.PaymentInfoEntity
import com.obnolix.xiaoqinshenghuo.model.service.RefoundEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerAutoCouponEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerDateEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerOrderEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerTimeEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ServerGoodsApi {

    @POST("goods/server_info")
    fun queryServerGoodsById(@Query("goods_id") good_id: String): Observable<BaseResponse<ServerGoodsInfoEntity>>

    @POST("goods/server_sub_info")
    fun queryDatesById(@Query("goods_id") good_id: String,@Query("server_sku_id") server_sku_id: String): Observable<BaseResponse<ServerDateEntity>>

    /**
     * Only this call fixes the content type as JSON; the other RequestBody posts keep whatever
     * media type their body was created with.
     */
    @Headers("Content-type:application/json")
    @POST("trade/carts/autoUseCoupon")
    fun setOrderingCoupon(@Body body: RequestBody):Observable<ServerAutoCouponEntity>

    @POST("trade/server_point_limit")
    fun queryServerGoodsIntegral(@Body body: RequestBody):Observable<BaseResponse<Int>>

    /**
     * Retrofit leaves a null goods_type out of the URL, while way and the body are always sent.
     */
    @POST("trade/promotion/my-coupon")
    fun queryCoupons(@Query("goods_type")goods_type:Int?, @Query("way")way:String, @Body body: RequestBody):Observable<List<Coupon.DataDTO>>

    /**
     * Returns the response unparsed, so the caller reads the bytes and closes the body itself.
     */
    @GET("goods/qr")
    fun queryQr(@Query("goods_id")goods_id:String, @Query("order_type")order_type:Int, @Query("type")type:Int, @Query("seller_id")seller_id:String):Observable<ResponseBody>

    /**
     * goodsId fills a path segment, e.g. 42 gives goods/42/v2/buildposter; Retrofit URL-encodes
     * it, so a slash in the id cannot add segments.
     */
    @GET("goods/{path}/v2/buildposter")
    fun buildPoster(@Path("path") goodsId: String): Observable<BaseResponse<String>>

    @POST("goods/server_sub_by_day")
    fun queryTimesByDay(@Query("server_sku_id") sku_id: String,@Query("day") day: String): Observable<BaseResponse<MutableList<ServerTimeEntity>>>

    /**
     * remark travels URL-encoded in the query string, while the order contents go in the body.
     */
    @POST("trade/create_server")
    fun createServerGoodsOrder(@Query("remark") remark: String,@Body body: RequestBody): Observable<BaseResponse<PaymentInfoEntity>>

    @POST("trade/orders/server_orders")
    fun queryServerOrders(@Body body: RequestBody):Observable<BaseResponse<BaseListEntity<ServerOrderEntity>>>

    @POST("trade/orders/server_orders_info")
    fun queryServerOrderInfoById(@Query("order_id") order_id: String):Observable<BaseResponse<ServerOrderEntity>>

    /**
     * The order id fills the {sn} segment, and memo and reason go in the query of an otherwise
     * empty POST.
     */
    @POST("trade/orders/{sn}/v2/cancel")
    fun cancelServerOrder(@Path("sn") order_id: String,  @Query("memo")memo:String,
                          @Query("reason")reason:String):Observable<BaseResponse<String>>


    @POST("after-sales/apply/cancel/order")
    fun applyRefund(@Body body: RequestBody): Observable<RefoundEntity>


}
