/*
 * Collects page addresses as string constants, and has no methods. Most are hash-routed pages
 * built by appending a "#/..." route to ApiConfig.BASE_WEB_URL; some are relative page paths with
 * no host; a few are written as absolute addresses. Because BASE_WEB_URL is a non-final static
 * field, the joined values are worked out once when ApiUrl is initialized, so reassigning
 * ApiConfig.BASE_WEB_URL later does not change them. Several constants hold String.format
 * placeholders or end in "?" or "=", so callers must supply parameters in the expected order or
 * append them.
 */
package com.obnolix.xiaoqinshenghuo.api;

public class ApiUrl {
    /**
     * A full absolute address that does not use any ApiConfig base, so changing the hosts there
     * leaves it as it is.
     */
    public static final String ONLINE_SERVICE_ADDR = "https://lut.zoosnet.net/LR/Chatpre.aspx?id=ZOOSNET_ID_PLACEHOLDER&lng=cn";

    /**
     * Everything after "#" is the URL fragment, so routes and their query strings here are read by
     * the page in the browser rather than sent to the server in the HTTP request.
     */
    public static final String NEW_URL = ApiConfig.BASE_WEB_URL + "#/pages/news/news";
    public static final String COMMODITY_DETAILS_URL = ApiConfig.BASE_WEB_URL + "#/pages/commoditydetails/commoditydetails";
    public static final String CITY_URL = ApiConfig.BASE_WEB_URL + "#/pages/city/city";
    public static final String MASONRY_URL = ApiConfig.BASE_WEB_URL + "#/pages/me/masonry/masonry";

    public static final String STORE_URL = ApiConfig.BASE_WEB_URL + "#/pages/shopping/store/store";
    /**
     * Store list and store details differ only in the last route segment under shopping/store.
     */
    public static final String STORE_DETAILS_URL = ApiConfig.BASE_WEB_URL + "#/pages/shopping/store/stdetails";

    //活动列表
    public static final String ACTIVITY_LIST_URL = ApiConfig.BASE_WEB_URL + "#/pages/Activitylist/Activitylist";
    //乐园
    public static final String PARADISE_URL = ApiConfig.BASE_WEB_URL + "#/pages/paradise/paradise";

    public static final String EVENT_DETAILS_URL = ApiConfig.BASE_WEB_URL + "#/pages/Eventdetails/Eventdetails";

    public static final String RUSH_URL = ApiConfig.BASE_WEB_URL + "#/pages/shopping/rush/rush";

    public static final String CLASSIFY_URL = ApiConfig.BASE_WEB_URL + "#/pages/classify/classify";
    public static final String GROUP_URL = ApiConfig.BASE_WEB_URL + "#/pages/group/group";
    public static final String CROWD_URL = ApiConfig.BASE_WEB_URL + "#/pages/shopping/Crowd/crowd";
    public static final String COMMOD_LIST_URL = ApiConfig.BASE_WEB_URL + "#/pages/commodlist/commodlist";
    public static final String CAT_URL = ApiConfig.BASE_WEB_URL + "#/pages/shopping/Cart/cart";
    public static final String ME_URL = ApiConfig.BASE_WEB_URL + "#/pages/me/me";
    public static final String SHARE_URL = ApiConfig.BASE_WEB_URL + "#/pages/share/share";
    public static final String CROWD_DETAIL_URL = ApiConfig.BASE_WEB_URL + "#/pages/shopping/Crowd/details";
    /**
     * Holds the same string as NAME_AUTH further down; REAL_AUTH adds "?type=person" to that
     * route.
     */
    public static final String NAME_AUTH_URL = ApiConfig.BASE_WEB_URL + "#/pages/me/set/personalInformation/nameAuth/nameAuth";
    public static final String QR_CODE_URL = ApiConfig.BASE_WEB_URL + "#/pages/me/ercode/ercode";
    public static final String MINE_CENTER_URL = ApiConfig.BASE_WEB_URL + "#/pages/me/set/set";
    public static final String VIP_CENTER_URL = ApiConfig.BASE_WEB_URL + "#/pages/me/member/member";

    public static final String MINE_INFO = ApiConfig.BASE_WEB_URL + "#/pages/me/set/personalInformation/personalInformation";
    /**
     * The order pages below share one or two routes and are told apart only by the pageFlag and
     * type values in the fragment query.
     */
    public static final String PHYSICAL_OERDER_SERVICE = ApiConfig.BASE_WEB_URL + "#/pages/me/sales/sales?pageFlag=4&type=4";
    public static final String PHYSICAL_OERDER_UNPAY = ApiConfig.BASE_WEB_URL + "#/pages/me/order/order?pageFlag=1&type=4";
    public static final String PHYSICAL_OERDER_UNRECEIVE = ApiConfig.BASE_WEB_URL + "#/pages/me/order/order?pageFlag=3&type=4";
    public static final String PHYSICAL_OERDER_UNEVULUATION = ApiConfig.BASE_WEB_URL + "#/pages/me/order/order?pageFlag=4&type=4";

    /**
     * pageFlag=0 with type=4 forms the "all" entry of the physical order set, next to the pageFlag
     * 1, 3 and 4 entries above.
     */
    public static final String PHYSICAL_OERDER_ALL = ApiConfig.BASE_WEB_URL + "#/pages/me/order/order?pageFlag=0&type=4";
    /**
     * Unlike its neighbours this one carries only type=7, with no pageFlag.
     */
    public static final String PHYSICAL_OERDER_GIFTPACK = ApiConfig.BASE_WEB_URL + "#/pages/me/order/order?type=7";

    /**
     * The service order set repeats the same pageFlag values as the physical set but uses type=3
     * instead of type=4.
     */
    public static final String SERVICE_OERDER_UNPAY = ApiConfig.BASE_WEB_URL + "#/pages/me/order/order?pageFlag=1&type=3";
    public static final String SERVICE_OERDER_UNEVULUATION = ApiConfig.BASE_WEB_URL + "#/pages/me/order/order?pageFlag=4&type=3";
    public static final String SERVICE_OERDER_ALL = ApiConfig.BASE_WEB_URL + "#/pages/me/order/order?pageFlag=0&type=3";
    public static final String SERVICEL_OERDER_UNRECEIVE = ApiConfig.BASE_WEB_URL + "#/pages/me/order/order?pageFlag=3&type=3";
    public static final String JHM = ApiConfig.BASE_WEB_URL + "#/pages/me/activationCode/activationCode";
    /**
     * Adds pageType=1 to the discount route.
     */
    public static final String DKQ = ApiConfig.BASE_WEB_URL + "#/pages/me/discount/discount?pageType=1";
    /**
     * Its route sits under "pagesD" rather than "pages".
     */
    public static final String ANS_URL = ApiConfig.BASE_WEB_URL + "#/pagesD/activity/questionActivity";

    public static final String LB = ApiConfig.BASE_WEB_URL + "#/pages/me/member/giftTicket/giftTicket";
    public static final String LB_ORDER = ApiConfig.BASE_WEB_URL + "#/pages/me/member/giftOrder/giftOrder";

    /**
     * Holds the same string as INIT_PAY_PASSWORD.
     */
    public static final String PAY_PASSWORD = ApiConfig.BASE_WEB_URL + "#/pages/me/set/personalInformation/changePayPassword/changePayPassword";

    public static final String NAME_AUTH = ApiConfig.BASE_WEB_URL + "#/pages/me/set/personalInformation/nameAuth/nameAuth";
    /**
     * Shares the nameAuth folder with NAME_AUTH and ends in "auditing" instead.
     */
    public static final String NAME_AUTH_WAIT = ApiConfig.BASE_WEB_URL + "#/pages/me/set/personalInformation/nameAuth/auditing";

    public static final String GOODS_SETTLEMENT = ApiConfig.BASE_WEB_URL + "#/pages/shopping/Crowd/settlement";

    //营养饮品
    public static final String YP_URL = ApiConfig.BASE_WEB_URL + "#/pages/drink/drink?";
    //众筹
    public static final String ZC_URL = ApiConfig.BASE_WEB_URL + "#/pages/shopping/Crowd/crowd?pageType=1";
    //幸运抽奖
    public static final String LUCK_DRAW = ApiConfig.BASE_WEB_URL + "#/pages/integral/luckdraw";
    /**
     * A relative path with no host or "#/" prefix; it names the same route that NG_ACTIVITY uses
     * below.
     */
    public static final String APPLETS_NG_ACTIVITY = "pages/activityVote/internalPurchaseMeeting";
    /**
     * Takes three %s arguments for String.format, in the order shareActivityId, shareId and
     * share_source, while isWebCodetype is fixed at 0.
     */
    public static final String NG_ACTIVITY = ApiConfig.BASE_WEB_URL + "#/pages/activityVote/internalPurchaseMeeting?isWebCodetype=0&shareActivityId=%s&shareId=%s&share_source=%s";

    /**
     * The same route as APPLETS_HAPPY_TEST, but as an absolute hash URL on BASE_WEB_URL.
     */
    public static final String HAPPY_TEST = ApiConfig.BASE_WEB_URL + "#/pages/activityVote/testIndex";

    //礼遇
    public static final String LY_URL = ApiConfig.BASE_WEB_URL + "#/pages/giftBag/giftBag";
    //礼遇订单
    public static final String LY_ORDER_URL = ApiConfig.BASE_WEB_URL + "#/pages/paradise/paradiseOrder/paradiseOrder";
    //谢谢你的有光 活动页面
    public static final String THANKS_ACTIVITY = ApiConfig.BASE_WEB_URL + "#/pages/activityVote/thanksActivity";
    //谢谢你的有光 用户活动说明页面
    public static final String THANKS_ACTIVITY_INTRO = ApiConfig.BASE_WEB_URL + "#/pages/activityVote/thanksActivityIntro";
    //欢乐双蛋季 投票活动页面
    public static final String DOUBLE_EGG_ACTIVITY = ApiConfig.BASE_WEB_URL + "#/pages/activityVote/evenActivity";
    /**
     * Points at the evaluate page under me/order.
     */
    public static final String GOODS_REMARKER = ApiConfig.BASE_WEB_URL + "#/pages/me/order/evaluate";
    //商品抽奖
    public static final String SPCJ_URL = ApiConfig.BASE_WEB_URL + "#/pages/integral/luckdraw?id=%d&type=0";
    //修改手机号
    public static final String CHANGE_MOBILE_PHONE = ApiConfig.BASE_WEB_URL + "#/pages/me/set/personalInformation/changePhone/changePhone";

    /**
     * Goes one folder deeper than INIT_PAY_PASSWORD, into payPwdManage, so the two constants open
     * different pages.
     */
    public static final String CHANGE_PAY_PASSWORD = ApiConfig.BASE_WEB_URL + "#/pages/me/set/personalInformation/changePayPassword/payPwdManage/payPwdManage";

    public static final String INIT_PAY_PASSWORD = ApiConfig.BASE_WEB_URL + "#/pages/me/set/personalInformation/changePayPassword/changePayPassword";

    /**
     * The login-password route sits beside the pay-password ones under personalInformation.
     */
    public static final String CHANGE_LOGIN_PASSWORD = ApiConfig.BASE_WEB_URL + "#/pages/me/set/personalInformation/changePassword/changePassword";

    //实名认证
    public static final String REAL_AUTH = ApiConfig.BASE_WEB_URL + "#/pages/me/set/personalInformation/nameAuth/nameAuth?type=person";

    /**
     * Ends with "sn=", so the value has to be appended by concatenation rather than String.format.
     */
    public static final String ORDER_DETAIL_PAGE = ApiConfig.BASE_WEB_URL + "#/pages/me/order/Orderdetails?type=2&backType=1&sn=";


    /************************************普通活动************************************/

    public static final String APPLETS_ACT_CODE = "pagesB/activationCode/sharActivationCode?cdkey=%s&share_id=%s";
    //投票活动
    public static final String APPLETS_ACTIVITY = "pagesA/Eventdetails/Eventdetails?";
    //视频抽奖
    public static final String APPLETS_SD2 = "pagesB/activity/videoLottery";
    //乐园
    public static final String APPLETS_LEYUAN = "pagesA/paradise/paradise?";
    //直播
    public static final String APPLETS_LIVE = "pagesA/live/liveroom";
    //带货
    public static final String APPLETS_VIDEO = "pages/live/Videodetails";
    //图文
    public static final String APPLETS_TUWEN = "pagesA/live/imagedetial";
    //抽奖
    public static final String APPLETS_LUCK_DRAW = "pagesA/integral/luckdraw";
    //商品
    public static final String APPLETS_GOODS = "pages/commoditydetails/commoditydetails?";
    //服务商品
    public static final String APPLETS_SEVER_GOODS = "pagesB/service/serviceDetails";
    //众筹
    public static final String APPLETS_ZONGCHOU = "pages/shopping/Crowd/details?";
    //排行榜
    public static final String BANGDAN_DETAIL = "pagesB/activity/rankingList";
    //老虎新年活动
    public static final String APPLETS_TIGER_NEW_YEAR = "pages/activityVote/newYearActivities";
    //欢乐双蛋季 投票活动页面
    public static final String APPLETS_SD = "pagesB/activity/evenActivity";
    //谢谢你的有光 活动页面
    public static final String APPLETS_THANKS = "pagesB/activity/thanksActivity";
    /**
     * A relative form of HAPPY_TEST's route, with no host or "#/".
     */
    public static final String APPLETS_HAPPY_TEST = "pages/activityVote/testIndex";
    //比赛活动
    public static final String BISAI_DETAIL = "pagesB/activity/danceCompetition";
    //提现规则
    public static final String WIRTHDRAW_URL = "https://h5.shop.example/app/gxxy.html";

    //客服系统
    public static final String APPLETS_CUSTOMER_SERVER = "pagesD/customer/index";

    //订单提交页面,新
    public static final String PAY_URL_V2 = ApiConfig.BASE_WEB_URL + "#/pages/paradise/paymentOrderNew/paymentOrderNew?total_price=%s&sn=%s&trade_sn=%s&type=%s&idtype=%s&coupon_price=%s&point_price=%s&name=%s&backType=1";
    //支付成功的界面
    public static final String PAY_SUC_URL = ApiConfig.BASE_WEB_URL + "#/pages/shopping/Cart/successful?sn=%s&trade_sn=%s&idtype=%s&name=%s&backType=1";
    //开发票
    public static final String FAPIAO = ApiConfig.BASE_WEB_URL + "#/pages/invoicing/invoicing";

    /**
     * Its route sits under "pagesC".
     */
    public static final String SQUARE_DANCE = ApiConfig.BASE_WEB_URL + "#/pagesC/showDancingStyle";
}
