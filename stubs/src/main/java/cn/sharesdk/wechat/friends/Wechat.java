// Stand-in for MobSDK ShareSDK's WeChat platform (cn.sharesdk, not served): share to a WeChat chat, and sign in
// with WeChat. The WeChat app can't be reached here; the identity it would hand back comes from the system
// properties "wechat.stub.openid", "wechat.stub.unionid" and "wechat.stub.nickname". With no openid set,
// showUser answers "client not available", as a phone without WeChat does.
package cn.sharesdk.wechat.friends;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }

    /** The user info WeChat answers after the person agrees (the keys the app reads), else the missing client. */
    @Override
    public void showUser(String account) {
        String openid = System.getProperty("wechat.stub.openid");
        PlatformActionListener listener = getPlatformActionListener();
        if (openid == null || openid.isEmpty() || listener == null) {
            super.showUser(account);
            return;
        }
        String unionid = System.getProperty("wechat.stub.unionid", openid);
        String nickname = System.getProperty("wechat.stub.nickname", "");
        getDb().put("openid", openid);
        getDb().put("unionid", unionid);
        getDb().put("nickname", nickname);
        getDb().put("gender", "0");
        HashMap<String, Object> res = new HashMap<>();
        res.put("openid", openid);
        res.put("unionid", unionid);
        res.put("nickname", nickname);
        res.put("headimgurl", "");
        res.put("sex", "0");
        listener.onComplete(this, ACTION_USER_INFOR, res);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
