/*
 * Single-button confirm dialog that the back key, outside touches and cancel cannot close, so only
 * its done button closes it. Text comes from arguments set by newInstance or init.
 * onActivityCreated binds that text and hides the title when it is empty. onClick runs the
 * callback, then dismisses. show is overridden to add the fragment with a commit that tolerates
 * saved state.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.tencent.qcloud.xiaozhibo.R

class ConfirmDialog : SupportDialog(), View.OnClickListener {
    override fun layoutResId(): Int {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_layout_confirm
    }

    companion object {
        fun newInstance(text: String, done: String): ConfirmDialog {
            // Passes an empty title, which hides the title view.
            return newInstance("", text, done)
        }

        fun newInstance(title: String, text: String, done: String): ConfirmDialog {
            return ConfirmDialog().also {
                it.arguments = Bundle().apply {
                    putString("title", title)
                    putString("text", text)
                    putString("done", done)
                }
            }
        }
    }

    private var callback: ((View) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(R.id.tv_title)?.let {
            it.text = arguments?.getString("title")
            // A null or empty title becomes GONE, so the layout does not keep a blank title line.
            it.visibility = if (it.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(com.tencent.liteav.audiosettingkit.R.id.tv_content)?.let {
            it.text = arguments?.getString("text")
        }
        findViewById<TextView>(com.tencent.liteav.audiosettingkit.R.id.tv_done)?.let {
            it.text = arguments?.getString("done")
        }
        findViewById<TextView>(com.tencent.liteav.audiosettingkit.R.id.tv_done)?.setOnClickListener(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
                .also {
                    it.setCancelable(false)
                    it.setCanceledOnTouchOutside(false)
                    // Returning true consumes every key event, back included, so keys never close
                    // the dialog.
                    it.setOnKeyListener { _, _, _ -> true }
                }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Sets DialogFragment's private mDismissed to false and mShownByMe to true, the flags
            // the base show() sets. If reflection fails, the stack trace is printed and the add
            // still goes ahead.
            DialogFragment::class.java.getDeclaredField("mDismissed").also {
                it.isAccessible = true
            }.set(this, false)

            DialogFragment::class.java.getDeclaredField("mShownByMe").also {
                it.isAccessible = true
            }.set(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        // commitAllowingStateLoss does not throw after the manager has saved its state, but the
        // added dialog can then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    override fun onClick(v: View) {
        callback?.invoke(v)
        dismiss()
    }

    fun setCallback(callback: (View) -> Unit) {
        this.callback = callback
    }

    fun interface onConfirmClickListener {
        fun onConfirm()
    }

    // The layout has no cancel button, so cancel is not shown.
    fun init(title: String, text: String, cancel: String, confirm: String, listener: onConfirmClickListener) {
        // Replaces any arguments set by newInstance, so init must run before onActivityCreated
        // reads them.
        arguments = Bundle().apply {
            putString("title", title)
            putString("text", text)
            putString("done", confirm)
        }
        // Wraps the listener, and the clicked view is ignored.
        callback = { listener.onConfirm() }
    }
}
