/*
 * Shows a dialog for editing a remark name. init stores the labels, prefill texts and both
 * callbacks. onActivityCreated reads the stored labels and texts once to wire the views, while the
 * listeners are read at click or change time. Only the first entry of texts becomes the prefilled
 * text, and an empty list gives an empty field. Cancel closes the dialog itself, whereas confirm
 * only calls back.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.widget.dialog.SupportDialog

/**
 * 设置备注名：输入框预填当前备注，文字变化交给 onTextListener，确定交给 onConfirmClickListener
 * （由调用方决定何时关闭）。布局没有标题控件，title 不显示。
 */
class RemarkNameDialog : SupportDialog() {

    /**
     * Defaults to an empty list, so the field starts empty if init was never called.
     */
    private var texts: List<String> = emptyList()
    /**
     * A null or empty value keeps the label the layout already has; the same applies to confirm.
     */
    private var cancel: String? = null
    private var confirm: String? = null
    private var confirmListener: onConfirmClickListener? = null
    private var textListener: onTextListener? = null

    /**
     * title is accepted but never stored.
     */
    fun init(
        title: String,
        texts: List<String>,
        cancel: String,
        confirm: String,
        confirmListener: onConfirmClickListener,
        textListener: onTextListener
    ) {
        this.texts = texts
        this.cancel = cancel
        this.confirm = confirm
        this.confirmListener = confirmListener
        this.textListener = textListener
    }

    override fun layoutResId() = R.layout.dialog_remark_layout

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every view access is null-safe, so a view the layout lacks is skipped rather than
        // causing a crash.
        val edtContent = findViewById<EditText>(R.id.edt_content)
        val ivClear = findViewById<ImageView>(R.id.iv_clear)
        findViewById<TextView>(R.id.tv_cancel)?.let {
            if (!cancel.isNullOrEmpty()) it.text = cancel
            it.setOnClickListener { dismiss() }
        }
        findViewById<TextView>(R.id.tv_confirm)?.let {
            if (!confirm.isNullOrEmpty()) it.text = confirm
            it.setOnClickListener { confirmListener?.onConfirm() }
        }
        // Clearing goes through setText, so the watcher below still fires, reports an empty string
        // and hides this button.
        ivClear?.setOnClickListener { edtContent?.setText("") }

        // 预填在监听之前，只有用户改动才会回调
        val text = texts.firstOrNull() ?: ""
        edtContent?.setText(text)
        // Puts the cursor at the end of the prefill; for example, "Tom" places it at index 3.
        edtContent?.setSelection(text.length)
        // The clear button is shown only when there is text to clear.
        ivClear?.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE

        edtContent?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                ivClear?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A null Editable is reported as an empty string.
                textListener?.onText(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
