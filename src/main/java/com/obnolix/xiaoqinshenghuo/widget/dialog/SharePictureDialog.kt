/*
 * Builds a bottom-sheet share card from its fragment arguments and, on the share tap, hands a
 * snapshot of that card to a callback supplied by the caller. Each factory stores either an int
 * noteType or a string type. onActivityCreated fills the avatar, cover, text and nickname views,
 * then picks one of three QR loaders based on whether type is present. Each loader requests a body
 * from LifeApi.lifeShareQr, reads it as a string, has Glide turn that string into a Bitmap, then
 * shows it in ivQr and hides pb. pb and ivQr are assigned in onActivityCreated before any loader
 * runs, because the observers write to them.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.bumptech.glide.Glide
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiConfig
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.api.LifeApi
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver

class SharePictureDialog : SupportBottomSheetDialog() {
    companion object {
        /**
         * Used for notes; it leaves type unset, so onActivityCreated calls loadQr.
         */
        fun newInstance(
                id: String,
                name: String?,
                avatar: String?,
                text: String?,
                cover: String?,
                noteType: Int// 笔记类型1：图文 2：视频 3：直播
        ): SharePictureDialog {
            val dialog = SharePictureDialog()
            val args = Bundle()
            args.putString("id", id)
            args.putString("name", name)
            args.putString("avatar", avatar)
            args.putString("text", text)
            args.putString("cover", cover)
            args.putInt("noteType", noteType)
            dialog.arguments = args
            return dialog
        }

        /**
         * Stores type as a string and stores no noteType, so loadQr is skipped; "1" selects
         * loadPKQr and "2" selects loadBDQr.
         */
        fun newInstance(
                id: String,
                name: String?,
                avatar: String?,
                text: String?,
                cover: String,
                type: String//1pk款
        ): SharePictureDialog {
            val dialog = SharePictureDialog()
            val args = Bundle()
            args.putString("id", id)
            args.putString("name", name)
            args.putString("avatar", avatar)
            args.putString("text", text)
            args.putString("cover", cover)
            args.putString("type", type)
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var pb: ProgressBar
    private lateinit var ivQr: ImageView
    /**
     * Receives the snapshot of ll_capture on the share tap; while it is null, the tap only
     * dismisses.
     */
    private var callback: ((Bitmap) -> Unit)? = null
    override fun layoutResId(): Int = R.layout.dialog_share_picture

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val logo = findViewById<ImageView>(R.id.iv_avatar)!!
        val cover = findViewById<ImageView>(R.id.iv_picture)!!
        ivQr = findViewById<ImageView>(R.id.iv_qr)!!
        pb = findViewById<ProgressBar>(R.id.pb_loading)!!
        val title = findViewById<TextView>(R.id.tv_nickname)!!
        val part = findViewById<TextView>(R.id.tv_content)!!
        val capture = findViewById<LinearLayout>(R.id.ll_capture)!!
        GlideLoader.loadAvatar(requireContext(), arguments?.getString("avatar"), logo)
        GlideLoader.loadUrlImage(requireContext(), arguments?.getString("cover"), cover)
        part.text = arguments?.getString("text")
        // A null name is concatenated as the literal text null, because Kotlin string
        // concatenation stringifies null.
        title.text = "@" + arguments?.getString("name") + "发布了一篇笔记"
        val type = arguments?.getString("type")
        // An empty or missing type means the first factory was used. A non-empty type other than 1
        // or 2 starts no request, so pb and ivQr stay as the layout sets them.
        if (TextUtils.isEmpty(type)) {
            loadQr()
        } else {
            if (type == "1") {//1pk款
                loadPKQr()
            } else if (type == "2") {
                loadBDQr()
            }
        }
        findViewById<View>(R.id.tv_share)!!.setOnClickListener {
            // The snapshot is taken before dismiss, while the capture layout is still shown.
            callback?.invoke(view2Bitmap(capture))
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
        }

    }

    /**
     * 请求作品二维码
     */
    private fun loadQr() {
        val workId = arguments?.getString("id") ?: ""
        // getInt returns 0 when noteType is absent, which falls into the else branch below.
        val type = arguments?.getInt("noteType")
        //1：图文 2：视频 3：直播
        val picture = ApiUrl.APPLETS_TUWEN
        val video = ApiUrl.APPLETS_VIDEO
        val liveRoom = ApiUrl.APPLETS_LIVE
        // For example, noteType 2 picks APPLETS_VIDEO, and any value outside 1 to 3 passes an
        // empty string.
        val qrType = when (type) {
            1 -> picture
            2 -> video
            3 -> liveRoom
            else -> ""
        }
        // The second argument joins the user id, a fixed tag and the work id twice: uid 42 and id
        // 7 give 42&NOTE_SHARE&7&7. With no logged-in user the uid part is empty, giving
        // &NOTE_SHARE&7&7.
        RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, LifeApi::class.java)
                .lifeShareQr(qrType,
                        StringBuilder().apply {
                            append(MyApplication.getUserInfo()?.uid ?: "")
                            append("&NOTE_SHARE&")
                            append(workId).append("&").append(workId)
                        }.toString())
                .map {
                    // The response body is read as a string, which the next step passes to Glide
                    // as the image source.
                    it.string()
                }
                .map {
                    // submit().get() blocks the current thread until Glide finishes loading. A
                    // load failure is thrown here and ends the stream with an error.
                    Glide.with(requireContext()).asBitmap().load(it).submit().get()
                }
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<Bitmap>() {
                    // Of the three loaders, only this one returns true from isHideToast.
                    override fun isHideToast(): Boolean = true
                    override fun onSuccess(t: Bitmap) {
                        ivQr.visibility = View.VISIBLE
                        pb.visibility = View.GONE
                        ivQr.setImageBitmap(t)
                    }

                    // On failure the progress bar is hidden; the QR view stays hidden.
                    override fun onError(errorMsg: String) {
                        pb.visibility = View.GONE
                    }

                })
    }

    /**
     * 请求作品二维码 pk款
     */
    private fun loadPKQr() {
        // Same pipeline as loadQr, but with BISAI_DETAIL and a shorter second argument: uid 42 and
        // id 7 give 42&7.
        RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, LifeApi::class.java)
                .lifeShareQr(
                        ApiUrl.BISAI_DETAIL,
                        StringBuilder().apply {
                            append(MyApplication.getUserInfo()?.uid ?: "")
                            append("&").append(arguments?.getString("id") ?: "")
                        }.toString()
                )
                .map {
                    it.string()
                }
                .map {
                    Glide.with(requireContext()).asBitmap().load(it).submit().get()
                }
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<Bitmap>() {
                    override fun onSuccess(t: Bitmap) {
                        ivQr.visibility = View.VISIBLE
                        pb.visibility = View.GONE
                        ivQr.setImageBitmap(t)
                    }

                    override fun onError(errorMsg: String) {
                        pb.visibility = View.GONE
                    }

                })
    }

    /**
     * 请求作品二维码 排行榜页
     */
    private fun loadBDQr() {
        // Identical to loadPKQr except that it uses the BANGDAN_DETAIL path.
        RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, LifeApi::class.java)
                .lifeShareQr(
                        ApiUrl.BANGDAN_DETAIL,
                        StringBuilder().apply {
                            append(MyApplication.getUserInfo()?.uid ?: "")
                            append("&").append(arguments?.getString("id") ?: "")
                        }.toString()
                )
                .map {
                    it.string()
                }
                .map {
                    Glide.with(requireContext()).asBitmap().load(it).submit().get()
                }
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<Bitmap>() {
                    override fun onSuccess(t: Bitmap) {
                        ivQr.visibility = View.VISIBLE
                        pb.visibility = View.GONE
                        ivQr.setImageBitmap(t)
                    }

                    override fun onError(errorMsg: String) {
                        pb.visibility = View.GONE
                    }

                })
    }

    /**
     * Must be called before the share tap for the snapshot to be delivered; a later call replaces
     * any earlier callback.
     */
    fun setCallback(callback: ((Bitmap) -> Unit)) {
        this.callback = callback
    }

    /**
     * View 转 Bitmap
     */
    private fun view2Bitmap(view: View): Bitmap {
        // Width comes from the measured width and height from the laid-out height. A zero in
        // either makes createBitmap throw IllegalArgumentException, so the view must already be
        // laid out. RGB_565 stores 2 bytes per pixel and has no alpha channel.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // draw renders the view and its children onto the bitmap through the canvas.
        view.draw(canvas)
        return bitmap
    }

}
