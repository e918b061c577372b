/*
 * Hosts two child pages in a pager and broadcasts its swipe position over the event bus so other
 * screens can follow it. Page changes arrive as bus events or from the back press. Selecting page
 * 1 pauses Jzvd playback and switches to dark status-bar text. Returning to page 0 asks the video
 * page to resume and restores light text. Hiding the fragment pauses playback and showing it
 * resumes playback.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.ToastUtils
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.MainPageViewPagerAdapter
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager
import kotlinx.android.synthetic.main.fragment_life_main_parent.*
import kotlin.system.exitProcess

class LifeMainParentFragment : SupportFragment() {
    /**
     * Built once per parent instance; list order fixes page indexes, LifeMainFragment at 0 and
     * TimelineFragment at 1.
     */
    private val fragments =
        arrayListOf<Fragment>(
            LifeMainFragment::class.java.newInstance()!!.apply {
                arguments = Bundle()
            },
            TimelineFragment::class.java.newInstance()!!.apply {
                arguments = Bundle()
            }
        )

    var defaultTab = 2

    override fun getLayoutResId(): Int = R.layout.fragment_life_main_parent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swiping stays off until event VIEW_PAGE_CAN_SCROLL turns it on; until then pages change only through
        // events VIEW_PAGE_TIMELINE_SHOW and VIEW_PAGE_BACK or the back press.
        viewPager.setCanScroll(false)
        viewPager.adapter = MainPageViewPagerAdapter(childFragmentManager, fragments)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Fires on every scroll frame, so listeners get a running pixel offset while a
                // swipe is in progress.
                EventBusUtil.sendEvent(Event(EventCode.VIEW_PAGE_OFFSET, positionOffsetPixels.toFloat()))
            }

            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    Jzvd.goOnPlayOnPause()
                    // Code VIEW_PAGE_OFFSET otherwise carries the swipe offset in pixels; page 1 sends
                    // Float.MAX_VALUE and page 0 sends Float.MIN_VALUE, the smallest positive
                    // float, not a negative one.
                    EventBusUtil.sendEvent(Event(EventCode.VIEW_PAGE_OFFSET, Float.MAX_VALUE))
                    statusBarDarkFont(true)
                } else {
                    EventBusUtil.sendEvent(Event<Any>(EventCode.TIKTOK_VIDEO_RESUME))
                    EventBusUtil.sendEvent(Event(EventCode.VIEW_PAGE_OFFSET, Float.MIN_VALUE))
                    statusBarDarkFont(false)
                }
            }

        })
    }

    override fun initImmersionBar() {
        statusBarDarkFont(false)
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        when (event?.code) {
            // The event data is cast directly, so a non-Boolean payload throws ClassCastException.
            EventCode.VIEW_PAGE_CAN_SCROLL -> viewPager.setCanScroll(event.data as Boolean)
            // A null event gives a null code, which matches no branch and is ignored.
            EventCode.VIEW_PAGE_BACK -> viewPager.currentItem = 0
            EventCode.VIEW_PAGE_TIMELINE_SHOW -> viewPager.currentItem = 1
        }

    }

    fun currentTabPosition(): Int {
        return viewPager.currentItem
    }

    fun isTikTokTab(): Boolean {
        // True only when the outer pager shows page 0 and the inner LifeMainFragment reports its
        // tab 2.
        return viewPager.currentItem == 0 &&
                (fragments.getOrNull(0) as? LifeMainFragment)?.currentTabPosition() == 2
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            Jzvd.goOnPlayOnPause()
        } else {
            Jzvd.goOnPlayOnResume()
        }
    }

    // Back on the second page returns to the first; otherwise a double press exits the app
    override fun onBackPressedSupport(): Boolean {
        // The inner return exits the method directly with true, so the back press is consumed and
        // nothing else handles it.
        return if (viewPager.currentItem == 1) {
            viewPager.currentItem = 0
            return true
        } else {
            onBackPressed()
        }
    }

    private var lastTime: Long = 0
    private val timeInterval = 2000L
    /**
     * Always returns true, so the back press is never passed on. The first press finds a huge gap
     * since lastTime is 0 and shows a toast. A press 1500 ms later is under 2000 and exits, while
     * one 2500 ms later only restarts the window.
     */
    private fun onBackPressed(): Boolean {
        if (System.currentTimeMillis() - lastTime < timeInterval) {
            _mActivity.finish()
            // Runs after finish(), so the whole process ends rather than just the activity.
            exitProcess(0)
        } else {
            lastTime = System.currentTimeMillis()
            ToastUtils.showShort("再按一次退出")
        }
        return true
    }
}
