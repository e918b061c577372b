/*
 * Checks whether two payment apps are installed by looking up their fixed package names through
 * PackageManager. Both public checks go through isInstalled, which counts a successful
 * getPackageInfo call as installed and NameNotFoundException as absent.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 支付前检查支付宝、微信是否安装（支付本身交给 com.xgr.easypay）
 */
public class EasyPayUtils {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, ALIPAY_PACKAGE);
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package details, because only whether the lookup succeeds
            // matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
