/*
 * Declares, as a Retrofit service interface, the HTTP endpoints behind the app's life feed, live
 * streaming, promotion income and PK voting screens. Retrofit builds the implementation, so each
 * method only describes one request: its verb, its path relative to the configured base URL, and
 * how arguments are placed. The life/user calls send query strings, path segments or caller-built
 * RequestBody objects. The xqsh/show calls send form fields, except one multipart upload. Each
 * call returns an RxJava Observable that issues the request when subscribed, once per
 * subscription, and emits the decoded body. No state is shared between methods.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.model.CosConfigEntity;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.income.LiveGoods;
import com.obnolix.xiaoqinshenghuo.model.income.PromoteIncomeData;
import com.obnolix.xiaoqinshenghuo.model.income.PromoteStatistics;
import com.obnolix.xiaoqinshenghuo.model.life.ActiviInfo;
import com.obnolix.xiaoqinshenghuo.model.life.CommentInfo;
import com.obnolix.xiaoqinshenghuo.model.life.CommentUserModel;
import com.obnolix.xiaoqinshenghuo.model.life.DiscoverTypeInfo;
import com.obnolix.xiaoqinshenghuo.model.life.LifeBgmEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeBgmInfoEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeDetailModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeFloatEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeHotSearchEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeMessageResponse;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteCommentEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteExtDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeRecommendEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeReportEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeSearchTopicDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeTopicEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeVideoDetailModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeWallpaperDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.MemberInfo;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NotesCollectionModel;
import com.obnolix.xiaoqinshenghuo.model.life.NotesInfo;
import com.obnolix.xiaoqinshenghuo.model.life.OperationModel;
import com.obnolix.xiaoqinshenghuo.model.life.PKEntity;
import com.obnolix.xiaoqinshenghuo.model.life.ReleaseInfo;
import com.obnolix.xiaoqinshenghuo.model.life.ReportReasonEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TagTypeInfo;
import com.obnolix.xiaoqinshenghuo.model.life.UserInfo;
import com.obnolix.xiaoqinshenghuo.model.life.VideoModel;
import com.obnolix.xiaoqinshenghuo.model.life.VoteEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveCommentInfo;
import com.obnolix.xiaoqinshenghuo.model.live.LiveGoodsResponse;
import com.obnolix.xiaoqinshenghuo.model.live.LiveHeaderEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveIncome;
import com.obnolix.xiaoqinshenghuo.model.live.LiveModel;
import com.obnolix.xiaoqinshenghuo.model.live.LiveOnlineMemberResponse;
import com.obnolix.xiaoqinshenghuo.model.live.LivePushModel;
import com.obnolix.xiaoqinshenghuo.model.live.LiveStatistics;
import com.obnolix.xiaoqinshenghuo.model.live.LiveStatusModel;
import com.obnolix.xiaoqinshenghuo.model.live.TIMSigEntity;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponseInfo;
import com.obnolix.xiaoqinshenghuo.vote.model.BDInfoDetails;
import com.obnolix.xiaoqinshenghuo.vote.model.BDList;
import com.obnolix.xiaoqinshenghuo.vote.model.BDRequest;
import com.obnolix.xiaoqinshenghuo.vote.model.PKList;
import com.obnolix.xiaoqinshenghuo.vote.model.VideoDetails;
import com.obnolix.xiaoqinshenghuo.vote.model.VideoList;
import com.obnolix.xiaoqinshenghuo.vote.model.VoteBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create turns this interface into a proxy, so the methods need no bodies. Each method's
 * annotations are parsed the first time it is invoked, so a malformed declaration fails then with
 * IllegalArgumentException rather than at startup. The Retrofit instance needs an RxJava 2 call
 * adapter for the Observable return types, and a converter that can produce BaseResponse,
 * DataModel and the other models. Methods typed with ResponseBody skip conversion and hand back
 * the raw stream, which the subscriber must read and close.
 */
public interface LifeApi {

    /**
     * Fetches one page of goods attached to a live session, with fixed typed parameters.
     * queryLiveGoods below reaches the same listing through a free-form map and decodes into a
     * different model. The two int paging arguments are primitives and are always sent. A null
     * live id is dropped from the query string by Retrofit, so it is not rejected.
     */
    @GET("goods/list_live_goods?")
    Observable<BaseResponse<LiveGoods>> queryLiveGoodsData(@Query("live_id") String id, @Query("page_size") int pageSize, @Query("page_no") int page_no);

    /**
     * Each map key becomes a query parameter name and each value is sent as its string form.
     * Retrofit throws IllegalArgumentException when the request is built if any key or value is
     * null, so callers must leave unused filters out of the map rather than store null.
     */
    @GET("goods/list_live_goods")
    Observable<BaseResponse<LiveGoodsResponse>> queryLiveGoods(@QueryMap Map<String, Object> queryMap);

    /**
     * Arguments become query parameters in declaration order. For example, title "abc", pageSize
     * 10 and pageNo 2 give live/query_live_data?title=abc&page_size=10&page_no=2. A null title is
     * omitted, which leaves only the two paging parameters.
     */
    @GET("live/query_live_data")
    Observable<BaseResponse<LiveIncome>> queryLiveIncomeData(@Query("title") String title, @Query("page_size") int pageSize, @Query("page_no") int pageNo);

    /**
     * The two String filters are optional as far as Retrofit is concerned. A null status or
     * goods_name is left out of the URL, while any non-null value, including an empty one, is
     * sent. Paging uses the same page_size and page_no names as the live income query.
     */
    @GET("members/generalize/list")
    Observable<BaseResponse<PromoteIncomeData>> queryPopularizeIncomeData(@Query("status") String status, @Query("goods_name") String goods_name, @Query("page_size") int pageSize, @Query("page_no") int pageNo);

    /**
     * This GET has no parameters, so every subscription sends the identical request.
     */
    @GET("live/sy_tj")
    Observable<BaseResponse<LiveStatistics>> queryLiveIncomeStatistics();

    /**
     * Uses the same parameterless form as the live statistics call, decoded into
     * PromoteStatistics. It shares the members/generalize prefix with the income list above.
     */
    @GET("members/generalize/query_tj")
    Observable<BaseResponse<PromoteStatistics>> queryPromoteIncomeStatistics();

    @FormUrlEncoded
    @POST("trade/checkout-params/save_live_goods")
    Observable<DataModel> saveLiveGoods(@Field("goods_id") String id, @Field("live_id") String live_id);

    /**
     * This overload takes a ready-made RequestBody, so the caller fixes both the serialization and
     * the media type. The VoteBean overload that follows posts to the same path but lets the
     * converter serialize the bean and adds a JSON content-type header. The two declare different
     * generic payloads, String here and Object there, so each decodes the reply differently.
     */
    @POST("life/pk-ticket/vote")
    Observable<BaseResponse<String>> vote(@Body RequestBody body);

    /**
     * 投票
     * @param param
     * @return
     */
    @Headers("Content-type:application/json")
    @POST("life/pk-ticket/vote")
    Observable<BaseResponse<Object>> vote(@Body VoteBean param);

    /**
     * 查询PK相关的信息
     * **/
    @Headers("Content-type:application/json")
    @POST("life/user/pk-user/pk_list_info")
    Observable<BaseResponse<BDInfoDetails>> loadPkInfoDetails(@Body BDRequest param);

    /**
     * 查询PK相关参与的视频
     * **/
    @Headers("Content-type:application/json")
    @POST("life/user/pk-user/pk_list_page")
    Observable<BaseResponse<BDList>> loadPkList(@Body BDRequest param);

    /**
     * 查询用户当前对于该活动今日所剩余的票数
     * **/
    @Headers("Content-type:application/json")
    @POST("life/pk-ticket/today_surplus_ticket")
    Observable<BaseResponse<Integer>> getTicketNum(@Body BDRequest param);

    /**
     * 获取pk活动相关数据
     * **/
    @GET("life/user/pk/list")
    @Headers("Content-type:application/json")
    Observable<BaseResponse<PKList>> loadTZSList(@Query("current") int current,
                                                 @Query("size") int size,
                                                 @Query("inTime") boolean inTime);

    /**
     * 查询视频
     * */
    @GET("life/user/pk/load_pk_video")
    Observable<BaseResponse<VideoList>> loadPkVideo(@Query("id") String pkId,
                                                    @Query("size") Integer size,
                                                    @Query("current") Integer current);

    /**
     * 查询PK主题
     * **/
    @GET("life/user/pk/details")
    Observable<BaseResponse<VideoDetails>> loadPkDetails(@Query("id") String id);

    /**
     * 查询PK详情
     *
     * @param id
     * @return
     */
    @GET("life/user/pk/details")
    Observable<BaseResponse<PKEntity>> queryPkById(@Query("id") String id);

    /**
     * 根据笔记Id查询投票相关内容
     *
     * @param videoId
     * @return
     */
    @GET("life/user/pk-user/pk_info_by_video")
    Observable<BaseResponse<VoteEntity>> queryVoteByNoteId(@Query("videoId") String videoId);

    /**
     * 查询直播内容
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/notelive/getLiveList")
    Observable<BaseResponse<LifeNoteDataEntity>> queryLiveList(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取小程序分享图片
     *
     * @return
     */
    @GET("members/life/share/img")
    Observable<ResponseBody> lifeShareQr(@Query("page") String page, @Query("scene") String scene);

    /**
     * 查询笔记
     *
     * @param id
     * @return
     */
    @GET("life/user/noteinfo/{id}")
    Observable<BaseResponse<NoteRecordEntity>> queryNoteInfoById(@Path("id") String id, @Query("userId") String userId);

    /**
     * 获取所有的笔记
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/noteinfo/getNotePage")
    Observable<BaseResponse<LifeNoteExtDataEntity>> queryLifeNotes(@QueryMap Map<String, Object> queryMap);

    /**
     * 根据话题查询笔记
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/noteinfo/getNoteByTopicId")
    Observable<BaseResponse<LifeNoteDataEntity>> queryLifeNoteByTopicId(@QueryMap Map<String, Object> queryMap);

    /**
     * 查询已关注用户的笔记
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/noteinfo/getFollowUserNote")
    Observable<BaseResponse<LifeNoteDataEntity>> queryNotesByFollowed(@QueryMap Map<String, Object> queryMap);

    /**
     * 查询个人用户的笔记
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/noteinfo/myCircle")
    Observable<BaseResponse<LifeNoteDataEntity>> queryNotesByUserId(@QueryMap Map<String, Object> queryMap);

    /**
     * 查询点赞笔记
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/noteinfo/getPraisedNote")
    Observable<BaseResponse<LifeNoteDataEntity>> queryNotesByPraised(@QueryMap Map<String, Object> queryMap);

    /**
     * 删除用户笔记
     *
     * @param noteId
     * @return
     */
    @DELETE("life/user/noteinfo/deleteOwnNote/{noteId}")
    Observable<DataModel> deleteNoteById(@Path("noteId") String noteId, @Query("userId") String userId);

    /**
     * 更新笔记
     *
     * @param id
     * @param requestBody
     * @return
     */
    @PUT("life/user/noteinfo/{id}")
    Observable<BaseResponse<NoteRecordEntity>> modifyNoteById(@Path("id") String id, @Body RequestBody requestBody);

    /**
     * 评论点赞
     *
     * @param requestBody
     * @return
     */
    @POST("life/user/noteComment/userCommentPraised")
    Observable<DataModel> praiseForComment(@Body RequestBody requestBody);

    /**
     * 直播点赞
     *
     * @param requestBody
     * @return
     */
    @POST("life/user/notelive/userNoteLivePraised")
    Observable<DataModel> livePraise(@Body RequestBody requestBody);

    /**
     * 查询笔记评论
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/noteComment/comment/page")
    Observable<BaseResponse<LifeNoteCommentEntity>> queryNoteComments(@QueryMap Map<String, Object> queryMap);

    /**
     * 查询笔记回复
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/noteComment/replyComment/page")
    Observable<BaseResponse<LifeNoteCommentEntity>> queryNoteCommentReplys(@QueryMap Map<String, Object> queryMap);

    /**
     * 评论回复
     *
     * @param requestBody
     * @return
     */
    @POST("life/user/noteComment")
    Observable<BaseResponse<LifeNoteCommentEntity.Record>> postComment(@Body RequestBody requestBody);

    /**
     * 更新用户信息
     *
     * @param requestBody
     * @return
     */
    @PUT("life/user/userinfo/update")
    Observable<DataModel> updateUserInfo(@Body RequestBody requestBody);

    /**
     * 发布笔记
     *
     * @param requestBody
     * @return
     */
    @POST("life/user/noteinfo")
    Observable<BaseResponse<NoteRecordEntity>> publish(@Body RequestBody requestBody);

    /**
     * 获取腾讯云存储配置
     *
     * @return
     */
    @GET("life/user/noteinfo/getTencent")
    Observable<BaseResponse<CosConfigEntity>> fetchCosConfig();

    /**
     * Pages through members attached to a live note's group. size and current are primitives and
     * are always sent; for example, size 20 and current 1 give ?size=20&current=1&noteId=<id>. A
     * null noteId is omitted rather than rejected, so the request then names no note.
     */
    @GET("life/user/notelive/getGroupCoinUser")
    Observable<BaseResponse<LiveOnlineMemberResponse>> queryLiveOnlineMember(@Query("size") int size, @Query("current") int current, @Query("noteId") String noteId);

    /**
     * 获取用户信息
     *
     * @param id
     * @return
     */
    @GET("life/user/userinfo/{id}")
    Observable<BaseResponse<LifeMemberEntity>> queryMemberById(@Path("id") String id, @Query("userId") String userId);

    /**
     * 获取直播推流
     *
     * @param groupId
     * @return
     */
    @GET("life/user/notelive/getPushUrl")
    Observable<BaseResponse<String>> queryPushUrl(@Query("streamId") String groupId, @Query("createTime") long createTime);

    /**
     * 结束直播
     *
     * @param groupId
     * @param userId
     * @return
     */
    @PUT("life/user/notelive/endOfLive/{noteId}")
    Observable<BaseResponse<NoteRecordEntity>> stopPush(@Path("noteId") String groupId, @Query("userId") String userId);

    /**
     * 查询直播下架原因
     *
     * @param noteId
     * @return
     */
    @GET("life/user/notelive/liveDisableReason")
    Observable<BaseResponse<String>> queryLiveOffReason(@Query("noteId") String noteId);

    /**
     * 获取即时通讯用户签名
     *
     * @param userId
     * @return
     */
    @GET("life/user/notelive/getUsersig/{userId}")
    Observable<BaseResponse<TIMSigEntity>> queryTIMSig(@Path("userId") String userId);

    /**
     * 更新点赞
     *
     * @param requestBody
     * @return
     */
    @POST("life/user/noteinfo/userNotePraised")
    Observable<DataModel> praise(@Body RequestBody requestBody);

    /**
     * 更新观看
     *
     * @param noteId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("life/user/noteinfo/userNoteBrowse/{noteId}")
    Observable<DataModel> updateViewCount(@Path("noteId") String noteId, @Field("userId") String userId);

    /**
     * 获取直播详情
     *
     * @param noteId
     * @return
     */
    @GET("life/user/notelive/getLiveHeadInfo")
    Observable<BaseResponse<LiveHeaderEntity>> queryLiveHeader(@Query("noteId") String noteId);

    /**
     * 直播申请
     *
     * @return
     */
    @POST("life/user/liveApply")
    Observable<DataModel> liveApply(@Body RequestBody requestBody);

    /**
     * 发送腾讯消息
     *
     * @param requestBody
     * @return
     */
    @POST("life/user/notelive/sendGroupMsg")
    Observable<BaseResponse<String>> sendTextMsg(@Body RequestBody requestBody);

    /**
     * 用户禁言
     *
     * @param requestBody
     * @return
     */
    @PUT("life/user/notelive/forbidSendMsg")
    Observable<DataModel> muteGroupMember(@Body RequestBody requestBody);

    /**
     * 查询用户是否被禁言
     *
     * @param groupId
     * @param userId
     * @return
     */
    @GET("life/user/notelive/getForbiddenSpeech")
    Observable<BaseResponse<Integer>> isMute(@Query("groupId") String groupId, @Query("userId") String userId);

    /**
     * 创建话题
     *
     * @param requestBody
     * @return
     */
    @POST("life/user/topicTag/addTopic")
    Observable<BaseResponse<LifeTopicEntity>> createTopic(@Body RequestBody requestBody);

    /**
     * 建直播
     *
     * @param requestBody
     * @return
     */
    @POST("life/user/notelive/addLive")
    Observable<BaseResponse<NoteRecordEntity>> createLive(@Body RequestBody requestBody);

    /**
     * 分享统计
     *
     * @param requestBody
     * @return
     */
    @POST("life/user/noteinfo/userShare")
    Observable<DataModel> shareStatics(@Body RequestBody requestBody);

    /**
     * 查询话题
     *
     * @param topicId
     * @return
     */
    @GET("life/user/topicTag/{id}")
    Observable<BaseResponse<LifeTopicEntity>> queryTopicById(@Path("id") String topicId);

    /**
     * 分页查询话题
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/topicTag/page")
    Observable<LifeSearchTopicDataEntity> queryTopics(@QueryMap Map<String, Object> queryMap);

    /**
     * 查询壁纸
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/background/page")
    Observable<BaseResponse<LifeWallpaperDataEntity>> queryWallpapers(@QueryMap Map<String, Object> queryMap);

    /**
     * 根据名称查询话题
     *
     * @param topicName
     * @return
     */
    @GET("life/user/topicTag/getByName")
    Observable<BaseResponse<LifeTopicEntity>> queryTopicByName(@Query("name") String topicName);

    /**
     * 查询搜索关键词
     *
     * @param userId
     * @return
     */
    @GET("life/user/search/getSearchLog")
    Observable<BaseResponse<List<String>>> queryUserSearchList(@Query("userId") String userId);

    /**
     * 查询未读消息数
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/userMessage/getUserMessageNum")
    Observable<BaseResponse<Integer>> queryUnreadNum(@QueryMap Map<String, Object> queryMap);

    /**
     * 标记消息所有已读
     *
     * @param userId
     * @return
     */
    @PUT("life/user/userMessage/markReadAllMessages")
    Observable<DataModel> markReadAll(@Query("userId") String userId);

    /**
     * 标记消息已读
     *
     * @param requestBody
     * @return
     */
    @PUT("life/user/userMessage/markReadMessages")
    Observable<DataModel> markRead(@Body RequestBody requestBody);

    /**
     * 获取用户消息
     *
     * @param queryMap
     * @return
     */
    @GET("life/user/userMessage/getUserMessages")
    Observable<BaseResponse<LifeMessageResponse>> queryMessages(@QueryMap Map<String, Object> queryMap);

    /**
     * 查询用户搜索
     *
     * @param searchMap
     * @return
     */
    @GET("life/user/search/userSearchList")
    Observable<ResponseBody> querySearchResultByKeyword(@QueryMap Map<String, Object> searchMap);

    /**
     * 查询热词
     *
     * @param type
     * @return
     */
    @GET("life/user/search/getHotSearchList")
    Observable<BaseResponse<List<LifeHotSearchEntity>>> queryHotSearch(@Query("type") int type);

    /**
     * 获取热门话题
     *
     * @return
     */
    @GET("life/user/setupRecommend/getHotTopicList")
    Observable<BaseResponse<List<LifeTopicEntity>>> queryHotTopic();

    /**
     * 获取推荐用户
     *
     * @return
     */
    @GET("life/user/setupRecommend/getRecommendUser")
    Observable<BaseResponse<List<LifeRecommendEntity>>> queryRecommend(@Query("userId") String userId);

    /**
     * 获取笔记BGM
     *
     * @param userId
     * @return
     */
    @GET("life/user/noteinfo/getCloudMusicList")
    Observable<BaseResponse<List<LifeBgmEntity>>> queryBgm(@Query("userId") String userId);

    /**
     * 查询BGM详情
     *
     * @param musicId
     * @return
     */
    @GET("life/user/noteinfo/getCloudMusicDetail/{musicId}")
    Observable<BaseResponse<LifeBgmInfoEntity>> queryBgmById(@Path("musicId") String musicId);

    /**
     * This call and the two followBlack lists after it share the LifeMemberDataEntity response
     * type and take filters and paging as a query map. The same rule holds for all three: a null
     * key or value throws when the call is built.
     */
    @GET("life/user/followBlack/getUserBlacklist")
    Observable<BaseResponse<LifeMemberDataEntity>> queryDisallowList(@QueryMap Map<String, Object> queryMap);

    /**
     * Fans list for the id and paging carried in the map. The map keys are passed through
     * unchanged as parameter names.
     */
    @GET("life/user/followBlack/getUserFans")
    Observable<BaseResponse<LifeMemberDataEntity>> queryFans(@QueryMap Map<String, Object> queryMap);

    /**
     * Follow list, built the same way as the fans query, with the same response type.
     */
    @GET("life/user/followBlack/getUserFollow")
    Observable<BaseResponse<LifeMemberDataEntity>> queryFollows(@QueryMap Map<String, Object> queryMap);

    /**
     * The fans and follows lists send their filters as a query map on GET, but this mutual list
     * posts them in a body. The caller must therefore build a RequestBody with its own media type
     * instead of a map.
     */
    @POST("life/user/followBlack/getUserFansFollow")
    Observable<BaseResponse<LifeMemberDataEntity>> queryFriends(@Body RequestBody requestBody);

    /**
     * The result is a bare Integer inside BaseResponse, and its codes are not interpreted here.
     * The two strings bind by position to userId and blacklistUserId, so swapping the arguments
     * silently reverses which pair is checked.
     */
    @GET("life/user/followBlack/isUserBlacklist")
    Observable<BaseResponse<Integer>> queryIsDisallow(@Query("userId") String userId, @Query("blacklistUserId") String blacklistUserId);

    /**
     * Shares the followBlack prefix with queryIsDisallow and queryDisallowList. The body is a raw
     * RequestBody, so its fields and media type are set entirely by the code that builds it.
     */
    @POST("life/user/followBlack/userBlack")
    Observable<DataModel> disallow(@Body RequestBody requestBody);

    /**
     * The {id} placeholder is bound from the parameter named userId. Retrofit percent-encodes the
     * value into the path segment and throws IllegalArgumentException if it is null. The counts
     * come back in LifeMemberEntity, the type queryMemberById also returns.
     */
    @GET("life/user/followBlack/getFansFollowNum/{id}")
    Observable<BaseResponse<LifeMemberEntity>> queryFollowFansNum(@Path("id") String userId);

    /**
     * Reads the current floating window activity. Any combination of keys can be sent through the
     * map, provided none of its values is null.
     */
    @GET("life/user/noteinfo/getCurrentWindowsActivity")
    Observable<BaseResponse<LifeFloatEntity>> queryFloat(@QueryMap Map<String, Object> queryMap);

    /**
     * Like queryIsDisallow, this returns a server-defined Integer. The ids bind by position to
     * userId and followUserId, so their order decides the direction of the relation asked about.
     */
    @GET("life/user/followBlack/isFrients")
    Observable<BaseResponse<Integer>> queryRelationById(@Query("userId") String userId, @Query("followUserId") String followUserId);

    /**
     * Sends the follow action as a raw body. saveFollow and cancelFollow further down belong to
     * the xqsh/show path family and take form fields instead, so their parameters do not carry
     * over to this call.
     */
    @POST("life/user/followBlack/userFollow")
    Observable<DataModel> follow(@Body RequestBody body);

    /**
     * The target user goes into the path, while the acting user and the remark go into the query
     * string of a PUT that has no body argument. Retrofit supplies an empty body because PUT
     * requires one. remarkName is percent-encoded, so spaces or Chinese characters are sent
     * encoded, and a null remarkName drops the parameter.
     */
    @PUT("life/user/userinfo/updateRemark/{remarkUserId}")
    Observable<DataModel> updateRemark(@Path("remarkUserId") String remarkUserId, @Query("userId") String userId, @Query("remarkName") String remarkName);

    /**
     * 更新壁纸
     *
     * @param requestBody
     * @return
     */
    @PUT("life/user/background/changeUserBackground")
    Observable<DataModel> updateWallpaper(@Body RequestBody requestBody);

    /**
     * 举报
     *
     * @param requestBody
     * @return
     */
    @POST("life/user/accusation")
    Observable<DataModel> report(@Body RequestBody requestBody);

    /**
     * 查询举报原因选项
     *
     * @param setupValue
     * @return
     */
    @GET("life/user/accusation/getAccusationReason")
    Observable<BaseResponse<List<ReportReasonEntity>>> queryReportResons(@Query("setupValue") String setupValue);

    /**
     * 查询被举报下架的原因
     *
     * @param type
     * @param accusationId
     * @return
     */
    @GET("life/user/accusation/getByAccusationId")
    Observable<BaseResponse<LifeReportEntity>> queryOffReason(@Query("type") int type, @Query("accusationId") String accusationId);

    /**
     * From here on, each method except the multipart upload and the three life/user calls at the
     * end posts application/x-www-form-urlencoded fields to an xqsh/show path. This one takes two
     * named fields, and a null uid or tic is left out of the form.
     */
    @POST("xqsh/show/list_type")
    @FormUrlEncoded
    Observable<BaseResponse<List<TagTypeInfo>>> getTypeList(@Field("uid") String uid, @Field("tic") String tic);

    @POST("xqsh/show/index_tuwen_list")
    @FormUrlEncoded
    Observable<BaseResponse<DiscoverTypeInfo>> getFindLifeList(@FieldMap Map<String, Object> map);

    /**
     * The payload is nested twice, BaseResponse around BaseResponseInfo around VideoModel, and the
     * converter must see JSON of that shape. getLiveList and getCollectionList use the same double
     * wrapper.
     */
    @POST("xqsh/show/all_video_list")
    @FormUrlEncoded
    Observable<BaseResponse<BaseResponseInfo<VideoModel>>> getAllVideo(@FieldMap Map<String, Object> map);

    /**
     * Paired with saveFollow on the sibling path. The map's keys become form field names verbatim,
     * so both calls must use the spelling the server expects.
     */
    @POST("xqsh/show/follow_cancel")
    @FormUrlEncoded
    Observable<DataModel> cancelFollow(@FieldMap Map<String, Object> map);

    /**
     * Follow action for the xqsh/show family, returning DataModel like its cancel counterpart.
     */
    @POST("xqsh/show/follow_save")
    @FormUrlEncoded
    Observable<DataModel> saveFollow(@FieldMap Map<String, Object> map);

    /**
     * The attention list and the fans list below both decode into UserInfo, so one adapter model
     * can serve both screens.
     */
    @POST("xqsh/show/my_guanzhu")
    @FormUrlEncoded
    Observable<BaseResponse<UserInfo>> getAttentionList(@FieldMap Map<String, Object> map);

    /**
     * This list and getMessageList below both return NotesInfo and differ only in path. Which feed
     * is shown depends on the method called, not on the map.
     */
    @POST("xqsh/show/guanzhu_message_list")
    @FormUrlEncoded
    Observable<BaseResponse<NotesInfo>> getFollowMessageList(@FieldMap Map<String, Object> map);

    /**
     * General message list. Paging keys, if any, are whatever the caller puts in the map.
     */
    @POST("xqsh/show/message_list")
    @FormUrlEncoded
    Observable<BaseResponse<NotesInfo>> getMessageList(@FieldMap Map<String, Object> map);

    /**
     * getVideoMessageDetail posts to the same message_view path with the same map but decodes into
     * LifeVideoDetailModel. The caller, not the server, chooses which model a reply is parsed
     * into.
     */
    @POST("xqsh/show/message_view")
    @FormUrlEncoded
    Observable<BaseResponse<LifeDetailModel>> getMessageDetail(@FieldMap Map<String, Object> map);

    /**
     * Video counterpart of getMessageDetail. If the reply's JSON does not fit
     * LifeVideoDetailModel, the converter fails or leaves fields unset depending on its settings.
     */
    @POST("xqsh/show/message_view")
    @FormUrlEncoded
    Observable<BaseResponse<LifeVideoDetailModel>> getVideoMessageDetail(@FieldMap Map<String, Object> map);

    /**
     * Returns OperationModel, as collectionMessage and fabulousComment do, so the like and collect
     * actions share one response type.
     */
    @POST("xqsh/show/message_zan")
    @FormUrlEncoded
    Observable<BaseResponse<OperationModel>> fabulousMessage(@FieldMap Map<String, Object> map);

    /**
     * Declared with a raw BaseResponse, so its payload has no target type and the compiler cannot
     * check how it is used. deleteMessage on the next path returns DataModel instead, and the two
     * methods point at different paths.
     */
    @POST("xqsh/show/message_del")
    @FormUrlEncoded
    Observable<BaseResponse> delMessage(@FieldMap Map<String, Object> map);

    /**
     * Delete call on message_delete, decoded into DataModel rather than a BaseResponse wrapper.
     */
    @POST("xqsh/show/message_delete")
    @FormUrlEncoded
    Observable<DataModel> deleteMessage(@FieldMap Map<String, Object> map);

    /**
     * Fans list for the xqsh/show family, returning UserInfo like getAttentionList.
     */
    @POST("xqsh/show/my_fans")
    @FormUrlEncoded
    Observable<BaseResponse<UserInfo>> getFansList(@FieldMap Map<String, Object> map);

    /**
     * Collect action. Its reply type matches the like call, so both can update the same operation
     * state.
     */
    @POST("xqsh/show/message_collection")
    @FormUrlEncoded
    Observable<BaseResponse<OperationModel>> collectionMessage(@FieldMap Map<String, Object> map);

    /**
     * Member home page data, decoded into MemberInfo. updateMember below writes to the same
     * family.
     */
    @POST("xqsh/show/member_index")
    @FormUrlEncoded
    Observable<BaseResponse<MemberInfo>> getMemberIndex(@FieldMap Map<String, Object> map);

    /**
     * This is another raw BaseResponse, so whatever data the server returns is not mapped to a
     * model.
     */
    @POST("xqsh/show/update_member")
    @FormUrlEncoded
    Observable<BaseResponse> updateMember(@FieldMap Map<String, Object> map);

    /**
     * Saves a comment and returns the resulting CommentUserModel. replyCommentMessage uses the
     * same reply type.
     */
    @POST("xqsh/show/comment_save")
    @FormUrlEncoded
    Observable<BaseResponse<CommentUserModel>> saveCommentMessage(@FieldMap Map<String, Object> map);

    /**
     * Queries live status with the map's fields and decodes into LiveStatusModel.
     */
    @POST("xqsh/show/live_status")
    @FormUrlEncoded
    Observable<BaseResponse<LiveStatusModel>> getLiveStatus(@FieldMap Map<String, Object> map);

    /**
     * Updates the live cover. Like the other xqsh/show write calls, it returns DataModel.
     */
    @POST("xqsh/show/update_live_cover")
    @FormUrlEncoded
    Observable<DataModel> updateLifeLiveCover(@FieldMap Map<String, Object> map);

    /**
     * Starting a live session returns LivePushModel. endLifeLive is the matching call that closes
     * the session.
     */
    @POST("xqsh/show/save_live")
    @FormUrlEncoded
    Observable<BaseResponse<LivePushModel>> releaseLifeLive(@FieldMap Map<String, Object> map);

    /**
     * Ends the live session and returns only DataModel.
     */
    @POST("xqsh/show/end_live")
    @FormUrlEncoded
    Observable<DataModel> endLifeLive(@FieldMap Map<String, Object> map);

    /**
     * Likes a comment and returns OperationModel, the same reply type as the message like.
     */
    @POST("xqsh/show/comment_zan")
    @FormUrlEncoded
    Observable<BaseResponse<OperationModel>> fabulousComment(@FieldMap Map<String, Object> map);

    /**
     * Publishes an image-and-text post. The video variant on the next path returns the same
     * ReleaseInfo type.
     */
    @POST("xqsh/show/save_tuwen")
    @FormUrlEncoded
    Observable<BaseResponse<ReleaseInfo>> releaseGoodsLife(@FieldMap Map<String, Object> map);

    /**
     * Video post publish. It takes form fields, while the media itself goes through the multipart
     * uploadVideo call.
     */
    @POST("xqsh/show/save_video")
    @FormUrlEncoded
    Observable<BaseResponse<ReleaseInfo>> releaseGoodsLifeVideo(@FieldMap Map<String, Object> map);

    @Multipart
    @POST("xqsh/show/video_upload")
    Observable<DataModel> uploadVideo(@Part List<MultipartBody.Part> partList);

    /**
     * Comment list for the ids and paging held in the map, decoded into CommentInfo.
     */
    @POST("xqsh/show/comment_list")
    @FormUrlEncoded
    Observable<BaseResponse<CommentInfo>> getCommentMessageList(@FieldMap Map<String, Object> map);

    /**
     * Mutes a user within the xqsh/show family. muteGroupMember above does the same kind of action
     * through a life/user path with a RequestBody.
     */
    @POST("xqsh/show/save_jinyan")
    @FormUrlEncoded
    Observable<DataModel> saveForbiddenWords(@FieldMap Map<String, Object> map);

    /**
     * Posts a reply to a comment and returns CommentUserModel, like saveCommentMessage.
     */
    @POST("xqsh/show/comment_reply")
    @FormUrlEncoded
    Observable<BaseResponse<CommentUserModel>> replyCommentMessage(@FieldMap Map<String, Object> map);

    /**
     * Fetches newer live comments into LiveCommentInfo. What counts as newer depends on the fields
     * the caller puts in the map.
     */
    @POST("xqsh/show/comment_new")
    @FormUrlEncoded
    Observable<BaseResponse<LiveCommentInfo>> getLiveCommentNew(@FieldMap Map<String, Object> map);

    /**
     * Live list, wrapped in BaseResponse around BaseResponseInfo around LiveModel, the same
     * nesting used for videos.
     */
    @POST("xqsh/show/index_live_list")
    @FormUrlEncoded
    Observable<BaseResponse<BaseResponseInfo<LiveModel>>> getLiveList(@FieldMap Map<String, Object> map);

    /**
     * Report action for the xqsh/show family. The life/user report call above takes a RequestBody
     * instead.
     */
    @POST("xqsh/show/accusation")
    @FormUrlEncoded
    Observable<DataModel> accusation(@FieldMap Map<String, Object> map);

    /**
     * Collection list, using the double wrapper around NotesCollectionModel.
     */
    @POST("xqsh/show/collection_list")
    @FormUrlEncoded
    Observable<BaseResponse<BaseResponseInfo<NotesCollectionModel>>> getCollectionList(@FieldMap Map<String, Object> map);

    /**
     * PK activity info, decoded into ActiviInfo. Its map argument is named params, but it follows
     * the same form-field and non-null rules as the others.
     */
    @POST("xqsh/show/pk_info")
    @FormUrlEncoded
    Observable<BaseResponse<ActiviInfo>> getActivityInfo(@FieldMap Map<String, Object> params);

    /**
     * 收藏背景音乐
     */
    @POST("life/user/userinfo/musicCollection")
    Observable<BaseResponse<Integer>> collectBgm(@Body RequestBody body);

    /**
     * 删除音乐收藏
     */
    @DELETE("life/user/userinfo/userMusic/{id}")
    Observable<DataModel> delCollectBgm(@Path("id") Integer id);

    /**
     * 清空搜索记录
     */
    @DELETE("life/user/search/deleteAll/{userId}")
    Observable<DataModel> delAllHistoryRecords(@Path("userId") String userId);
}
