/*
 * Fetches a QR image from the server for an order and a seller and shows it in a dialog.
 * newInstance stores sn, orderType, type and sellerId as arguments. onActivityCreated reads them
 * back, requests the image, maps the response body into a Bitmap and, after switchSchedulers is
 * applied, puts it in the image view. The progress bar stays visible until the request succeeds or
 * fails.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.allen.library.interceptor.Transformer
import com.tencent.qcloud.xiaozhibo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver

class DisplayQrDialog : SupportDialog() {

    override fun layoutResId(): Int {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_layout_qr
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bar = findViewById<ProgressBar>(R.id.pb_loading)
        val view = findViewById<ImageView>(R.id.iv_save_image)
        // Arguments missing from the bundle fall back to an empty string or 0, so the request is
        // still sent.
        ApiHelper.getServerGoodsApi().queryQr(arguments?.getString("sn")?:"",arguments?.getInt("orderType")?:0,arguments?.getInt("type")?:0,arguments?.getString("sellerId")?:"")
                .map { response ->
                    BitmapFactory.decodeStream(response.byteStream())
                }.compose(Transformer.switchSchedulers()).subscribe(object :CommonObserver<Bitmap>(){
                    override fun onSuccess(t: Bitmap) {
                        bar?.visibility=View.GONE
                        view?.setImageBitmap(t)
                    }

                    // On failure the progress bar is hidden; the observer has already shown the error message.
                    override fun onError(errorMsg: String) {
                        bar?.visibility=View.GONE
                    }

                })
    }

    companion object {
        /**
         * The keys written here must match the ones read in onActivityCreated.
         */
        fun newInstance(sn:String,orderType: Int,type:Int,sellerId:String): DisplayQrDialog {
            return DisplayQrDialog().apply {
                arguments = Bundle().apply {
                    putString("sn",sn)
                    putInt("orderType",orderType)
                    putInt("type",type)
                    putString("sellerId",sellerId)
                }
            }
        }
    }
}
