/*
 * Shows an invite sheet with the user's invitation code and a QR image fetched from the server. It
 * offers three actions: share a WeChat mini-program card, share a snapshot of the code panel to
 * Moments, or save that snapshot. newInstance stores title, image, type and id in the arguments,
 * and the lazy fields read them back. onActivityCreated wires the buttons and starts a request
 * tagged "queryMember", which onDestroyView cancels. Share results come back through the
 * PlatformActionListener methods.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.bumptech.glide.Glide
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiConfig
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.api.LifeApi
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.constant.AppConstants
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.utils.QRCodeUtil

class InviteCodeDialog : SupportActionSheetDialog(), PlatformActionListener {
    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them; a missing key
     * falls back to an empty string, or to 0 for type.
     */
    private val title by lazy { arguments?.getString("title") ?: "" }
    private val image by lazy { arguments?.getString("image") ?: "" }
    private val type by lazy { arguments?.getInt("type") ?: 0 }
    private val id by lazy { arguments?.getString("id") ?: "" }

    companion object {
        fun newInstance(title: String, image: String, type: Int, id: String): InviteCodeDialog {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("image", image)
            bundle.putInt("type", type)
            bundle.putString("id", id)
            val dialog = InviteCodeDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_invite_code
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val pbLoading = findViewById<ProgressBar>(com.tencent.qcloud.xiaozhibo.R.id.pb_loading)
        val ivCode = findViewById<ImageView>(R.id.iv_invite_qr)
        val tvCode = findViewById<TextView>(R.id.tv_invite_code)
        // Asserted non-null because the Moments, download and friend-share handlers all receive
        // this panel; a layout without it throws here.
        val llCode = findViewById<LinearLayout>(R.id.ll_invite_code)!!
        val ivClose = findViewById<View>(R.id.iv_close)
        val tvWx = findViewById<View>(R.id.tv_wx)
        val tvMoment = findViewById<View>(R.id.tv_moment)
        val tvDownload = findViewById<View>(R.id.tv_download)
        val llContentShare = findViewById<View>(R.id.ll_content_share)

        ivClose?.setOnClickListener {
            dismiss()
        }
        tvWx?.setOnClickListener {
            shareXCX2WeChat(llCode)
            dismiss()
        }
        tvMoment?.setOnClickListener {
            shareInvitationCode(llCode)
            dismiss()
        }
        tvDownload?.setOnClickListener {
            var bitmap = view2Bitmap(llCode)
            QRCodeUtil.saveBitmapImage(bitmap, requireActivity())
            dismiss()
        }
        // Animates the share bar to translation 0 over 500 ms, bringing it back to its laid-out
        // position from wherever the layout offset it.
        llContentShare?.setOnClickListener {
            findViewById<View>(R.id.ll_share)?.animate()
                    ?.translationY(0f)
                    ?.setDuration(500)
                    ?.start()
        }

        tvCode?.text = MyApplication.finalInvitationCode

        // Example: uid 42, type 1, id "7" gives "42&LUCK_DRAW&7&1&7", and any other type gives
        // LUCK_DRAW_V2; with no user the string starts with "&".
        val content = "${MyApplication.getUserInfo()?.uid ?: ""}&${if (type == 1) "LUCK_DRAW" else "LUCK_DRAW_V2"}&${id}&$type&$id"
        RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, LifeApi::class.java)
                .lifeShareQr(ApiUrl.APPLETS_LUCK_DRAW, content)
                .map{
                    // The response body is read as text and then used as the image source that
                    // Glide loads.
                    it.string()
                }
                .map {
                    // submit().get() blocks until the bitmap is decoded, so this map must run off
                    // the main thread.
                    Glide.with(requireContext()).asBitmap().load(it).submit().get()
                }
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<Bitmap>() {
                    override fun isHideToast(): Boolean {
                        return true
                    }

                    // The tag must match the one passed to RxHttpUtils.cancel in onDestroyView, or
                    // the request outlives the view.
                    override fun setTag(): String {
                        return "queryMember"
                    }

                    override fun onSuccess(t: Bitmap?) {
                        pbLoading?.visibility = View.GONE
                        ivCode?.setImageBitmap(t)
                    }

                    // On failure only the spinner is hidden, and the QR image stays empty.
                    override fun onError(errorMsg: String?) {
                        pbLoading?.visibility = View.GONE
                    }

                })
    }

    /**
     * 发送小程序给微信好友
     */
    private fun shareXCX2WeChat(view: View) {
        // Type 1 uses fixed copy and a fixed image; any other type uses the title and image from
        // the arguments.
        val sp = Platform.ShareParams()

        var t = ""
        if (type == 1){
            t = "LUCK_DRAW"
            sp.setTitle("现金红包抽不停，100%中奖！")
            sp.setText("现金红包抽不停，100%中奖！")
            sp.setImageUrl("https://static.example/luck.png")
        }else{
            t = "LUCK_DRAW_V2"
            sp.setTitle(title)
            sp.setText(title)
            sp.setImageUrl(image)
        }

        sp.setUrl("http://www.site.example");
        val pathFormat = "%s?share_id=%s&share_source=%s&share_activity_id=%s&type=%s&id=%s"
        // Example: uid 42, type 1, id "7" gives
        // "<APPLETS_LUCK_DRAW>?share_id=42&share_source=LUCK_DRAW&share_activity_id=7&type=1&id=7";
        // String.format writes a null uid as "null".
        val path = String.format(pathFormat, ApiUrl.APPLETS_LUCK_DRAW,
                MyApplication.getUserInfo()?.uid, t, id, type, id)
        sp.setWxPath(path)

        sp.setWxUserName(AppConstants.XCX_KEY)
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM)//非常重要：一定要设置分享属性
        val wechat = ShareSDK.getPlatform(Wechat.NAME)

        // Registers this dialog so the SDK reports the share outcome to the callbacks below.
        wechat.platformActionListener = this
        wechat.share(sp)
    }

    /**
     * 分享微信朋友圈
     */
    private fun shareInvitationCode(view: View) {
        val sp = Platform.ShareParams()//微信分享
        // Shares the panel as a rendered image rather than a link, so it must already be laid out.
        sp.setImageData(view2Bitmap(view))
        sp.shareType = Platform.SHARE_IMAGE
        val wechat = ShareSDK.getPlatform(WechatMoments.NAME)
        wechat.platformActionListener = this
        wechat.share(sp)
    }

    /**
     * view转化bitmap
     */
    private fun view2Bitmap(view: View): Bitmap {
        // Uses the view's current size; an unlaid view has zero size, and createBitmap throws for
        // that. The white fill makes transparent areas white in the shared or saved image.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Share results are received here and in the next two callbacks, and nothing is done with
     * them.
     */
    override fun onCancel(p0: Platform?, p1: Int) {

    }

    override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
    }

    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the QR request so its observer does not update views that are already gone.
        RxHttpUtils.cancel("queryMember")
    }

}
