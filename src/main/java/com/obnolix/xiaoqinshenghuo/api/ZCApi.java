package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.crowdfunding.model.Category;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.HotRecommend;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.JoinZC;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.ZCBanner;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.ZCGoods;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.ZCSearchBean;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

//众筹所需工具类的api接口
public interface ZCApi {
    //设置搜索关键字
    @GET("zhongchou/keyword/add")
    Observable<BaseResponse<String>> setSearchContent(
            @Query("config_id") Integer configId,
            @Query("keyword") String keyword
    );

    //获取搜索关键字
    @GET("zhongchou/keyword/history")
    Observable<BaseResponse<List<ZCSearchBean>>> getSearchHistoryTag();

    //清除关键字数据
    @GET("zhongchou/keyword/delete")
    Observable<BaseResponse<String>> clearSearchContent();

    //获取众筹的banner数据
    @GET("zhongchou/home_page/banner")
    Observable<BaseResponse<List<ZCBanner>>> getZCBanner(
            @Query("show_plateau") int showPlateau
    );

    //品类接口
    @GET("zhongchou/home_page/king_kong_area")
    Observable<BaseResponse<List<Category>>> getCategory();

    //获取热门的好宝推荐数据
    @GET("zhongchou/search")
    Observable<BaseResponse<List<HotRecommend>>> getHotData(
            @Query("config_type") int configType
    );

    //获取众筹全部商品 && 获取众筹搜索商品数据
    @GET("zhongchou/search/list")
    Observable<BaseResponse<ZCGoods>> getZCData(
            @Query("type") Integer type,//(可选) 非必填需要为 0，只需要关键字的时候为 1，（可以和品列表分级合并在一起判断）
            @Query("keyword") String keyword,//(必填) 关键字
            @Query("recommend") Integer recommend,//(可选) 非必填需要为0，只需要商家设置的感兴趣商品的时候为 1
            @Query("page_size") int pageSize,//(必填) 默认为 10
            @Query("page_no") int pageNo,//(必填) 页码
            @Query("location") String location//(必填) 城市地址
    );

    //发起类型点击发起-创建众筹订单
    @Headers({"Content-type:application/json"})
    @POST("trade/v2/createZC")
    Observable<BaseResponse<DataModel>> createZC(
            @Body JoinZC joinZC
    );
}
