package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.obnolix.xiaoqinshenghuo.R

class ThanksTipsDialog : SupportDialog() {

    companion object {

        fun newInstance(): ThanksTipsDialog {
            return ThanksTipsDialog().apply { arguments = Bundle() }
        }
    }

    /**
     * This is a plain field and not in arguments, so a recreated dialog has no callback and the
     * button only closes it.
     */
    var callback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Pins the dialog to the top of the screen instead of the default center.
        dialog.window?.attributes?.gravity = Gravity.TOP
        // A touch outside does not close it; only the close icon or the button does.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.btn_luck_draw)?.setOnClickListener {
            // Runs before dismiss; with no callback set, the button just closes the dialog.
            callback?.invoke()
            dismiss()
        }
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_thanks_tips_layout
    }
}
