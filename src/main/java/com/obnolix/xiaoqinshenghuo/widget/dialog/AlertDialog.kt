/*
 * Two-button text dialog. newInstance stores the text, cancel and done strings in arguments.
 * onActivityCreated copies them into three TextViews and wires both buttons to onClick. onClick
 * passes the clicked view to the callback, then dismisses.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.tencent.liteav.audiosettingkit.R

class AlertDialog : SupportDialog(), View.OnClickListener {
    override fun layoutResId(): Int {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_layout_alert
    }

    companion object {
        fun newInstance(text: String, cancel: String, done: String): AlertDialog {
            return AlertDialog().also {
                it.arguments = Bundle().apply {
                    putString("text", text)
                    putString("cancel", cancel)
                    putString("done", done)
                }
            }
        }
    }

    /**
     * The callback is kept only in this field and is never saved to arguments. While it is null, a
     * click only dismisses the dialog.
     */
    private var callback: ((View) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(R.id.tv_content)?.let {
            // A missing argument key gives null, which leaves the TextView empty.
            it.setText(arguments?.getString("text"))
        }
        findViewById<TextView>(R.id.tv_cancel)?.let {
            it.setText(arguments?.getString("cancel"))
        }
        findViewById<TextView>(R.id.tv_done)?.let {
            it.setText(arguments?.getString("done"))
        }
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_done)?.setOnClickListener(this)
    }

    /**
     * The callback gets the clicked view, so it can tell cancel from done by the view's id.
     * dismiss() follows the callback in either case.
     */
    override fun onClick(v: View) {
        callback?.invoke(v)
        dismiss()
    }

    fun setCallback(callback: (View) -> Unit) {
        this.callback = callback
    }
}
