/*
 * Declares the mall's REST endpoints as a Retrofit interface: categories, goods detail, freight,
 * cart, direct and crowdfunding purchase, checkout delivery, comments, promotions, search,
 * home-page sections and stores. Each method returns an RxJava Observable that sends its request
 * only once subscribed. Response shapes differ: most wrap the payload in BaseResponse, some return
 * a bare list, entity or BaseListEntity, and a few return a raw ResponseBody for the caller to
 * parse, so each caller must decode by its own method's return type. The interface keeps no state
 * between calls.
 */
package com.obnolix.xiaoqinshenghuo.api

import com.obnolix.xiaoqinshenghuo.coupon.model.Address
import com.obnolix.xiaoqinshenghuo.coupon.model.Store
import com.obnolix.xiaoqinshenghuo.integral.model.GoodsBanner
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel
import com.obnolix.xiaoqinshenghuo.model.mall.GoodsCommentEntity
import com.obnolix.xiaoqinshenghuo.model.mall.GoodsInfoEntity
import com.obnolix.xiaoqinshenghuo.model.mall.MallClassifyEntity
import com.obnolix.xiaoqinshenghuo.model.mall.MallConfig
import com.obnolix.xiaoqinshenghuo.model.mall.MallGoodsEntity
import com.obnolix.xiaoqinshenghuo.model.mall.PostZCMap
import com.obnolix.xiaoqinshenghuo.model.mall.PromoGoodsEntity
import com.obnolix.xiaoqinshenghuo.model.mall.PromoMJCoupon
import com.obnolix.xiaoqinshenghuo.model.mall.QueryMap
import com.obnolix.xiaoqinshenghuo.model.mall.SearchConfigEntity
import com.obnolix.xiaoqinshenghuo.model.mall.SecKillTabEntity
import com.obnolix.xiaoqinshenghuo.model.mall.TransferFreeEntity
import com.obnolix.xiaoqinshenghuo.model.service.AddCartEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL of the Retrofit
 * instance that creates this interface.
 */
interface MallApi{

    /**
     * 商城分类
     */
    @GET("goods/categories/0/{type}/children")
    fun queryGoodsClassify(@Path("type") string: Int): Observable<List<MallClassifyEntity>>

    /**
     * 立即购买
     * @param buyNum: 购买数量
     * @param skuId: 商品id
     * @param GoodsType: 商品类型
     */
    @POST("v2/goods/buy")
    fun buyNow(
        @Query("num") buyNum: Int,
        @Query("sku_id") skuId: String,
        @Query("type") GoodsType: String,
        @Query("seller_id")seller_id: String,
    ): Observable<ResponseBody>

    /**
     * The Content-type header overrides the media type of the supplied RequestBody, so the request
     * is labeled JSON however the body was built; the body itself is not checked to be JSON.
     */
    @Headers("Content-type:application/json")
    @POST("trade/checkout-params/deliver")
    fun setDeliver(@Body body: RequestBody):Observable<ResponseBody>

    /**
     * The address id goes only into the path; with no body parameter Retrofit sends an empty
     * request body, and the reply comes back unparsed as ResponseBody.
     */
    @POST("trade/checkout-params/address-id/{address_id}")
    fun setDeliverAddress(@Path("address_id") address_id:Int):Observable<ResponseBody>

    /**
     * 运费
     */
    @GET("v2/goods/freight/{goods_id}")
    fun queryTransferFree(@Path("goods_id")goodsId:String, @Query("addr_id") addr_id:Int, @Query("num") r:Int): Observable<BaseResponse<TransferFreeEntity>>

    /**
     * 商城明细
     */
    @GET("v2/goods/detail/{id}")
    fun queryGoodsInfo(@Path("id")path:String):Observable<BaseResponse<GoodsInfoEntity>>

    /**
     * 加入购物车
     * @param num: 购买数量
     * @param skuId: 商品id
     * @param goodsType: 商品类型
     */
    @GET("v2/goods")
    fun addCarts(
        @Query("num") num: Int,
        @Query("sku_id") skuId: String,
        @Query("checked") checked: String,
        @Query("goods_type")goodsType:String,
        @Query("seller_id")seller_id:String,
    ): Observable<BaseResponse<AddCartEntity>>

    /**
     * 加载购物车
     * @param goodsType: 购物车商品分类
     */
    @POST("v2/goods/load_cart_buyer_num")
    fun queryCarts(
        @Query("type")goodsType:String,
    ): Observable<BaseResponse<Int>>

    /**
     * 积分
     * @param skuId  商品id
     * @param num  数量
     */
    @GET("v2/goods/simple_point_limit")
    fun queryIntegral(@Query("sku_id") skuId:String, @Query("num") num:Int):Observable<BaseResponse<Int>>

    /**
     * This overload posts a PostZCMap object that the Retrofit converter serializes, with the JSON
     * header fixing the content type; Kotlin tells the two zcBuy overloads apart only by their
     * parameter lists.
     */
    @Headers("Content-type:application/json")
    @POST("trade/v2/createZC")
    fun zcBuy(@Body params:PostZCMap):Observable<BaseResponse<DataModel>>

    /**
     * Sends every purchase field as a query parameter on a bodiless POST to a different endpoint
     * from the overload above; type is an Int here, while the other purchase calls pass the goods
     * type as a String.
     */
    @POST("trade/carts/zcBuy")
    fun zcBuy(
        @Query("goods_id") goods_id: String,
        @Query("sku_id")sku_id: String,
        @Query("type") type:Int,
        @Query("num") num:Int,
        @Query("seller_id") seller_id:String,
    ): Observable<ResponseBody>

    /********************************************************************************************/
    //获取商城地址列表
    @GET("members/addresses")
    fun getAddressData():Observable<List<Address>>


    /************************************************促销********************************************************/
    /**
     * 限时秒杀列表
     */
    @GET("promotions/v2/promo_stage")
    fun queryPromoStage(@retrofit2.http.QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<MutableList<SecKillTabEntity>>>


    /**
     * 活动列表
     */
    @GET("promotions/v2/promo_goods_page")
    fun queryPromoGoodsStage(@retrofit2.http.QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<BaseListEntity<PromoGoodsEntity>>>


    //获取商城评论列表
    @GET("v2/goods/v2/goods_comment/{goods_id}")
    fun queryGoodsComments(@Path("goods_id")goods_id:String,@Query("page_no")page_no:Int,@Query("page_size")page_size:Int): Observable<BaseResponse<BaseListEntity<GoodsCommentEntity>>>


    /**
     * 购买好礼
     */
    @GET("v2/goods/goods_home_promo")
    fun queryPromo(@Query("limit")limit:Int, @Query("type") type:Int): Observable<BaseResponse<String>>


    /**
     * 领券购买
     */
    @GET("promotions/v2/promo_mj")
    fun queryPromoGoodsMJ(@retrofit2.http.QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<BaseListEntity<PromoGoodsEntity>>>

    @GET("promotions/v2/promo_mj_coupon")
    fun queryPromoMJCoupon(@Query("promo_id")promo_id:String): Observable<BaseResponse<PromoMJCoupon>>

    /**
     * 搜索配置
     */
    @GET("goods/config/search/current")
    fun querySearchConfig(): Observable<BaseResponse<SearchConfigEntity>>

    /**
     * 清除历史搜索
     */
    @DELETE("goods/config/search/log")
    fun delSearchLog():Observable<BaseResponse<String>>

    @GET("goods/search")
    fun queryGoodsBySearch(@retrofit2.http.QueryMap params: HashMap<String, Any?>):Observable<BaseListEntity<MallGoodsEntity>>

    /**
     * 商城主页，banner
     */
    @GET("v2/goods/goods_home_banner")
    fun queryBanner():Observable<BaseResponse<List<GoodsBanner>>>

    /**
     * 商城主页，大banner
     */
    @GET("v2/goods/goods_home_big_banner")
    fun queryBigBanner():Observable<BaseResponse<List<GoodsBanner>>>

    /**
     * 商城追加标签
     */
    @GET("v2/goods/goods_home_promo_config")
    fun queryMallConfig():Observable<BaseResponse<List<MallConfig>>>

    /**
     * 商城主页，分类
     */
    @GET("v2/goods/goods_home_category")
    fun queryCategory():Observable<BaseResponse<List<GoodsHomeModel.CustomCategory>>>

    /**
     * 商城主页商品
     */
    @Headers("Content-type:application/json")
    @POST("v2/goods/goods_home_goods")
    fun queryGoods(@Body params: QueryMap):Observable<BaseResponse<BaseListEntity<MallGoodsEntity>>>

    /**
     * Returns the Store directly with no BaseResponse envelope, while queryStores below wraps its
     * list in one.
     */
    @GET("shops/{shop_id}")
    fun queryStoreInfoById(@Path("shop_id")shop_id:String):Observable<Store>

    /**
     * Latitude and longitude are Floats written with toString, so a coordinate keeps only about
     * seven significant digits, roughly four decimal places for a longitude above 100.
     */
    @GET("v2/goods/shop")
    fun queryStores(@Query("lat")lat:Float, @Query("lon")lon:Float, @Query("sku_id")sku_id:String):Observable<BaseResponse<List<Store>>>


}
