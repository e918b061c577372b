/*
 * Base fragment that inflates a subclass-chosen layout, records whether its view is gone,
 * optionally stays registered with the event bus from onCreate to onDestroy, and sets dark
 * status-bar text. It also routes in-app navigation: nativePageByUrl maps a URL's last path
 * segment to an event asking the host, chosen by eventCode, to start a sibling fragment, and
 * dispatchPop hands back navigation to live or single-task hosts.
 */
package com.obnolix.xiaoqinshenghuo.base

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponCenterFragment
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackFragment
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCPageFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.live.LiveContainerActivity
import com.obnolix.xiaoqinshenghuo.ordering.OrderingPageFragment
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ParadiseListFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//Fragment基类，处理生命周期
abstract class SupportFragment : BaseSupportFragment() {

    /**
     * Set false when the view is inflated and true once it is destroyed, so late async callbacks
     * can check it before touching views; only subclasses may change it.
     */
    var isDestroyView: Boolean = false
        protected set

    protected abstract fun getLayoutResId(): Int

    override fun immersionBarEnabled() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isDestroyView = false
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    /**
     * Must return the same value in onCreate and onDestroy, or registration and unregistration
     * fall out of step.
     */
    protected open fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isRegisterEventBus()) {
            EventBusUtil.register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBusCome(event: Event<*>?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDestroyView = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this)
        }
    }

    companion object {
        /**
         * 创建Fragment
         */
        @JvmStatic inline fun <reified T : Fragment> newInstance(): T {
            // Always supplies an empty Bundle, so fragments made here never have null arguments.
            return newInstance(Bundle())
        }

        @JvmStatic inline fun <reified T : Fragment> newInstance(args: Bundle): T {
            // Reflection needs a public no-argument constructor on T; because the function is
            // inline and reified, T is the concrete class named at the call site.
            val fragment = T::class.java.newInstance()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initImmersionBar() {
        //修改黑色字体
        statusBarDarkFont(true)
    }

    fun dispatchPop() {
        // Live and single-task hosts handle back themselves through onBackPressedSupport; any
        // other host falls back to the inherited pop().
        if (_mActivity is LiveContainerActivity) {
            (_mActivity as LiveContainerActivity).onBackPressedSupport()
        } else if (_mActivity is SingleTaskActivity) {
            (_mActivity as SingleTaskActivity).onBackPressedSupport()
        } else {
            pop()
        }
    }

    protected fun statusBarDarkFont(isDark: Boolean) {
        // Without dark-font support only keyboard handling is set up, so isDark has no effect on
        // such devices.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            //状态栏字体是深色，不写默认为亮色
            this.let {
                ImmersionBar.with(it)
                    .statusBarDarkFont(isDark)
                    .autoStatusBarDarkModeEnable(true)
                    .keyboardEnable(true)
                    .init()
            }
        } else {
            ImmersionBar.with(this)
                .keyboardEnable(true)
                .init()
        }
    }

    /**
     * Built from _mActivity on first access and then kept for the fragment's lifetime, so first
     * use must come after the host activity is set.
     */
    val loadingView by lazy {
        MyLoadingDialog(_mActivity)
    }

    fun eventCode(): Int {
        // MainActivity gets START_FRAGMENT_IN_MAIN; every other host, including
        // LiveContainerActivity and SingleTaskActivity, gets START_FRAGMENT_IN_LIVE_CONTAINER.
        return if (_mActivity is MainActivity) {
            EventCode.START_FRAGMENT_IN_MAIN
        } else {
            EventCode.START_FRAGMENT_IN_LIVE_CONTAINER
        }
    }

    fun nativePageByUrl(url: String?) {
        if (!TextUtils.isEmpty(url)) {

            //跳转逻辑
            val uri = Uri.parse(url)
            // Only the last path segment matters, so a URL whose path ends in /coupon opens
            // CouponCenterFragment whatever its host or query; a URL with no path yields null and
            // matches nothing.
            val page = uri.lastPathSegment

            // Matching is exact and case-sensitive; unknown names do nothing, mall and life send
            // fixed codes regardless of host, and integralMall only shows a toast.
            when (page) {
                "sign" -> EventBusUtil.sendEvent(
                    Event(
                        eventCode(),
                        StartBrotherEvent(IntegralSignFragment.newInstance())
                    )
                )
                "coupon" -> EventBusUtil.sendEvent(
                    Event(
                        eventCode(),
                        StartBrotherEvent(CouponCenterFragment.newInstance(false))
                    )
                )

                "gift" -> EventBusUtil.sendEvent(
                    Event(
                        eventCode(),
                        StartBrotherEvent(GiftPackFragment.newInstance())
                    )
                )

                "crowd" -> EventBusUtil.sendEvent(
                    Event(
                        eventCode(),
                        StartBrotherEvent(ZCPageFragment.newInstance())
                    )
                )

                "mall" -> EventBusUtil.sendEvent(Event<Any>(EventCode.MALL))

                "life" -> EventBusUtil.sendEvent(Event<Any>(EventCode.LIFE))

                "challenge" -> EventBusUtil.sendEvent(
                    Event(
                        eventCode(),
                        StartBrotherEvent(CompetitionFragment.newInstance())
                    )
                )

                "ordering" -> EventBusUtil.sendEvent(
                    Event(
                        eventCode(),
                        StartBrotherEvent(OrderingPageFragment.newInstance())
                    )
                )


                "integralMall" ->
                    ToastUtils.showShort("暂未开放哦～")

                "paradise" -> EventBusUtil.sendEvent(Event(eventCode(),StartBrotherEvent(ParadiseListFragment.newInstance())))
            }
        }
    }
}
