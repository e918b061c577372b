// Stand-in for MobSDK ShareSDK (cn.sharesdk, not served). A platform shares and signs in through the
// platform's own app (WeChat), which can't be reached here: share(...) and showUser(...) answer
// through the listener's onError with a "client not available" error, the path the app handles
// (Wechat's showUser answers an identity given in system properties; see Wechat).
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_VIDEO = 6;
    public static final int SHARE_WXMINIPROGRAM = 11;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;
    private boolean ssoDisabled;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    /**
     * The flag is kept, but nothing in this stub reads it; in ShareSDK, passing true turns off
     * single sign-on through the platform's own app.
     */
    public void SSOSetting(boolean disable) {
        this.ssoDisabled = disable;
    }

    /**
     * This stub always answers false, while ShareSDK reports whether the platform's app is
     * installed on the device.
     */
    public boolean isClientValid() {
        return false;
    }

    /**
     * This stub ignores removeCookie and only clears the stored account values, whereas ShareSDK
     * also clears the web cookies when it is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void share(ShareParams params) {
        reportClientMissing(ACTION_SHARE);
    }

    public void showUser(String account) {
        reportClientMissing(ACTION_USER_INFOR);
    }

    private void reportClientMissing(int action) {
        PlatformActionListener listener = platformActionListener;
        if (listener != null) {
            listener.onError(this, action, new Throwable(name + " client is not available"));
        }
    }

    /** The content of one share; Wechat.ShareParams adds nothing the app uses. */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private Bitmap imageData;
        private int shareType;
        private String wxPath;
        private String wxUserName;

        public ShareParams() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getWxPath() {
            return wxPath;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public String getWxUserName() {
            return wxUserName;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }
    }
}
