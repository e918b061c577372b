// Stand-in for MobSDK ShareSDK (cn.sharesdk, not served): data of a share link that opened the app.
package cn.sharesdk.framework.loopshare;

public interface LoopShareResultListener {
    void onResult(Object result);

    void onError(Throwable throwable);
}
