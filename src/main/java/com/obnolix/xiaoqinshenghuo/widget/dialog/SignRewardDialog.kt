/*
 * Shows a sign-in reward dialog with two taps: close only dismisses, while the luck image runs the
 * callback from setCallback and then dismisses.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.widget.ImageView
import com.obnolix.xiaoqinshenghuo.R

class SignRewardDialog : SupportDialog() {
    companion object {
        fun newInstance(
        ): SignRewardDialog {
            val dialog = SignRewardDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }
    /**
     * Stays null until setCallback is called; while it is null, the luck tap only dismisses.
     */
    private var callback: (() -> Unit)? = null
    override fun layoutResId(): Int = R.layout.dialog_sign_reward_layout

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_luck)?.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }
}
