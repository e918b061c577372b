package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tencent.qcloud.xiaozhibo.R

/**
 *  升级提示
 */
class UpdateTipsDialog : SupportDialog(), View.OnClickListener {

    companion object {

        fun newInstance(title: CharSequence, text: CharSequence, cancel: CharSequence, done: CharSequence): UpdateTipsDialog {
            return UpdateTipsDialog().apply {
                arguments = Bundle().apply {
                    putCharSequence("title", title)
                    putCharSequence("text", text)
                    putCharSequence("cancel", cancel)
                    putCharSequence("done", done)
                }
            }
        }
    }

    private var callback: ((View?) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(com.tencent.liteav.audiosettingkit.R.id.tv_content)
        val tvCancel = findViewById<TextView>(com.tencent.liteav.audiosettingkit.R.id.tv_cancel)
        val tvDone = findViewById<TextView>(com.tencent.liteav.audiosettingkit.R.id.tv_done)

        tvTitle?.text = arguments?.getCharSequence("title")
        tvContent?.text = arguments?.getCharSequence("text")

        tvCancel?.text = arguments?.getCharSequence("cancel")
        // Empty or missing cancel text hides both the cancel button and its divider line, leaving
        // only the done button.
        tvCancel?.visibility = if (tvCancel?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(com.obnolix.xiaoqinshenghuo.R.id.view_line)?.visibility = if (tvCancel?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvDone?.text = arguments?.getCharSequence("done")

        tvCancel?.setOnClickListener(this)
        tvDone?.setOnClickListener(this)

        // Back and outside touches cannot dismiss it, so the user has to tap one of the buttons.
        isCancelable = false
    }

    override fun onClick(v: View?) {
        // The clicked view is handed over so the caller can check whether cancel or done was
        // tapped. With no callback set, the dialog just closes.
        callback?.invoke(v)
        dismiss()
    }

    fun setCallback(callback: ((View?) -> Unit)) {
        this.callback = callback
    }

    override fun layoutResId(): Int {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_update_tips
    }
}
