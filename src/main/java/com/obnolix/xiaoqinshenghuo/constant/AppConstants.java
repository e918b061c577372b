package com.obnolix.xiaoqinshenghuo.constant;

import com.obnolix.xiaoqinshenghuo.R;

/**
 * 应用常量
 */
public class AppConstants {

    /**
     * 微信小程序原始 id（分享小程序、跳转小程序用）
     */
    public static final String XCX_KEY = "gh_000000000000";

    /**
     * H5 版本变化后置 true，商城网页下次打开时清除 WebView 缓存
     */
    public static boolean IS_CLEAR_WEB_VIEW_CACHE = false;

    /**
     * 商城网页选图的请求码（111~113 上传图片1~3，114 多选，115 意见反馈）
     */
    public static final int[] SHOP_REQUEST_CODE = {111, 112, 113, 114, 115};

    /**
     * 直播美颜选项：0、1 为美颜风格（光滑、自然），2 美白，3 红润
     */
    public static final String[] mBeautyString = {"光滑", "自然", "美白", "红润"};

    public static final int[] mBeautyImg = {
            R.drawable.ic_beauty_smooth,
            R.drawable.ic_beauty_natural,
            R.drawable.ic_beauty_whitening,
            R.drawable.ic_beauty_ruddy
    };
}
