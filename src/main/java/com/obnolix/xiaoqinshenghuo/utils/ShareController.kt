/*
 * Sends WeChat share requests and mini-program launch requests for a Context: mini-program cards
 * to a chat, and images or web pages to the timeline scene. The URL-based methods and the launch
 * run an RxJava chain. The chain checks the WeChat client, downloads the image with Glide where
 * needed, and compresses it to a JPEG thumbnail of at most 128KB where possible. It then hands the
 * result to a private inner method, which builds the message and sends it through a newly created
 * IWXAPI. Each chain's Disposable is collected in one CompositeDisposable, so release() can cancel
 * chains that are still pending.
 */
package com.obnolix.xiaoqinshenghuo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.allen.library.interceptor.Transformer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obnolix.xiaoqinshenghuo.constant.AppConstants
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream

/**
 * 分享
 */
class ShareController private constructor(context: Context){
    private val context= context
    /**
     * Holds the subscription of every asynchronous share or launch started on this instance until
     * release() clears it.
     */
    private val disposables= CompositeDisposable()

    companion object {
        // App id passed to every WXAPIFactory.createWXAPI call in this class, for both the install
        // check and the send.
        const val WX_KEY = "WX_APP_ID_PLACEHOLDER"//微信appid

        // Returns a new instance on every call, so each instance has its own disposables and
        // release() must be called on the same instance that started the shares.
        fun of(context: Context) : ShareController{
            return ShareController(context)
        }
    }

    /**
     * 分享小程序(url形式)
     * @param title 小程序消息title
     * @param description 小程序消息desc
     * @param thumbUrl 小程序消息封面图
     * @param path 小程序页面路径
     */
    fun shareWXMiniProgram(title: String, description: String, thumbUrl: String, path: String) {
        // If the client check fails, the chain goes to the error path and nothing is sent.
        // Otherwise Glide's submit().get() blocks until the full-size bitmap loads, on the thread
        // the composed schedulers give the upstream. The 128KB compression follows, and onSuccess
        // sends the card.
        Observable.just(thumbUrl)
                .flatMap {
                    return@flatMap if (checkWeChatClient())
                        Observable.just(it)
                    else
                        Observable.error(Throwable("未安装微信或者微信版本太低"))
                }
                .map { t ->
                    return@map Glide.with(context).asBitmap().override(Target.SIZE_ORIGINAL).load(t).submit().get()
                }
                .map {t ->
                    bmpToByteArray(t)
                }
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<ByteArray>() {
                    // Registering here lets release() dispose the chain before the message is
                    // sent.
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    // Receives the compressed thumbnail bytes built upstream.
                    override fun onSuccess(t: ByteArray) {
                        innerShareWXMiniProgram(title, description, t, path)
                    }

                    override fun onError(errorMsg: String) {

                    }
                })
    }

    /**
     * 分享小程序(bitmap形式)
     * @param title 小程序消息title
     * @param description 小程序消息desc
     * @param resId 小程序消息封面图
     * @param path 小程序页面路径
     */
    fun shareWXMiniProgram(title: String, description: String, resId: Int, path: String) {
        // Decodes the resource synchronously on the calling thread and, unlike the URL overload,
        // sends without first checking the WeChat client.
        val it = BitmapFactory.decodeResource(context.resources, resId)
        innerShareWXMiniProgram(title, description, bmpToByteArray(it), path)
    }

    /**
     * 拉起小程序页面
     * @param page 页面跳转路径
     */
    fun launchWxMiniProgram(page: String){
        // Only the client check runs in the chain; the launch request is built in onSuccess with
        // the page path exactly as passed in.
        Observable.just(page)
                .flatMap {
                    return@flatMap if (checkWeChatClient())
                        Observable.just(it)
                    else
                        Observable.error(Throwable("未安装微信或者微信版本太低"))
                }
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<String>() {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onSuccess(t: String) {
                        val wxApi = WXAPIFactory.createWXAPI(context, WX_KEY, false)
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = AppConstants.XCX_KEY //填小程序原始id
                        req.path = t      //拉起的小程序页面的可带参路径，不填默认拉起小程序首页
                        // Fixed to the release build; the other types named in the inline comment
                        // are never chosen here.
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
                        wxApi.sendReq(req)
                    }

                    override fun onError(errorMsg: String) {

                    }
                })
    }

    /**
     * 分享图片
     * @param imageUrl 图片地址
     */
    fun shareImage2WXTimeline(imageUrl: String){
        // Same check and load as the mini-program share, but onSuccess receives the full Bitmap
        // itself; it is compressed later, only to produce the thumbnail.
        Observable.just(imageUrl)
                .flatMap {
                    return@flatMap if (checkWeChatClient())
                        Observable.just(it)
                    else
                        Observable.error(Throwable("未安装微信或者微信版本太低"))
                }
                .map { t ->
                    return@map Glide.with(context).asBitmap().override(Target.SIZE_ORIGINAL).load(t).submit().get()
                }
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<Bitmap>() {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onSuccess(t: Bitmap) {
                        innerShareImage2WXTimeline(t)
                    }

                    override fun onError(errorMsg: String) {

                    }
                })
    }

    /**
     * 分享网页
     * @param title 网页消息title
     * @param description 网页消息desc
     * @param thumbUrl 网页消息封面图
     * @param page 网页路径
     */
    fun shareWebPage2WXTimeline(title: String, description: String, thumbUrl: String, page: String) {
        // Same pipeline as the URL mini-program share, but it ends in a web-page message to the
        // timeline scene instead of a card to a chat.
        Observable.just(thumbUrl)
                .flatMap {
                    return@flatMap if (checkWeChatClient())
                        Observable.just(it)
                    else
                        Observable.error(Throwable("未安装微信或者微信版本太低"))
                }
                .map { t ->
                    return@map Glide.with(context).asBitmap().override(Target.SIZE_ORIGINAL).load(t).submit().get()
                }
                .map {t ->
                    bmpToByteArray(t)
                }
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<ByteArray>() {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onSuccess(t: ByteArray) {
                        innerShareWebPage2WXTimeline(title, description, t, page)
                    }

                    override fun onError(errorMsg: String) {

                    }
                })
    }

    /**
     * Clears rather than disposes the container: pending chains are cancelled, but the instance
     * can still start new shares afterwards.
     */
    fun release() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    /**
     * Wraps the mini-program object in a media message with the given thumbnail and sends it to
     * the session scene.
     */
    private fun innerShareWXMiniProgram(title: String, description: String, thumbData: ByteArray, path: String) {
        val miniProgram = WXMiniProgramObject()
        // Page shown by WeChat clients too old to open mini programs.
        miniProgram.webpageUrl = "http://www.share-fallback.example" // 兼容低版本的网页链接
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
        miniProgram.userName = AppConstants.XCX_KEY     // 小程序原始id
        miniProgram.path = path            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        val wxMedia = WXMediaMessage(miniProgram)
        wxMedia.title = title // 小程序消息title
        wxMedia.description = description // 小程序消息desc
        wxMedia.thumbData = thumbData

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = wxMedia
        req.scene = SendMessageToWX.Req.WXSceneSession//目前小程序只支持会话和收藏
        val api = WXAPIFactory.createWXAPI(context, WX_KEY, false)
        api.sendReq(req)
    }

    /**
     * Sends the bitmap as the image and a compressed copy of the same bitmap as the thumbnail;
     * this overload never recycles the bitmap.
     */
    private fun innerShareImage2WXTimeline(bitmap: Bitmap) {
        val miniProgram = WXImageObject(bitmap)

        val wxMedia = WXMediaMessage(miniProgram)
        wxMedia.thumbData = bmpToByteArray(bitmap)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = wxMedia
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        val api = WXAPIFactory.createWXAPI(context, WX_KEY, false)
        api.sendReq(req)
    }

    /**
     * The page string becomes the web-page object's URL; title, description and thumbnail go on
     * the media message.
     */
    private fun innerShareWebPage2WXTimeline(title: String, description: String, thumbData: ByteArray, page: String) {
        val miniProgram = WXWebpageObject(page)

        val wxMedia = WXMediaMessage(miniProgram)
        wxMedia.title = title // 网页title
        wxMedia.description = description // 网页desc
        wxMedia.thumbData = thumbData

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = wxMedia
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        val api = WXAPIFactory.createWXAPI(context, WX_KEY, false)
        api.sendReq(req)
    }

    /**
     * build transaction
     */
    private fun buildTransaction(salt: String): String {
        // Appends the current time in milliseconds to the type tag, so the salt "img" at 12345 ms
        // gives "img12345".
        return salt + System.currentTimeMillis()
    }

    /**
     * Bitmap转换成byte[]，按quantity质量压缩
     *
     * @param bmp
     * @param quantity
     * @param needRecycle
     */
    private fun bmpToByteArray(bmp: Bitmap, quantity: Int, needRecycle: Boolean) : ByteArray{
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, quantity, output)
        if (needRecycle) {
            bmp.recycle()
        }

        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Bitmap转换成byte[]并且进行压缩,压缩到不大于128kb
     */
    private fun bmpToByteArray(bitmap: Bitmap): ByteArray {
        // First compresses at quality 100. While the result exceeds 128KB (131072 bytes), it
        // recompresses at 95, 90 and so on. For example, if quality 100 gives 300KB, 95 gives
        // 200KB and 90 gives 120KB, the loop stops and returns the bytes at quality 90.
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        var options = 95
        while (output.toByteArray().size / 1024.toDouble() > 128) {  //压缩到不大于128kb
            output.reset() //清空output
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output)//这里压缩options%，把压缩后的数据放到output中
            // At quality 5 the bytes are returned even if they are still above 128KB, so the loop
            // ends after at most 19 recompressions.
            if (options <= 5) {
                return output.toByteArray()
            }
            options -= 5
        }
        return output.toByteArray()
    }

    /**
     * 检查微信版本是否能支持小程序
     */
    private fun checkWeChatClient() : Boolean{
        // True only when WeChat is installed and its reported supported API level is at least the
        // fixed threshold below. Every URL-based share and the launch check this before doing
        // anything else.
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, WX_KEY)
        //是否安装了微信，且微信版本支持小程序
        return wxApi.isWXAppInstalled && wxApi.wxAppSupportAPI >= 0x22000001
    }
}
