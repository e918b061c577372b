/*
 * Shows an explanatory text chosen by the "type" argument and closes when the done view is tapped,
 * first passing the tapped view to an optional callback. Type 0 loads HTML text for the key
 * "C_INTEGRAL" from UserApi under the tag "integral_rule", which onDestroyView cancels. Types 1 to
 * 3 show fixed, centred text at once.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.tencent.liteav.audiosettingkit.R
import com.obnolix.xiaoqinshenghuo.api.UserApi
import com.obnolix.xiaoqinshenghuo.model.setting.AgreementModel
import com.obnolix.xiaoqinshenghuo.observer.DataObserver

class IntegralRuleDialog : SupportDialog(), View.OnClickListener {

    companion object {
        fun newInstance() = newInstance(0)

        /**
         * The type is stored in the arguments Bundle and read back in onActivityCreated; the
         * no-argument newInstance means type 0.
         */
        fun newInstance(type: Int): IntegralRuleDialog {
            val dialog = IntegralRuleDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Held only in this field, not in arguments, so it stays null until setCallback is called on
     * this instance.
     */
    private var callback: ((View) -> Unit)? = null

    override fun layoutResId(): Int = com.obnolix.xiaoqinshenghuo.R.layout.dialog_layout_integral_rule

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val contentTv = findViewById<TextView>(R.id.tv_content)
        val doneBtn = findViewById<TextView>(R.id.tv_done)
        val pgb = findViewById<ProgressBar>(com.tencent.qcloud.xiaozhibo.R.id.pb_loading)
        contentTv?.movementMethod = ScrollingMovementMethod.getInstance()
        doneBtn?.setOnClickListener(this)
        // If arguments is null, type is null and no branch matches, so the progress bar stays
        // visible and the content is left as inflated; the same happens for any value outside 0 to
        // 3.
        val type = arguments?.getInt("type", 0)
        when (type) {
            0 -> {
                RxHttpUtils.createApi(UserApi::class.java)
                    .queryIntegralRule("C_INTEGRAL")
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : DataObserver<AgreementModel>() {
                        // This tag must match the one cancelled in onDestroyView.
                        override fun setTag(): String = "integral_rule"
                        // On failure the progress bar stays visible and no text is set.
                        override fun onError(errorMsg: String?) {

                        }

                        override fun onSuccess(data: AgreementModel?) {
                            pgb?.visibility = View.GONE
                            contentTv?.text = Html.fromHtml(data?.cfg_value)
                        }

                    })
            }
            1 -> {
                pgb?.visibility = View.GONE
                contentTv?.text = "连续签到2天获得一次抽奖机会，赶快签到吧!"
                contentTv?.gravity = Gravity.CENTER
            }
            2 -> {
                pgb?.visibility = View.GONE
                contentTv?.text = "您在小亲生活平台获得的所有积分总量；"
                contentTv?.gravity = Gravity.CENTER
            }
            3 -> {
                pgb?.visibility = View.GONE
                contentTv?.text = "您在小亲生活平台已使用的所有积分总量；"
                contentTv?.gravity = Gravity.CENTER
            }
        }
    }

    override fun onClick(v: View) {
        callback?.invoke(v)
        dismiss()
    }

    fun setCallback(callback: (View) -> Unit) {
        this.callback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the type 0 request so that its success handler does not write to the views of a
        // destroyed layout.
        RxHttpUtils.cancel("integral_rule")
    }

}
