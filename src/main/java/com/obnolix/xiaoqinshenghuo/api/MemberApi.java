/*
 * Declares the Retrofit endpoints for the member's earnings, balance, withdrawals, points, badge
 * notices, team lists, addresses, payment password, SMS checks, profile edits, store lookup,
 * sign-in, luck draws, banners, agreements and logout. Each call returns an Observable that sends
 * its request when subscribed. The reply shapes are mixed: some come wrapped in BaseResponse,
 * while others map the body directly onto a model, a List or a String. Form-encoded methods send
 * their fields in the body, JSON methods use @Body with an explicit Content-type, and the rest use
 * the query string. updateFace and updateName use paths that MySettingApi also declares, and there
 * updateName sends a form field instead of this JSON body.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.model.BestStoreEntity;
import com.obnolix.xiaoqinshenghuo.model.CustomConfigEntity;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.HomeBg;
import com.obnolix.xiaoqinshenghuo.model.HomePageData;
import com.obnolix.xiaoqinshenghuo.model.JFConfig;
import com.obnolix.xiaoqinshenghuo.model.MemberIsAcEntity;
import com.obnolix.xiaoqinshenghuo.model.PromoteData;
import com.obnolix.xiaoqinshenghuo.model.UpdateValues;
import com.obnolix.xiaoqinshenghuo.model.VipInfo;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;
import com.obnolix.xiaoqinshenghuo.model.income.BalanceDetail;
import com.obnolix.xiaoqinshenghuo.model.income.EarningsDetail;
import com.obnolix.xiaoqinshenghuo.model.income.IncomeRecord;
import com.obnolix.xiaoqinshenghuo.model.income.MemberHomeModel;
import com.obnolix.xiaoqinshenghuo.model.income.OrderQuantity;
import com.obnolix.xiaoqinshenghuo.model.income.PointsHistory;
import com.obnolix.xiaoqinshenghuo.model.income.Promote;
import com.obnolix.xiaoqinshenghuo.model.income.QZDetail;
import com.obnolix.xiaoqinshenghuo.model.income.QZMessage;
import com.obnolix.xiaoqinshenghuo.model.income.QZStatistics;
import com.obnolix.xiaoqinshenghuo.model.income.RevenueDetail;
import com.obnolix.xiaoqinshenghuo.model.income.SYTJ;
import com.obnolix.xiaoqinshenghuo.model.income.Team;
import com.obnolix.xiaoqinshenghuo.model.income.TeamMember;
import com.obnolix.xiaoqinshenghuo.model.income.WithdrawRecord;
import com.obnolix.xiaoqinshenghuo.model.integral.AwardEntity;
import com.obnolix.xiaoqinshenghuo.model.integral.IntegralRecordResponse;
import com.obnolix.xiaoqinshenghuo.model.integral.LuckDrawCountEntity;
import com.obnolix.xiaoqinshenghuo.model.integral.LuckDrawInfoEntity;
import com.obnolix.xiaoqinshenghuo.model.integral.SignInfoResponse;
import com.obnolix.xiaoqinshenghuo.model.passport.UserInfoModel;
import com.obnolix.xiaoqinshenghuo.model.setting.AgreementModel;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paged methods take page_size and then page_no, except queryIntegralRecords, which takes page_no
 * first. Retrofit binds arguments by annotation, so swapping two ints at a call site still
 * compiles and quietly swaps the page values.
 */
public interface MemberApi {

    /**
     * 用户收益首页显示
     */
    @POST("members/home")
    Observable<MemberHomeModel> getMemberHome();

    /**
     * 我的普通订单数量
     */
    @GET("members/order_count_tj")
    Observable<OrderQuantity> getOrderQuantity();

    /**
     * 口碑（团队会员累计）收益明细
     */
    @GET("members/wallet/month_tj")
    Observable<BaseResponse<List<EarningsDetail>>> getEarningsDetail(@Query("type") int type, @Query("page_size") int pageSize, @Query("page_no") int pageNo);

    /**
     * 余额列表/查询
     */
    @GET("members/wallet/list_balance")
    Observable<BalanceDetail> getBalanceDetail(@Query("type") int type, @Query("page_size") int pageSize, @Query("page_no") int pageNo);

    /**
     * 积分记录
     */
    @GET("members/points_his")
    Observable<PointsHistory> getPointsHistory(@Query("type") int type, @Query("page_size") int pageSize, @Query("page_no") int pageNo);

    /**
     * 口碑（团队会员累计）
     */
    @GET("members/wallet/qz_tj")
    Observable<QZDetail> getQZDetail();

    /**
     * 徽章通知
     */
    @GET("members/wallet/qz_notice/list")
    Observable<BaseResponse<QZMessage>> getQZMessage(@Query("page_size") int pageSize, @Query("page_no") int pageNo);

    /**
     * 徽章累积月份
     */
    @GET("members/wallet/month_qz_tj")
    Observable<BaseResponse<QZStatistics>> getQZMonth(@Query("member_id") String member_id, @Query("page_size") int pageSize, @Query("page_no") int pageNo);

    /**
     * 收益明细
     */
    @GET("members/balance/details")
    Observable<RevenueDetail> getRevenueDetail(@Query("date_scope") int date_scope, @Query("page_size") int pageSize, @Query("page_no") int pageNo);

    /**
     * 收益记录列表/查询
     */
    @GET("members/wallet/sy_record")
    Observable<IncomeRecord> getIncomeRecord();

    /**
     * 提现记录列表
     */
    @GET("distribution/withdraw/apply-history")
    Observable<WithdrawRecord> getWithdrawRecord(@Query("date_scope") int date_scope, @Query("page_size") int pageSize, @Query("page_no") int pageNo);

    /**
     * 我的会员权益中心
     */
    @GET("members/cdkey/getVipByMemberId")
    Observable<VipInfo> getVipInfo(@Query("member_id") String memberId);

    /**
     * 推广分享/小程序分享
     */
    @Headers("Content-type:application/json")
    @POST("members/generalize")
    Observable<Promote> getGeneralize(@Body PromoteData data);

    /**
     * 修改会员信息(Android图片地址)
     */
    @PUT("members/doVideoUrl")
    Observable<String> doVideoUrl(@Query("vid") String vid);

    /**
     * 首页背景色
     */
    @POST("members/home/banner/fringe")
    Observable<HomeBg> getHomeBgImg();

    /**
     * 统计
     */
    @GET("members/wallet/sj_tj")
    Observable<BaseResponse<SYTJ>> getSytj();

    /**
     * 团队成员列表
     */
    @GET("members/qz/teamList")
    Observable<List<TeamMember>> getTeamMemberData(@Query("page_size") int pageSize,  @Query("page_no") int pageNo);

    /**
     * This variant returns a Team object for the same page_size and page_no arguments, while
     * getTeamMemberData returns a bare List of TeamMember from members/qz/teamList.
     */
    @GET("members/qz/v2/teamList")
    Observable<Team> getTeamMemberData2(@Query("page_size") int pageSize, @Query("page_no") int pageNo);

    /**
     * 获取地址数据
     */
    @GET("members/addresses")
    Observable<List<Address>> getAddressData();

    /**
     * 创建地址
     */
    @FormUrlEncoded
    @POST("members/address")
    Observable<DataModel> createAddress(@FieldMap Map<String, Object> data);


    /**
     * 编辑地址
     */
    @FormUrlEncoded
    @PUT("members/address/{id}")
    Observable<DataModel> editAddress(@Path("id") String id, @FieldMap Map<String, Object> data);

    /**
     * 删除地址
     */
    @DELETE("members/address/{id}")
    Observable<String> deleteAddress(@Path("id") String id);

    /**
     * 修改支付密码
     *
     * @param password
     */
    @FormUrlEncoded
    @PUT("members/security/password")
    Observable<String> changePassWord(@Field("password") String password);

    /**
     * 是否设置过支付密码
     */
    @GET("members/wallet/check")
    Observable<String> isSetPaypassword();

    /**
     * 修改会员积分
     */
    @PUT("members/points/operation")
    Observable<DataModel> operationIntegral(@Query("operation") String operation);

    /**
     * 发送短信验证码
     */
    @POST("members/security/send")
    Observable<String> sendSmS();

    /**
     * 验证短信验证码
     */
    @GET("members/security/password")
    Observable<String> verifySmS(@Query("sms_code") String smsCode);

    /**
     * 使用推荐链接
     *
     * @param code
     */
    @FormUrlEncoded
    @PUT("members/customcode")
    Observable<DataModel> setInvitationCode(@Field("code") String code);

    /**
     * 更新头像
     */
    @GET("mySettings/updateFace")
    Observable<DataModel> updateFace(@Query("face") String face);


    /**
     * 更新姓名
     */
    @Headers("Content-type:application/json")
    @POST("mySettings/updateName")
    Observable<DataModel> updateName(@Body UpdateValues data);


    /**
     * 更新职业
     */
    @Headers("Content-type:application/json")
    @POST("mySettings/updateOccupation")
    Observable<DataModel> updateOccupation(@Body UpdateValues data);

    /**
     * 更新性别
     */
    @POST("mySettings/updateSex")
    Observable<DataModel> updateSex(@Query("sex") String sex);

    /**
     * goodsId is sent as a String and the coordinates as floats, unlike the double coordinates in
     * the gift shop lookups. The result arrives as a BestStoreEntity inside BaseResponse.
     */
    @GET("shops/near_shop")
    Observable<BaseResponse<BestStoreEntity>> queryStores(@Query("goods_id") String goodsId, @Query("lat")float lat, @Query("lon")float lon);

    //----------积分VIP提升---------------
    @GET("members/custom_config")
    Observable<BaseResponse<CustomConfigEntity>> queryCustomConfig();

    /**
     * The argument named version is sent under the source query key, and the result is a
     * MemberIsAcEntity inside BaseResponse.
     */
    @GET("members/is_ac")
    Observable<BaseResponse<MemberIsAcEntity>> isAc(@Query("source") String version);

    @GET("mainpage/data")
    Observable<BaseResponse<HomePageData>> queryHomePageData();

    /**
     * location is sent as is_total and yearMonthTime under the key sing_in_month. The reply is a
     * SignInfoResponse with no BaseResponse wrapper.
     */
    @GET("members/points/getSignInPointInfo")
    Observable<SignInfoResponse> querySignInfo(@Query("is_total") int location, @Query("sing_in_month") String yearMonthTime);

    /**
     * The arguments run page_no, page_size, type, the reverse of the other paged methods, so
     * callers must pass the page number first. type is a plain int passed through unchanged.
     */
    @GET("members/points/getPointHistoryList")
    Observable<IntegralRecordResponse> queryIntegralRecords(@Query("page_no") int pageNo, @Query("page_size") int pageSize, @Query("type") int type);

    @GET("members/points/get_config")
    Observable<BaseResponse<JFConfig>> getCponfig();

    /**
     * A POST with no body or parameters. The reply is read directly as the nested
     * IntegralRecordResponse.Data type, not as the full class that queryIntegralRecords returns.
     */
    @POST("members/points/signInPoint")
    Observable<IntegralRecordResponse.Data> integralSign();

    /**
     * The location int fills a path segment. This path and the next two begin with member/ and not
     * members/, so they share no prefix with the other calls here.
     */
    @GET("member/luck_draw/info/{location}")
    Observable<BaseResponse<LuckDrawInfoEntity>> queryLuckDrawInfo(@Path("location") int location);

    @GET("member/luck_draw/{location}/count")
    Observable<BaseResponse<LuckDrawCountEntity>> queryLuckDrawCount(@Path("location") int location);

    /**
     * The id path segment selects which draw's award list comes back as a List of AwardEntity.
     */
    @GET("member/luck_draw/{id}/award_list")
    Observable<BaseResponse<List<AwardEntity>>> queryAwardList(@Path("id") int id);

    @FormUrlEncoded
    @POST("members/home/banner")
    Observable<BaseResponse<List<GoodsListModel.BannerBean>>> getActivityInfo(@Field("type")int type);

    /**
     * group is sent as setting_group, and the settings come back as an AgreementModel inside
     * BaseResponse.
     */
    @GET("shops/getSettings")
    Observable<BaseResponse<AgreementModel>> getAgreement(@Query("setting_group")String group);

    /**
     * A GET on the members root that returns a UserInfoModel with no BaseResponse wrapper.
     */
    @GET("members")
    Observable<UserInfoModel> perfectMember();

    /**
     * uid goes in the POST body as a form field, and the raw reply body is returned as a String.
     */
    @FormUrlEncoded
    @POST("members/logout")
    Observable<String> logout(@Field("uid")String uid);

    /**
     * A POST with no body; the old version, the new version and op all travel in the query string.
     */
    @POST("members/add_update_record")
    Observable<BaseResponse<Object>> addUpdateRecord(@Query("old_version") String oldVersion, @Query("new_version") String newVersion, @Query("op") String op);
    @GET("temp/gnj/query")
    Observable<BaseResponse<String>> queryThanks();

    /**
     * Takes no arguments and reads the payload as Object, so any JSON shape in the reply is
     * accepted.
     */
    @GET("members/wallet/read/qz_notice")
    Observable<BaseResponse<Object>> readMessage();
    //----------积分VIP提升---------------
    @POST("members/hz_url")
    Observable<BaseResponse<List<String>>> hz();

}
