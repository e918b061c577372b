// Stand-in for MobSDK ShareSDK (cn.sharesdk, not served): hands out one Platform per name.
package cn.sharesdk.framework;

import java.util.HashMap;

import cn.sharesdk.framework.loopshare.LoopShareResultListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<>();
    private static LoopShareResultListener loopShareResultListener;

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else {
                platform = new Platform(name);
            }
            platforms.put(name, platform);
        }
        return platform;
    }

    /**
     * Keeps the listener for a share link that opened the app; no such link can arrive here, so it is
     * never called.
     */
    public static void prepareLoopShare(LoopShareResultListener listener) {
        loopShareResultListener = listener;
    }
}
