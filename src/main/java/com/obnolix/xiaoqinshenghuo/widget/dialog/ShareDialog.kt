/*
 * Presents an action sheet of share actions that reports the tapped option to a caller-supplied
 * callback as a code, then closes. The download option can be hidden through a Bundle flag set by
 * newInstance.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obnolix.xiaoqinshenghuo.R

class ShareDialog : SupportActionSheetDialog() {

    companion object {
        /**
         * The download option is shown by default.
         */
        fun newInstance() = newInstance(true)

        fun newInstance(downloadAble: Boolean) = ShareDialog().apply {
            arguments = Bundle().apply {
                putBoolean("downloadAble", downloadAble)
            }
        }
    }

    override fun layoutResId(): Int = R.layout.dialog_share

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(R.id.tv_wx)?.setOnClickListener {
            // Codes run from 0 to 3 in the order tv_wx, tv_pic, tv_links, tv_download. Without a
            // callback, a tap only dismisses the dialog.
            callback?.invoke(0)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_pic)?.setOnClickListener {
            callback?.invoke(1)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_links)?.setOnClickListener {
            callback?.invoke(2)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_download)?.setOnClickListener {
            callback?.invoke(3)
            dismiss()
        }

        // Keeps the download option visible when the dialog has no arguments.
        val downloadAble = arguments?.getBoolean("downloadAble") ?: true
        if (!downloadAble) {
            findViewById<View>(R.id.tv_download)?.visibility = View.GONE
        }
    }

    private var callback: ((type: Int) -> Unit)? = null

    /**
     * A later call replaces the earlier callback; taps made before any call report nothing.
     */
    fun setCallback(callback: (type: Int) -> Unit) {
        this.callback = callback
    }

}
