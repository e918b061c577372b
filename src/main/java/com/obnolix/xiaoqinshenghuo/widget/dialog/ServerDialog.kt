/*
 * Offers two contact choices in an action sheet. Either tap passes the tapped view to the callback
 * and then dismisses, so the caller tells the two choices apart by the view's id.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View

import com.obnolix.xiaoqinshenghuo.R

/**
 * 选择联系客服
 */
class ServerDialog: SupportActionSheetDialog() {
    companion object {
        fun newInstance(): ServerDialog {
            val result = ServerDialog()
            result.arguments = Bundle()
            return result
        }
    }
    /**
     * This is set directly by the caller; while it is null, a tap only dismisses the dialog.
     */
    var callback: ((View) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<View>(R.id.tv_platform_server)?.setOnClickListener {
            callback?.invoke(it)
            dismiss()
        }
        findViewById<View>(R.id.tv_store_server)?.setOnClickListener {
            callback?.invoke(it)
            dismiss()
        }
    }

    override fun layoutResId(): Int = R.layout.dialog_server_layout
}
