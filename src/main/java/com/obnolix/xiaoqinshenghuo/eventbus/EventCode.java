/*
 * Holds int codes that tag events posted on an event bus, built three ways: eight-digit hex
 * literals starting 0x99 or 0x98, hex literals with a zero top byte, and small values computed
 * from VIEW_PAGE_OFFSET. Each field is a compile-time constant, so Java copies it into the code
 * that reads it and it can be a switch case label; changing a value needs those readers rebuilt,
 * and one switch cannot hold two labels of equal value.
 */
package com.obnolix.xiaoqinshenghuo.eventbus;

public class EventCode {

    /**
     * An eight-digit hex literal starting with 9 sets bit 31, which Java accepts for int, so these
     * codes are negative.
     */
    public static final int HOME = 0x99999911;//  -1717987055
    public static final int MALL = 0x99999924;//  -1717987036
    public static final int LIFE = 0x99999914;//  -1717987052  生活
    public static final int ISSUE = 0x99999998;//  -1717986920  发布
    public static final int PASSWORD_INIT = 0x99999912;//  -1717987054  密码登录
    public static final int CANCEL_ORDER = 0x99999913;//  -1717987053  订单取消
    public static final int PAY_SUCCESS = 0x99999915;//  -1717987051  支付成功
    public static final int RELOAD_PACK_DETAIL = 0x99999916;//  -1717987050  重新加载商品详情
    public static final int SHOW_SHARE_DIALOG = 0x99999917;//  -1717987049  弹框分享
    public static final int JUMP_DISCOVERY = 0x99999988;//  -1717986936  跳转发现
    public static final int JUMP_JX = 0x99999989;//  -1717986935  跳转精选
    public static final int RELOAD_LUCK_DRAW = 0x99999944;//  -1717987004  重新加载幸运抽奖

    /**
     * A zero top byte keeps these positive and well away from the negative block above.
     */
    public static final int HIDE = 0x00999995; //10066325
    public static final int SHOW = 0x00999994; //10066324
    public static final int MINE = 0x00999997; //10066327
    public static final int LOGOUT = 0x00999998; //10066328
    public static final int AUTH_STATE_CHANGED = 0x00999999; //10066329
    public static final int START_FRAGMENT_IN_MAIN = 0x00111111; //1118481
    public static final int GOODS_PICKER_RESULT = 0x00222222; //2236962
    public static final int CART_ITEM_CLICKED = 0x00333333; //3355443
    public static final int CART_ITEM_UNCHECKED = 0x00444444; //4473924
    public static final int CART_ITEM_CHECKED = 0x00555555; //5592405
    public static final int CART_ITEM_NUM_CHANGED = 0x00666666; //6710886
    public static final int G = 0x00777777; //7829367
    public static final int H = 0x00888888; //8947848
    public static final int MEMBER_FOLLOW_CHANGED = 0x00888889; //8947849


    public static final int START_FRAGMENT_IN_LIVE_CONTAINER = 0x00111112;//1118482
    public static final int START_SINGLE_TASK = 0x00111113;  //1118483
    public static final int GOODS_PICKER_LIST_RESULT = 0x00222223;  //2236963
    public static final int CITY = 0x00333334; //3355444   切换城市

    /**
     * Only seven hex digits follow 0x, so bit 31 stays clear and REFRESH is positive, unlike the
     * eight-digit 0x99999999 of REFRESH_LIST.
     */
    public static final int REFRESH = 0x9999999;//161061273
    public static final int RELOAD = 0x9999996;//161061270
    /**
     * These small hex codes, like 0x123 further down, lie above 80, the highest offset-derived
     * code, so the two ranges stay apart while VIEW_PAGE_OFFSET is 16.
     */
    public static final int VIEW_PAGE_MAIN_CAN_SCROLL = 0x00000111; //273
    public static final int VIEW_PAGE_MAIN_TIMELINE_RELOAD = 0x00001211; //4625
    public static final int VIEW_PAGE_MAIN_BACK = 0x00000131; //305
    public static final int VIEW_PAGE_TIMELINE_RELOAD = 0x00000121; //289
    public static final int VIEW_PAGE_TIMELINE_FOLLOW_CHANGED = 0x00000122; //290

    public static final int APPLY = 0x99999997;//-1717986921  申请
    /**
     * 69 equals VIEW_PAGE_OFFSET * 4 + 5, an offset no derived name here uses.
     */
    public static final int APPLY_REFUND = 69;//69

    /*订单*/
    public static final int REFRESH_LIST = 0x99999999;//-1717986919
    /**
     * Base for the derived codes: blocks start at 16, 32, 48, 64 and 80, and each name adds a
     * small offset. Changing this value moves every derived code but no hex literal.
     */
    public static final int VIEW_PAGE_OFFSET = 16;

    public static final int VIEW_PAGE_CAN_SCROLL = VIEW_PAGE_OFFSET + 1; // 17

    public static final int VIEW_PAGE_TIMELINE_SHOW = VIEW_PAGE_OFFSET + 2; // 18
    public static final int VIEW_PAGE_BACK = VIEW_PAGE_OFFSET + 3; // 19

    public static final int RELOAD_BY_UID = VIEW_PAGE_OFFSET + 4;// 20 通过(UID动态卡片)
    public static final int SHOW_SEARCH_RESULT_VIEW = VIEW_PAGE_OFFSET + 5;// 21 显示搜索结果布局
    public static final int RELOAD_SEARCH_RESULT_VIEW = VIEW_PAGE_OFFSET + 6;// 22 重新加载搜索结果
    public static final int STOP_SEARCH_MUSIC_MEDIA_PLAYER = VIEW_PAGE_OFFSET + 7;// 23 停止音乐播放
    public static final int TIMELINE_WALLPAPER_CHANGED = VIEW_PAGE_OFFSET + 9;// 25 更换壁纸
    public static final int AVATAR = 0x99999910;//  -1717987056  头像
    public static final int REFRESH_GOOGSLIST = 0x99999918;//  -1717987048商品列表刷新
    public static final int PARAM = 0x98989898;//  -1734829928
    /**
     * The second block starts at 16 * 2 = 32; offset 5 is not used, so it jumps from 36 to 38.
     */
    public static final int TIMELINE_AVATAR_CHANGED = VIEW_PAGE_OFFSET * 2;// 32 用户头像
    public static final int TIMELINE_NICK_CHANGED = VIEW_PAGE_OFFSET * 2 + 1;// 33 用户昵称
    public static final int TIMELINE_SLOGAN_CHANGED = VIEW_PAGE_OFFSET * 2 + 2;// 34  用户个性签名
    public static final int TIMELINE_BIRTHDAY_CHANGED = VIEW_PAGE_OFFSET * 2 + 3;// 35  用户生日
    public static final int TIMELINE_LOCATE_CHANGED = VIEW_PAGE_OFFSET * 2 + 4;// 36  用户所在地
    public static final int PUBLISH_IMAGE_CHANGE = VIEW_PAGE_OFFSET * 2 + 6; // 38 发布图片数量已达上限
    public static final int NOTE_EDIT_COMPLETED = VIEW_PAGE_OFFSET * 2 + 7; // 39 编辑完成
    public static final int NOTE_PUBLISH_COMPLETED = VIEW_PAGE_OFFSET * 2 + 8; // 40 发布完成
    public static final int TIMELINE_MESSAGE_UNREAD_CHANGE = VIEW_PAGE_OFFSET * 2 + 9; // 41 消息未读数变化
    public static final int TIKTOK_FOLLOW_CHANGED = 0x00000123;// 291 抖音关注/取关
    public static final int TIMELINE_FOLLOW_FANS_NUM_CHANGE = VIEW_PAGE_OFFSET * 3;// 48 关注人数更新
    public static final int NOTIFY_LIST_DATA_CHANGE_BY_DETAIL = VIEW_PAGE_OFFSET * 3 + 1;// 49  通知列表数据更新
    public static final int NOTE_BY_DELETE_MEMBER = VIEW_PAGE_OFFSET * 3 + 2;// 50  该用户主动删除好友
    public static final int REFRESH_MY_COUPON = VIEW_PAGE_OFFSET * 3 + 3;// 51  重新加载我的优惠券
    public static final int REFRESH_LIVE_LIST = VIEW_PAGE_OFFSET * 3 + 4;// 52
    public static final int LOGIN_AGIN = VIEW_PAGE_OFFSET * 3 + 4;// 52
    public static final int APP_STATE_CHANGED = VIEW_PAGE_OFFSET * 3 + 5;// 53  APP应用状态切换事件
    public static final int RELOGIN_TIM = VIEW_PAGE_OFFSET * 3 + 6;// 54
    public static final int UPDATE_SHOPPINCART = VIEW_PAGE_OFFSET * 3 + 7;// 55  更新购物车列表
    public static final int UPDATE_ORDERING_INFO = VIEW_PAGE_OFFSET * 3 + 8;//56  零售订单 更新 优惠券数量 和 联系方式显示
    public static final int SELECTED_COUPON = VIEW_PAGE_OFFSET * 3 + 9;//57
    public static final int SELECTED_TABLE = VIEW_PAGE_OFFSET * 4;//64  选择桌号
    public static final int SELECTED_SP_DELIVERY = VIEW_PAGE_OFFSET * 4 + 1;//65
    public static final int ROOT_FRAGMENT_SUPPORT_VISIBLE = VIEW_PAGE_OFFSET * 4 + 2;//66
    public static final int UPDATE_USER_INFO = VIEW_PAGE_OFFSET * 4 + 3;//67  主动拉取用户信息更新
    public static final int WEB_PAGE_CLOSE = VIEW_PAGE_OFFSET * 4 + 4;//68  关闭H5页面
    public static final int CHECK_MEMBER_INFO = VIEW_PAGE_OFFSET * 4 + 7;//71  会员信息检测
    public static final int MEMBER_INFO_CHANGED = VIEW_PAGE_OFFSET * 4 + 8;//72  会员信息变更
    public static final int CLOCK_SUC = VIEW_PAGE_OFFSET * 4 + 9;//73 打卡更新页面
    /**
     * Declared after CLOCK_SUC but valued at 70, so file order does not follow numeric order.
     */
    public static final int SERVER_GOODS_MARKET_DISABLE = VIEW_PAGE_OFFSET * 4 + 6;//70
    /**
     * 16 * 5 = 80, the only code in the fifth block.
     */
    public static final int TIKTOK_VIDEO_RESUME = VIEW_PAGE_OFFSET * 5;
    public static final int SIGN_SUC = 0x99999934;//  -1717987020   签到成功
}
