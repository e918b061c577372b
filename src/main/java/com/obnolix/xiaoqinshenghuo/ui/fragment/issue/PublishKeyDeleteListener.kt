/*
 * Catches the delete key on an EditText and hands its text to KeyCodeDeleteHelper, which may take
 * the key-down itself; any other key is left to default handling.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.obnolix.xiaoqinshenghuo.widget.easyat.KeyCodeDeleteHelper

/**
 * 类功能：监听删除按钮，实现删除键的事件
 */
internal object PublishKeyDeleteListener : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DEL -> {
                // Only key-down is passed on, so key-up always returns false.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // The cast throws if this listener is set on a view that is not an EditText.
                    val editText = v as EditText
                    return KeyCodeDeleteHelper.onDelDown(editText.text!!)
                }
                false
            }
            else -> false
        }
    }
}
