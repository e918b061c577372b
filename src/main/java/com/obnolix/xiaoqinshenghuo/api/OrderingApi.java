/*
 * Declares the Retrofit endpoints for ordering from shops. They cover finding shops near a
 * location, paging a shop's goods, editing and settling the cart, and choosing coupons, delivery
 * and the delivery address. They also cover creating the order and reading the member's collected
 * goods and shops. Each method returns a cold RxJava Observable, so the HTTP request is sent only
 * when a caller subscribes. Most results come wrapped in BaseResponse. The exceptions are editCart
 * and deleteCart, which yield Object, getDefaultAddressData, which yields Address directly, and
 * setOrderingCoupon2/3, which hand back the raw ResponseBody for the caller to parse.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;
import com.obnolix.xiaoqinshenghuo.ordering.model.CollectCategory;
import com.obnolix.xiaoqinshenghuo.ordering.model.CreateOrder;
import com.obnolix.xiaoqinshenghuo.ordering.model.GoodsCollect;
import com.obnolix.xiaoqinshenghuo.ordering.model.OrderingShop;
import com.obnolix.xiaoqinshenghuo.ordering.model.SetCouponBody;
import com.obnolix.xiaoqinshenghuo.ordering.model.SetCouponBody2;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopCollect;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopDetails;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopGoods;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShoppingCart;
import com.obnolix.xiaoqinshenghuo.ordering.model.SubmitOrder;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderingApi {

    /**
     * Reads the cart lines for one seller; a null seller_id omits the filter from the URL.
     */
    @GET("buyer/shop/orders/select_cart")
    Observable<BaseResponse<List<ShoppingCart>>> getShoppingCartData(@Query("seller_id") String seller_id);

    /**
     * This is a POST, yet every argument travels in the query string and no body is sent. lat and
     * lon are always present, and a null seller_name drops the name filter.
     */
    @POST("buyer/shop/orders/home_page")
    Observable<BaseResponse<OrderingShop>> getShops(@Query("lat") float lat, @Query("lon") float lon, @Query("seller_name") String seller_name);

    /**
     * Paging comes from page_size and page_no, which are always sent; for example, 20 and 2 append
     * page_size=20&page_no=2 to the URL.
     */
    @POST("buyer/shop/orders/select_goods")
    Observable<BaseResponse<ShopGoods>> getShopGoods(@Query("page_size") int page_size, @Query("page_no") int page_no,
                                                     @Query("seller_id") String seller_id, @Query("uuid") String uuid);

    /**
     * Details for one shop, selected by the seller_id query parameter.
     */
    @POST("buyer/shop/orders/detail")
    Observable<BaseResponse<ShopDetails>> getShopDetails(@Query("seller_id") String seller_id);

    /**
     * Changes the cart entry for one sku_id with the given num. The response is decoded only as a
     * plain Object, so callers inspect it generically.
     */
    @POST("buyer/shop/orders/add_cart")
    Observable<Object> editCart(@Query("goods_type") String goods_type, @Query("num") int num, @Query("sku_id") String sku_id);

    /**
     * The Java parameter is named sku_id but is sent as sku_ids, so a caller removing several SKUs
     * must join them into one string itself.
     */
    @DELETE("buyer/shop/orders/delete_cart")
    Observable<Object> deleteCart(@Query("seller_id") String seller_id, @Query("sku_ids") String sku_id);

    /**
     * Settlement of one seller's cart. All four arguments are Strings, including point and
     * auto_coupon, and any null one is left out of the query.
     */
    @POST("buyer/shop/orders/settlement")
    Observable<BaseResponse<SubmitOrder>> getOrderDetails(@Query("seller_id") String seller_id, @Query("way") String way,
                                                          @Query("point") String point, @Query("auto_coupon") String auto_coupon);
    /***
     * 订单设置优惠券
     * @param sellerId
     * @param mc_id
     * @param way
     * @param goodsType
     * @return
     */
    @POST("buyer/shop/orders/{seller_id}/seller/{mc_id}/coupon")
    Observable<BaseResponse<Object>> setOrderingCoupon(@Path("seller_id") String sellerId, @Path("mc_id") String mc_id,
                                                       @Query("way") String way, @Query("goods_type") Integer goodsType);
    /***
     * 订单设置优惠券
     * @param setCouponBody
     * @return
     */
    @Headers({"Content-type:application/json"})
    @POST("buyer/shop/orders/set_coupon")
    Observable<BaseResponse<Object>> setOrderingCoupon(@Body SetCouponBody setCouponBody);




    /***
     * 订单设置优惠券2
     * @param sellerId
     * @param mc_id
     * @param way
     * @param goodsType
     * @return
     */
    @POST("trade/promotion/{seller_id}/seller/{mc_id}/coupon")
    Observable<ResponseBody> setOrderingCoupon2(@Path("seller_id") String sellerId, @Path("mc_id") String mc_id,
                                                @Query("way") String way, @Query("goods_type") Integer goodsType);

    /***
     * 新接口
     * 设置优惠券
     * @param setCouponBody
     * @return
     */
    @Headers({"Content-type:application/json"})
    @POST("trade/carts/autoUseCoupon")
    Observable<ResponseBody> setOrderingCoupon3(@Body SetCouponBody2 setCouponBody);



    //配送方式设置
    @POST("buyer/shop/orders/set/new_deliver")
    @Headers({"Content-type:application/json"})
    Observable<BaseResponse<Object>> setDeliveryStyle(@Body Map<String, Map<String, String>> body);

    /**
     * Coupons the member can use for this seller and way; goods_type is boxed, so null omits it.
     */
    @POST("buyer/shop/orders/my-coupon")
    Observable<BaseResponse<List<Coupon.DataDTO>>> getMyCoupon(@Query("goods_type") Integer type, @Query("seller_id") String sellerId, @Query("way") String way);


    /**
     * 获取分享图片
     *
     * @param page
     * @param scene
     * @return
     */
    @GET("members/common/share/img")
    Observable<BaseResponse<String>> getShareImg(@Query("page") String page, @Query("scene") String scene);


    /**
     * 创建订单
     */
    @POST("trade/order_shop/create")
    @Headers({"Content-type:application/json"})
    Observable<BaseResponse<DataModel>> createOrder(@Query("remark") String remark, @Body CreateOrder orderData);


    /**
     * 积分,商家协议
     */
    @GET("shops/getSettings")
    Observable<BaseResponse<DataModel>> getPayXieyi(@Query("setting_group") String type);


    //获取默认地址
    @GET("members/address/default")
    Observable<Address> getDefaultAddressData();
    //设置配送地址
    @POST("trade/checkout-params/address-id/{address_id}")
    Observable<BaseResponse<Object>> setDeliveryAddress(@Path("address_id") Integer addressId);


    //获取收藏的分类
    @GET("members/collection/goods_count")
    Observable<BaseResponse<List<CollectCategory>>> getCollectCategory();
    //获取商品
    @GET("members/collection/goods_list")
    Observable<BaseResponse<GoodsCollect>> getCollectGoods(@Query("page_size") int page_size, @Query("page_no") int page_no,
                                                           @Query("name") String name, @Query("type") String type);
    //获取商家
    @GET("members/collection/shop_list")
    Observable<BaseResponse<ShopCollect>> getCollectShops(@Query("page_size") int page_size, @Query("page_no") int page_no,
                                                          @Query("lat") float lat, @Query("lng") float lng,
                                                          @Query("name") String name, @Query("sort") String sort);

}
