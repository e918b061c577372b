/*
 * Single-method callback types for a dialog's confirm button and text input.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

/**
 * 弹窗"确定"按钮的回调
 */
fun interface onConfirmClickListener {
    fun onConfirm()
}

/**
 * 弹窗输入框内容变化的回调，每次变化都给出当前全部文字
 */
fun interface onTextListener {
    fun onText(text: String)
}
