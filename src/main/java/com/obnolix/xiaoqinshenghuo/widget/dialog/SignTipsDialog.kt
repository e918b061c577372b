/*
 * Prompts the user to sign in and sends the sign-in through MemberApi.integralSign when iv_sign is
 * tapped. The tapped view stays disabled while the request runs; a failure re-enables it, while a
 * success dismisses the dialog and posts two EventBus events.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.MemberApi
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.model.integral.IntegralRecordResponse
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment

class SignTipsDialog : SupportDialog() {
    companion object {
        fun newInstance(
        ): SignTipsDialog {
            val dialog = SignTipsDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }

    override fun layoutResId(): Int = R.layout.dialog_sign_tips_layout

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        // The listener passes the tapped view, so sign can disable that view and later re-enable
        // it.
        findViewById<View>(R.id.iv_sign)?.setOnClickListener {
            sign(it)
        }
    }

    /**
     * The observer captures this parameter named it, so onError re-enables the view that was
     * tapped; a null view skips both the disable and the re-enable.
     */
    private fun sign(it: View?) {
        if (it != null) {
            // Disabling the view stops repeat taps from sending a second sign-in while one is
            // pending.
            it.isEnabled = false
        }
        RxHttpUtils.createApi(MemberApi::class.java)
                .integralSign()
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<IntegralRecordResponse.Data>() {

                    // Success never re-enables the view; the dialog is dismissed instead, and if
                    // it is no longer added the view stays disabled.
                    override fun onSuccess(t: IntegralRecordResponse.Data?) {
                        // Skips the dismiss and events if the dialog is no longer added by the time the
                        // response arrives.
                        if (isAdded) {
                            dismiss()
                            // event codes: refresh user config, then open the sign-in page
                            EventBusUtil.sendEvent(Event<Any>(EventCode.SIGN_SUC))
                            EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(IntegralSignFragment.newInstance())))
                        }
                    }

                    override fun onError(errorMsg: String?) {
                        if (it != null) {
                            it.isEnabled = true
                        }
                    }
                })
    }
}
