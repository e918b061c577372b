/*
 * Shows a top-aligned activity dialog that the user can close by tapping outside it or the close
 * icon; only the done button runs callback, and then dismisses.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.obnolix.xiaoqinshenghuo.R

/**
 * 新年活动 抽奖
 */
class NewYearCJDialog : SupportDialog(){

    var callback : (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Pins the window to the top of the screen instead of the default centre.
        dialog.window?.attributes?.gravity = Gravity.TOP
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<View?>(R.id.iv_close)?.setOnClickListener { dismiss() }

        findViewById<View?>(R.id.btn_done)?.setOnClickListener {
            // Runs callback before dismiss; closing by any other route never calls it.
            callback?.invoke()
            dismiss()
        }
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_cj_layout
    }

    companion object {
        /**
         * Empty arguments, since the dialog reads none.
         */
        fun newInstance() : NewYearCJDialog {
            val dialog = NewYearCJDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }
}
