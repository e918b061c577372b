/*
 * Hosts a two-page pager where page 0 is the video feed built from the TiktokArgs given to
 * newInstance and page 1 is the life timeline. Swiping between pages stays off until an event-bus
 * message turns it on, and another event jumps back to page 0. Selecting a page pauses or resumes
 * Jzvd playback and switches the status bar font between light and dark. Pressing back on page 1
 * returns to page 0 instead of leaving the fragment.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.MainPageViewPagerAdapter
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager

/**
 * @Description:    视频页与生活时光轴的切换容器
 */
class TikTokMainFragment : SupportFragment() {

    companion object {
        /**
         * Stores the args under key "data", which onViewCreated reads back to build the video
         * page, so the two keys must stay the same.
         */
        fun newInstance(args: TiktokArgs): TikTokMainFragment {
            val fragment = TikTokMainFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", args)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Looks the pager up again on every access through view!!, so it only works while the fragment
     * has a view and throws otherwise.
     */
    private val vp: NoScrollViewPager
        get() = view!!.findViewById(R.id.viewPager)

    override fun initImmersionBar() {
        statusBarDarkFont(false)
    }

    override fun getLayoutResId() = R.layout.fragment_tiktok_main

    override fun isRegisterEventBus() = true

    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        when (event?.code) {
            //设置是否允许滑动
            EventCode.VIEW_PAGE_MAIN_CAN_SCROLL -> {
                // Event VIEW_PAGE_MAIN_CAN_SCROLL must carry a Boolean; any other data type fails this cast.
                vp.setCanScroll(event!!.data as Boolean)
            }
            //切回第一页
            EventCode.VIEW_PAGE_MAIN_BACK -> {
                vp.currentItem = 0
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swiping starts disabled; only event VIEW_PAGE_MAIN_CAN_SCROLL can turn it on.
        vp.setCanScroll(false)
        vp.adapter = MainPageViewPagerAdapter(
            childFragmentManager,
            arrayListOf<Fragment>(
                //视频页
                TikTokFragmentFragment.newInstance(arguments?.getParcelable("data")),
                //生活时光轴
                TimelineFragment::class.java.newInstance().apply { arguments = Bundle() }
            )
        )
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Position 1 is the timeline, so video is paused and dark status-bar text is used; any
            // other position, which here can only be 0, resumes video with light text.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    Jzvd.goOnPlayOnPause()
                    statusBarDarkFont(true)//切换时光轴，颜色切换
                } else {
                    Jzvd.goOnPlayOnResume()
                    statusBarDarkFont(false)//切换首页，颜色切换
                }
            }
        })
        vp.currentItem = 0//初始定位到第一个页面
    }

    /**
     * On the timeline page, back goes to the video page and consumes the press by returning true;
     * on page 0 the default back handling runs.
     */
    override fun onBackPressedSupport(): Boolean {
        return if (vp.currentItem == 1) {
            vp.currentItem = 0
            true
        } else {
            super.onBackPressedSupport()
        }
    }

}
