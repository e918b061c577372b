/*
 * Declares product search and collection endpoints together with app-level settings. Searches and
 * collection listings take free-form parameters through @QueryMap, so the caller decides which
 * filters are sent. Deleting collections works for one goods_id in the path or for several ids
 * joined into the single goods_ids query value. editAndroidParam posts a ParamModel as a JSON body
 * with an explicit content-type header. getVersion always sends its primitive int type.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.model.passport.VersionUpdateModel;
import com.obnolix.xiaoqinshenghuo.model.product.InvitationCodeModel;
import com.obnolix.xiaoqinshenghuo.model.product.ParadiseModel;
import com.obnolix.xiaoqinshenghuo.model.product.ParamModel;
import com.obnolix.xiaoqinshenghuo.model.product.ProductModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProductApi {
    /**乐园赛事列表
     */
    @GET("product/search")
    Observable<ProductModel> getParadiseOrActivities(@QueryMap Map<String, Object> params);

    /**
     *单个商品收藏
     * DELETE members/collection/goods/{goods_id}
     * @param goods_id
     * @return
     */
    @DELETE("members/collection/goods/{goods_id}")
    Observable<ProductModel> deleteParadiseOrActivitiesCollect(@Path("goods_id") String goods_id);

    /**
     * 多个商品收藏
     * DELETE members/collection/goods/ids
     * @param goods_ids
     * @return
     */
    @DELETE("members/collection/goods/ids")
    Observable<String> deleteParadiseOrActivitiesCollects(@Query("goods_ids") String goods_ids);

    /**我的商品收藏列表
     * @param params
     */
    @GET("product/search/collectList")
    Observable<ParadiseModel> getParadiseOrActivitiesCollect(@QueryMap Map<String, Object> params);

    /**获取分享语信息
     */
    @GET("product/search/getAndroidParam")
    Observable<ParamModel> getAndroidParam();

    /**
     * 获取邀请码信息
     */
    @GET("product/search/getQqCode")
    Observable<InvitationCodeModel> getInvitationCode();

    /**
     * 编辑参数
     * @param paramModel 请求实体
    */
    @Headers({"Content-type:application/json"})
    @POST("product/search/editAndroidParam")
    Observable<String> editAndroidParam(@Body ParamModel paramModel);

    /**
     * 获取版本信息
     * @param name
     * @param type
     * @return
     */
    @GET("product/search/getVersion")
    Observable<VersionUpdateModel> getVersion(@Query("name") String name, @Query("type")int type);
}
