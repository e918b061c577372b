/*
 * A confirmation dialog that shows a title, body text and button label taken from its arguments.
 * It cannot be cancelled by the user, so tapping the done button is the only way to close it. That
 * tap runs the callback set through setCallback and then dismisses the dialog.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.tencent.qcloud.xiaozhibo.R

class PusherConfirmDialog : SupportDialog(),View.OnClickListener {
    private var callback: ((View) -> Unit)? = null

    companion object{
        /**
         * The keys "title", "text" and "done" must match the reads in onActivityCreated.
         */
        fun newInstance(title: String, text: String,done: String):PusherConfirmDialog{
            val fragment = PusherConfirmDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("text", text)
            bundle.putString("done", done)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tvTitle = findViewById<TextView>(R.id.tv_title )
        val tvText = findViewById<TextView>(com.tencent.liteav.audiosettingkit.R.id.tv_content)
        val tvDone = findViewById<TextView>(com.tencent.liteav.audiosettingkit.R.id.tv_done)

        tvTitle?.text = arguments?.getString("title")
        tvText?.text = arguments?.getString("text")
        tvDone?.text = arguments?.getString("done")

        tvDone?.setOnClickListener(this)
    }

    /**
     * This turns off cancelling by the back key and by a touch outside the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Swallow every key, including back, so the dialog can only be closed via the button
        dialog.setOnKeyListener { _, _, _ -> true }
        return dialog
    }

    /**
     * The callback runs before dismiss and receives the tapped view. If no callback has been set,
     * the tap only closes the dialog.
     */
    override fun onClick(v: View) {
        callback?.invoke(v)
        dismiss()
    }

    fun setCallback(callback: ((View) -> Unit)) {
        this.callback = callback
    }

    override fun layoutResId() = com.obnolix.xiaoqinshenghuo.R.layout.dialog_layout_pusher_confirm
}
