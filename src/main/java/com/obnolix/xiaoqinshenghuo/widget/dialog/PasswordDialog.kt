/*
 * Shows a PasswordView2 with the amount passed to newInstance and waits for the password to be
 * entered. A finished entry goes to passwordCallback and then the dialog dismisses; outfo
 * dismisses without a callback, and the other listener methods do nothing.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.widget.OnPasswordInputFinish
import com.obnolix.xiaoqinshenghuo.widget.PasswordView2

/**
 * 输入密码
 */
class PasswordDialog : SupportDialog() {

    var passwordCallback : ((password : String) -> Unit)? = null

    private var passwordView : PasswordView2? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        passwordView = findViewById(R.id.password_view)
        // 0.0 when arguments are missing; Double.toString keeps the decimal, so 10.0 shows as
        // "10.0".
        val amount = arguments?.getDouble("amount") ?: 0.0
        passwordView?.setAmount(amount.toString())
        passwordView?.setOnFinishInput(object : OnPasswordInputFinish {
            // Closes without calling passwordCallback, so the host gets no result on this path.
            override fun outfo() {
                dismiss()
            }

            override fun inputUnFinish() {}
            override fun inputFinish(pwd: String) {
                // The entered password goes to the host before the dialog closes.
                passwordCallback?.invoke(pwd)
                dismiss()
            }

            override fun sure() {
            }

            override fun forgetPwd() {
            }
        })

    }

    override fun layoutResId(): Int {
        return R.layout.dialog_password
    }

    companion object {

        /**
         * Stores the amount under "amount", the key onActivityCreated reads.
         */
        fun newInstance(amount: Double): PasswordDialog {
            val passwordDialog = PasswordDialog()
            val bundle = Bundle()
            bundle.putDouble("amount",amount)
            passwordDialog.arguments = bundle
            return passwordDialog
        }
    }
}
