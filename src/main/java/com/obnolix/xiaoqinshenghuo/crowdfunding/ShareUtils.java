/*
 * Runs the sharing menu for a joined crowdfunding order, shown over a WebView. The first popup
 * offers either a WeChat mini program share or a generated share image. The image path fetches
 * that image from the server, then opens a second popup that sends it to a WeChat friend, to
 * Moments, or saves it to the gallery. All values come from the constructor and stay fixed for the
 * object's life. Each WeChat share first reports a "share" action to the member API, and this
 * object receives every share result through the PlatformActionListener callbacks.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.allen.library.RxHttpUtils;
import com.allen.library.download.DownloadObserver;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.GoodsApi;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.ShareModel;
import com.obnolix.xiaoqinshenghuo.model.store.ShareTypeInfo;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;
import com.obnolix.xiaoqinshenghuo.widget.ShareImagePop;
import com.obnolix.xiaoqinshenghuo.widget.SharePop;

import java.util.Arrays;
import java.util.HashMap;

public class ShareUtils implements PlatformActionListener {

    /**
     * Serves both as the anchor for the popups and as the view they dim.
     */
    WebView mWebView;

    FragmentActivity _mActivity;

    /**
     * Nothing is fetched or shown here; the caller must call initSharePop. mDialog must be
     * non-null, because getShareImg calls show on it directly.
     */
    public ShareUtils(FragmentActivity _mActivity, WebView mWebView, MyLoadingDialog mDialog, String shareName, String shareImgUrl, Integer skuId, String orderSn, String tradeSn) {
        this._mActivity = _mActivity;
        this.mWebView = mWebView;
        this.mDialog = mDialog;
        this.shareImgUrl = shareImgUrl;
        this.shareName = shareName;
        this.skuId = skuId;
        this.orderSn = orderSn;
        this.tradeSn = tradeSn;
    }

    public void initSharePop() {
        sharePop = SharePop.create(_mActivity, "imgUrl")
                //item点击回调
                .setOnItemClickListener((adapter, view, position) -> {
                    //根据position获取子项对象
                    ShareTypeInfo item = sharePop.getAdapter().getItem(position);
                    // A null item closes the popup without doing anything.
                    if (item == null) {
                        sharePop.dismiss();
                        return;
                    }
                    // Type 0 shares the mini program at once. Type 1 only starts a request, and
                    // the image popup appears later if the server returns a non-empty URL. Any
                    // other type just closes the popup.
                    switch (item.getShareType()) {
                        case 0:
                            //分享微信好友
                            shareXCX2WeChat();
                            break;
                        case 1:
                            //分享图片
                            getShareImg();
                            break;
                        default:
                            break;
                    }

                    // The popup closes right after the choice, before any asynchronous work has
                    // finished.
                    sharePop.dismiss();

                })
                .setDimView(mWebView)
                //统一配置后必须调用该方法
                .apply();

        // This popup is anchored at the bottom of the WebView; the image popup in
        // initShareImagePop is anchored at the top.
        sharePop.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Assigned in initSharePop. The click lambda reads this field at click time, after the
     * assignment has completed, so it refers to the popup that was tapped.
     */
    private SharePop sharePop;

    /**
     * Follows the same pattern as sharePop and is replaced on each successful getShareImg.
     */
    private ShareImagePop shareImagePop;

    /**
     * 显示分享图片弹出框
     *
     * @param shareImgUrl
     */
    private void initShareImagePop(String shareImgUrl) {

        // The picture shown and shared is the URL the server returned, which this parameter
        // carries; the constructor's shareImgUrl field is not used here.
        ShareModel mShareModel = new ShareModel();
        mShareModel.setPicUrl(shareImgUrl);

        shareImagePop = ShareImagePop.create(_mActivity, mShareModel)
                //item点击回调
                .setOnItemClickListener((adapter, view, position) -> {

                    //根据position获取子项对象
                    ShareTypeInfo item = shareImagePop.getAdapter().getItem(position);
                    if (item == null) {
                        shareImagePop.dismiss();
                        return;
                    }
                    // Types 2, 3 and 4 send the image to a friend, send it to Moments, or save it,
                    // each using the server URL passed into this method.
                    switch (item.getShareType()) {
                        case 2:
                            shareImage2WeChat(shareImgUrl);

                            break;
                        case 3:

                            shareImage2WXCircle(shareImgUrl);
                            break;
                        case 4:

                            saveImage(shareImgUrl);
                            break;
                        default:
                            break;
                    }

                    shareImagePop.dismiss();

                })
                .setDimView(mWebView)
                //统一配置后必须调用该方法
                .apply();

        shareImagePop.showAtLocation(mWebView, Gravity.TOP, 0, 0);
    }


    private String shareName; //分享标题

    private String shareImgUrl; //分享缩略图


    /**
     * 分享小程序到微信好友
     */
    private void shareXCX2WeChat() {
        // The points request is sent before the share and its result is ignored, so it goes out
        // even if the user then cancels in WeChat.
        operationIntegral();


        // Builds the mini program path from orderSn and the current user's uid. A null orderSn is
        // concatenated as the text "null". MyApplication.getUserInfo() is dereferenced, so it must
        // return a non-null value here.
        String appPath = "pagesA/shopping/Crowd/details?sn=" + orderSn + "&index=1&share_id=" + MyApplication.getUserInfo().getUid();
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(shareName);
        shareParams.setText(shareName);
        shareParams.setUrl("http://www.share.example");
        shareParams.setImageUrl(shareImgUrl);
        shareParams.setWxPath(appPath);

        // The mini program is identified by AppConstants.XCX_KEY, and SHARE_WXMINIPROGRAM makes
        // ShareSDK share it as a mini program that uses the path above.
        shareParams.setWxUserName(AppConstants.XCX_KEY); //小程序原始ID
        shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM);


        Platform wechatFriend = ShareSDK.getPlatform(Wechat.NAME);
        // Results come back to onComplete, onError or onCancel on this object.
        wechatFriend.setPlatformActionListener(this);

        wechatFriend.share(shareParams);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        String name = platform.getName();
        // Success is only logged; the user sees no message.
        LogUtils.e("ShareSDK", "onComplete ---->  分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Shows a toast, then logs the failure's stack trace and its message separately.
        ToastUtils.showShort("分享失败");
        LogUtils.e("ShareSDK", "onError ---->  分享失败" + Arrays.toString(throwable.getStackTrace()));
        LogUtils.e("ShareSDK", "onError ---->  分享失败" + throwable.getMessage());
        String message = throwable.getMessage();
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // A cancelled share gets its own toast, separate from the failure message.
        ToastUtils.showShort("分享操作被取消");
        LogUtils.d("ShareSDK", "onCancel ---->  分享取消");
    }


    protected MyLoadingDialog mDialog;

    private String orderSn;

    /**
     * Sent together with tradeSn to getZCShareImg.
     */
    private Integer skuId;


    private String tradeSn;


    private void getShareImg() {
        // Both callbacks dismiss the dialog; after an error or an empty result, no popup appears.
        mDialog.show();
        RxHttpUtils
                .createApi(GoodsApi.class)
                .getZCShareImg(tradeSn, skuId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mDialog.dismiss();
                        // TextUtils.isEmpty treats a null response and "" alike.
                        if (!TextUtils.isEmpty(data)) {
                            initShareImagePop(data);
                        }
                    }
                });
    }


    /**
     * 分享图片到微信
     */
    private void shareImage2WeChat(String shareImgUrl) {
        // Image shares also report the points action, but saveImage does not.
        operationIntegral();

        Platform.ShareParams shareParams = new Platform.ShareParams();

        shareParams.setTitle(shareName);
        shareParams.setImageUrl(shareImgUrl);
        // The share type makes this an image share; the web base URL is sent alongside the image.
        shareParams.setUrl(ApiConfig.BASE_WEB_URL);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        Platform wechatFriend = ShareSDK.getPlatform(Wechat.NAME);
        wechatFriend.setPlatformActionListener(this);

        wechatFriend.share(shareParams);


    }

    /**
     * 分享图片到微信朋友圈
     */
    private void shareImage2WXCircle(String shareImgUrl) {
        operationIntegral();
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(shareName);
        shareParams.setText(shareName);
        shareParams.setImageUrl(shareImgUrl);
        shareParams.setUrl(ApiConfig.BASE_WEB_URL);
        shareParams.setShareType(Platform.SHARE_IMAGE);

        // Shares to the WechatMoments platform, unlike the friend shares, which use Wechat.
        Platform wechatFriend = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatFriend.setPlatformActionListener(this);

        wechatFriend.share(shareParams);
    }


    /**
     * 保存分享图片到本地
     *
     * @param shareImgUrl
     */
    private void saveImage(final String shareImgUrl) {
        // Both storage permissions must be granted; if either is denied, nothing is downloaded and
        // a toast says the image cannot be saved.
        PermissionX.init(_mActivity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        RxHttpUtils
                                .downloadFile(shareImgUrl)
                                .subscribe(new DownloadObserver(ProjectUtils.getImageFileName(shareImgUrl), PathUtils.getExternalDcimPath()) {
                                    @Override
                                    protected void onError(String errorMsg) {
                                        ToastUtils.showShort(errorMsg);
                                    }

                                    @Override
                                    protected void onSuccess(long currentSize, long totalSize, float progress, boolean done, String filePath) {
                                        // onSuccess is called repeatedly with progress during the
                                        // download. Only the final call, with done true, shows the
                                        // toast and asks the media scanner to index the file so
                                        // the gallery lists it.
                                        if (done) {
                                            ToastUtils.showShort("图片保存成功");
                                            //通知相册更新
                                            _mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                    Uri.fromFile(FileUtils.getFileByPath(filePath))));
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.showShort("用户拒绝授权，无法保存图片");
                    }
                });
    }


    /**
     * 分享获取积分
     */
    private void operationIntegral() {
        // Both callbacks are empty, so the user never learns whether points were awarded.
        RxHttpUtils
                .createApi(MemberApi.class)
                .operationIntegral("share")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(DataModel data) {

                    }
                });
    }
}
