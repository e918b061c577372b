/*
 * Creates service interface instances through RxHttpUtils.createApi, passing a key and a base URL
 * taken from ApiConfig. The file, life and user services use their own key and host pairs, and the
 * rest share DEFAULT_KEY with BASE_URL. Each getter reads the static ApiConfig fields at the time
 * it is called.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.allen.library.RxHttpUtils;

public class ApiHelper {

    public static FileApi getFileApi() {
        return RxHttpUtils.createApi(ApiConfig.FILE_KEY, ApiConfig.BASE_FILE_URL, FileApi.class);
    }

    public static LifeApi getLifeApi() {
        return RxHttpUtils.createApi(ApiConfig.LIFE_KEY, ApiConfig.BASE_LIFE_URL, LifeApi.class);
    }


    public static UserApi getUserApi() {
        return RxHttpUtils.createApi(ApiConfig.USER_KEY, ApiConfig.BASE_USER_URL, UserApi.class);
    }

    /**
     * Pairs USER_KEY with BASE_URL instead of BASE_USER_URL, so the same key appears with two
     * different hosts across getUserApi and getUserApi2.
     */
    public static UserApi getUserApi2() {
        return RxHttpUtils.createApi(ApiConfig.USER_KEY, ApiConfig.BASE_URL, UserApi.class);
    }

    public static TradeApi getTradeApi() {
        // Trade, luck-draw, server-goods, mall, point and member APIs all pass DEFAULT_KEY and
        // BASE_URL, and differ only in the interface class.
        return RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, TradeApi.class);
    }
    public static LuckDrawApi getLuckDrawApi() {
        return RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, LuckDrawApi.class);
    }

    public static ServerGoodsApi getServerGoodsApi() {
        return RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, ServerGoodsApi.class);
    }
    public static MallApi getMallApi() {
        return RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, MallApi.class);
    }

    public static PointApi getPointApi() {
        return RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, PointApi.class);
    }

    public static MemberApi getMemberApi() {
        return RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, MemberApi.class);
    }

}
