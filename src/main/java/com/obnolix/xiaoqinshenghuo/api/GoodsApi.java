/*
 * Declares the Retrofit endpoints for goods: home and app-home data, goods detail, share posters,
 * tagged lists, the category selector, search and the goods listing. Only the detail and poster
 * calls wrap their replies in BaseResponse; the others map the body straight onto their model
 * classes. getSelectorData, getSearchData and getGoodsData take a map, and each entry becomes a
 * query parameter, so the caller chooses the filter keys.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsModel;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsSearchModel;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsTagModel;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GoodsApi {
    /**
     * 进入该页显示商品首页数据
     */
    @GET("goods/goods-home")
    Observable<GoodsHomeModel> getGoodsHomeData(@Query("show_num") int showNum);

    /**
     * 进入该页显示商品详情数据
     */
    @GET("goods/{goods_id}")
    Observable<BaseResponse<String>> getGoodsDetail(@Path("goods_id") Integer goodsId);

    /**
     * 进入该页显示商品详情--商品节目分享
     */
    @GET("goods/{sku_id}/v2/buildposter")
    Observable<BaseResponse<String>> getShareImg(@Path("sku_id") Integer skuId);

    /**
     * 进入该页显示商品详情--商品众筹节目分享图片
     */
    @GET("zhongchou/{trade_sn}/{sku_id}/build_poster")
    Observable<BaseResponse<String>> getZCShareImg(@Path("trade_sn") String tradeSn, @Path("sku_id") Integer skuId);

    /**
     * 点击最近上新、热销榜、虔宅专享、流量推荐、专属优惠 跳转科研到一个新页面
     */
    @GET("goods/tags/{mark}/goods")
    Observable<List<GoodsTagModel>> getMarkData(@Path("mark") String position, @Query("num") int num);

    /**
     * 点击选择分类
     */
    @GET("goods/search/selector")
    Observable<GoodsHomeModel> getSelectorData(@QueryMap Map<String, Object> data);

    /**
     * 点击搜索显示搜索出的商品
     */
    @GET("goods/search")
    Observable<GoodsSearchModel> getSearchData(@QueryMap Map<String, Object> data);

    /**
     * 商城下面的滚动banner图
     */
    @GET("goods/app-home")
    Observable<GoodsListModel> getAppHomeData(@Query("show_num") int showNum, @Query("lat") float lat, @Query("lon") float lon);

    /**
     * 商城页面分类显示
     */
    @GET("goods")
    Observable<GoodsModel> getGoodsData(@QueryMap Map<String, Object> data);

}
