/*
 * Edits a short remark of at most 10 characters, prefilled from the "remark" argument. Confirm
 * passes non-empty text to the callback and then dismisses, cancel simply dismisses, and the clear
 * icon resets the text. A text watcher keeps the clear icon's visibility in step with the text and
 * trims longer input.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.tencent.liteav.audiosettingkit.R
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils

/**
 * 备注
 */
class RemarkDialog : SupportDialog() {
    /**
     * Set through setCallback; it receives the confirmed remark text.
     */
    private var callback: ((String) -> Unit)? = null

    companion object {
        fun newInstance(remark: String): RemarkDialog {
            val fragment = RemarkDialog()
            val bundle = Bundle()
            bundle.putString("remark", remark)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val edtContent = findViewById<EditText>(com.obnolix.xiaoqinshenghuo.R.id.edt_content)
        val ivClear = findViewById<ImageView>(com.obnolix.xiaoqinshenghuo.R.id.iv_clear)

        findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        findViewById<View>(com.tencent.qcloud.ugckit.R.id.tv_confirm)?.setOnClickListener {
            // An empty or missing field makes confirm do nothing, so the dialog stays open.
            if (edtContent?.text?.isEmpty() != false) return@setOnClickListener
            if (callback != null)
                callback?.invoke(edtContent?.text?.toString() ?: "")
            dismiss()
        }
        ivClear?.setOnClickListener { edtContent?.setText(com.obnolix.xiaoqinshenghuo.R.string.empty_string) }
        val remark = arguments?.getString("remark")
        // The text is prefilled only when it is non-empty, with the cursor placed at its end.
        // Because the watcher is attached afterwards, this prefill does not update the clear icon
        // and is not trimmed.
        if (remark?.isEmpty() == false) {
            edtContent?.setText(remark)
            edtContent?.setSelection(remark.length)
        }

        edtContent?.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                ivClear?.visibility = if (s?.isEmpty() != false) View.GONE else View.VISIBLE
                // For example, pasting 15 characters shows the toast and deletes from 10 to 15,
                // which leaves the first 10. The delete fires this method again, but the length is
                // then 10, so it stops.
                if (s?.length?:0 > 10) {
                    ToastUtils.showCustomToast(context, "用户备注不能超过10个字")
                    s?.delete(10,s.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    override fun layoutResId() = com.obnolix.xiaoqinshenghuo.R.layout.dialog_remark_layout
}
