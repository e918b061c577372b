/*
 * Shows a sign-in tips dialog. The close view only dismisses it. The sign view calls
 * MemberApi.integralSign, and on success dismisses the dialog and posts two EventBus events. Those
 * events announce the sign-in and ask the main screen to start IntegralSignFragment.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View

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

class ActivityTipsDialog : SupportDialog() {
    override fun layoutResId(): Int {
        return R.layout.dialog_activity_tips_layout
    }

    companion object {
        fun newInstance(): ActivityTipsDialog {
            return ActivityTipsDialog().also {
                // Arguments are an empty Bundle, because the dialog reads no arguments.
                it.arguments = Bundle()
            }
        }
    }

    var callback: (() -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_sign)?.setOnClickListener {
            sign(it)
        }
    }

    private fun sign(clickView: View?) {
        // The sign view is disabled while the request is pending, so repeated taps send no second
        // request. Only onError enables it again. On success the dialog is dismissed, so the view
        // stays disabled.
        clickView?.isEnabled = false
        RxHttpUtils.createApi(MemberApi::class.java)
                .integralSign()
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<IntegralRecordResponse.Data>() {
                    override fun onError(errorMsg: String?) {
                        clickView?.isEnabled = true
                    }

                    override fun onSuccess(t: IntegralRecordResponse.Data?) {
                        // The response can arrive after the fragment has left its FragmentManager.
                        // Returning here then skips dismiss() and both events.
                        if (!isAdded) return
                        dismiss()
                        // Two events go out in order: code SIGN_SUC with no payload, then code
                        // START_FRAGMENT_IN_MAIN carrying the fragment to start.
                        EventBusUtil.sendEvent(Event<Any>(EventCode.SIGN_SUC))
                        EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(IntegralSignFragment.newInstance())))
                    }
                })

    }
}
