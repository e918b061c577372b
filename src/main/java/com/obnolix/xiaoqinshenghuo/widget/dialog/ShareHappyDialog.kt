/*
 * Builds a shareable result card for a rating test: it asks the server for a QR image tied to the
 * current user and test id, then fills in the avatar, nickname, star row and the comment and
 * result texts. The card's FrameLayout is drawn into a bitmap by view2Bitmap, and that bitmap is
 * either sent to WeChat as a mini program share or saved to storage. The QR request carries a tag,
 * and onDestroyView cancels it by that tag. The callback runs only when a WeChat share completes.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.bumptech.glide.Glide
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiConfig
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.api.LifeApi
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.constant.AppConstants
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.utils.QRCodeUtil
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import java.util.HashMap

class ShareHappyDialog : SupportActionSheetDialog() {

    companion object {
        /**
         * Stores the values in the fragment arguments so they survive recreation; id and score are
         * read back lazily, while comment and result are read directly in onActivityCreated.
         */
        fun newInstance(id: String, score: Int, comment: String, result: String): ShareHappyDialog {
            val args = Bundle()
            args.putInt("score", score)
            args.putString("id", id)
            args.putString("comment", comment)
            args.putString("result", result)
            val fragment = ShareHappyDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * With no arguments this is an empty string, so both the QR path and the mini program path end
     * in an empty id.
     */
    private val id by lazy { arguments?.getString("id") ?: "" }

    /**
     * Invoked only from the WeChat onComplete listener; if it is left null, a completed share does
     * nothing more.
     */
    var callback: (() -> Unit)? = null

    private val score: Int by lazy { arguments?.getInt("score") ?: 0 }

    override fun layoutResId() = R.layout.dialog_share_happy

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val ivQr = findViewById<ImageView>(R.id.iv_qr)
        // Joins uid, a fixed marker and the test id with "&"; with no logged-in user the uid part
        // is empty, e.g. "&HAPPINESS&42".
        val path = "${MyApplication.getUserInfo()?.uid ?: ""}&HAPPINESS&$id"

        // The response body is read as a string and passed to Glide as the image source, and
        // submit().get() blocks until the image is decoded, so this map must not run on the main
        // thread; failures are silent because the toast is hidden and onError is empty, which
        // leaves the QR blank.
        RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, LifeApi::class.java)
                .lifeShareQr(ApiUrl.APPLETS_HAPPY_TEST, path)
                .map { it.string() }
                .map { Glide.with(requireContext()).asBitmap().load(it).submit().get() }
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<Bitmap>() {
                    override fun onSuccess(bitmap: Bitmap?) {
                        ivQr?.setImageBitmap(bitmap)
                    }

                    // Must match the tag cancelled in onDestroyView.
                    override fun setTag(): String {
                        return "queryMember"
                    }

                    override fun isHideToast(): Boolean {
                        return true
                    }

                    override fun onError(errorMsg: String?) {
                    }

                })


        val viewGroup = findViewById<LinearLayout>(R.id.rating)
        // Scores outside 3..5 become 3, so a score of 1 or 7 shows three stars and 4 shows four.
        val finalScore = if (score < 3 || score > 5) {
            3
        } else {
            score
        }

        // Makes the first finalScore children visible; any remaining stars keep the visibility set
        // in the layout.
        for (i in 1..finalScore) {
            viewGroup?.getChildAt(i - 1)?.visibility = View.VISIBLE
        }


        val flShare = findViewById<FrameLayout>(R.id.fl_share)!!

        val ivAvatar = findViewById<ImageView>(R.id.iv_avatar)
        GlideLoader.loadAvatar(
                requireContext(),
                MyApplication.getUserInfo()?.face, ivAvatar!!)

        findViewById<TextView>(R.id.tv_nickname)?.text = MyApplication.getUserInfo()?.nickname
        findViewById<View>(R.id.tv_wx)?.setOnClickListener {
            // The snapshot is taken at click time, so it includes the QR and avatar only if they
            // have already loaded.
            shareXCX2WeChat(view2Bitmap(flShare))

        }
        findViewById<View>(R.id.tv_save)?.setOnClickListener {
            // Any return value other than 1 is treated as a failed save.
            val suc = QRCodeUtil.saveBitmapImage(view2Bitmap(flShare), requireActivity())
            if (suc != 1) {
                ToastUtils.showCustomToast(this.requireContext(), "保存失败")
            }
        }
        findViewById<TextView>(R.id.tv_comment)?.text = arguments?.getString("comment")
        findViewById<TextView>(R.id.tv_result)?.text = arguments?.getString("result")
    }

    private fun shareXCX2WeChat(bitmap: Bitmap) {
        val sp = Platform.ShareParams()
        sp.setTitle("测测你的幸福指数")
        sp.setText("幸福测试：快来看看你的生活幸福指数！")
        sp.setUrl("http://www.share-site.example")
        sp.setImageData(bitmap)
        // Uses the same uid, marker and id as the QR path, so both point to the same shared
        // result.
        sp.wxPath = String.format(
                "pages/activityVote/testIndex?share_id=%s&share_source=%s&share_activity_id=%s",
                MyApplication.getUserInfo()?.uid ?: "", "HAPPINESS", id)
        sp.setWxUserName(AppConstants.XCX_KEY) //小程序原始ID
        // 分享类型：小程序
        sp.shareType = 11
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform?,
                                    i: Int,
                                    hashMap: HashMap<String, Any>?) {
                callback?.invoke()
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {


            }

            override fun onCancel(platform: Platform?, i: Int) {

            }
        })
        platform.share(sp)
    }

    // 遍历view包含的所有子view进行截图
    private fun view2Bitmap(view: View): Bitmap {
        // Needs a laid-out view because createBitmap rejects zero width or height; the white fill
        // makes transparent parts of the card come out white.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.height,
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending QR request so onSuccess cannot set a bitmap on a destroyed view.
        RxHttpUtils.cancel("queryMember")
    }
}
