/*
 * Builds a tabbed home screen: a ViewPager filled by LifeFragmentAdapter, with one page per entry
 * of a string array, linked to a SlidingTabLayout, plus a logo image that also works as a
 * server-configured floating shortcut. onViewCreated wires the pager and tabs, picks the starting
 * tab, then asks the life API for a float entity (type 2) whose picture replaces the logo. Clicks
 * and event-bus codes drive navigation, and every new page is opened by posting
 * START_FRAGMENT_IN_MAIN with a StartBrotherEvent rather than by this fragment directly.
 * floatActivity is the state shared between that load callback and the click handler, so the logo
 * does nothing until the load succeeds with data.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.allen.library.interceptor.Transformer
import com.flyco.tablayout.SlidingTabLayout
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.LifeFragmentAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiConfig
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.live.LiveListFragment
import com.obnolix.xiaoqinshenghuo.live.LivePlayer3Activity
import com.obnolix.xiaoqinshenghuo.model.life.LifeFloatEntity
import com.obnolix.xiaoqinshenghuo.model.life.PKEntity
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.vote.VoteVideoFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 生活首页
 *
 */
class LifeMainFragment: SupportFragment(), View.OnClickListener {

    /**
     * 悬浮按钮
     */
    private var floatActivity: LifeFloatEntity? = null
    /**
     * Lazy, so resources and childFragmentManager are first read in onViewCreated, when the
     * fragment is attached; the adapter gets one title per string-array entry.
     */
    private val pagerAdapter: LifeFragmentAdapter by lazy{
        LifeFragmentAdapter(childFragmentManager, *resources.getStringArray(R.array.array_life_tag))
    }

    override fun initImmersionBar() {
        statusBarDarkFont(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_circle).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_logo).setOnClickListener(this)
        requireView().findViewById<ViewPager>(R.id.viewPager).run {
            // Keeps two pages on each side of the current one alive, so neighbouring tabs are not
            // rebuilt on every swipe.
            offscreenPageLimit = 2
            adapter = pagerAdapter
        }

        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Index 2 is cast to TikTokFragmentFragment, so the adapter must keep that page at
            // position 2. Any other page pauses Jzvd playback and posts VIEW_PAGE_CAN_SCROLL
            // false. Page 2 posts TIKTOK_VIDEO_RESUME and forwards that page's own canScroll()
            // result.
            override fun onPageSelected(position: Int) {
                if (position != 2) {
                    Jzvd.goOnPlayOnPause()
                    EventBusUtil.sendEvent(Event(EventCode.VIEW_PAGE_CAN_SCROLL, false))
                } else {
                    EventBusUtil.sendEvent(Event<Any>(EventCode.TIKTOK_VIDEO_RESUME))
                    (pagerAdapter.fragments[position] as TikTokFragmentFragment).let {
                        EventBusUtil.sendEvent(Event(EventCode.VIEW_PAGE_CAN_SCROLL, it.canScroll()))
                    }
                }
            }

        })

        // Bound after the adapter is set so the tab layout can take its titles and count from the
        // pager.
        requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(requireView().findViewById(R.id.viewPager))
        //设置默认选项
        val defaultIndex = if (parentFragment is LifeMainParentFragment) (parentFragment as LifeMainParentFragment).defaultTab else
            2
        // defaultIndex comes from a LifeMainParentFragment parent's defaultTab, otherwise 2. Only
        // this starting tab's title is made fake-bold here.
        requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).run {
            currentTab = defaultIndex
            getTitleView(defaultIndex).paint.isFakeBoldText = true
        }

        ApiHelper.getLifeApi().queryFloat(mapOf(Pair("type", 2)))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LifeFloatEntity>() {

                override fun onSuccess(data: LifeFloatEntity?) {
                    floatActivity = data
                    // The result can arrive later, so the view is checked before touching iv_logo.
                    // The picture is stretched with FIT_XY to at least 60dp by 25dp, both
                    // converted to pixels through dp2px.
                    if (floatActivity != null && view != null) {
                        GlideLoader.loadUrlImage(_mActivity, floatActivity?.picture, requireView().findViewById<ImageView>(R.id.iv_logo))
                        requireView().findViewById<ImageView>(R.id.iv_logo).scaleType = ImageView.ScaleType.FIT_XY
                        requireView().findViewById<ImageView>(R.id.iv_logo).minimumWidth = ProjectUtils.dp2px(_mActivity, 60f).toInt()
                        requireView().findViewById<ImageView>(R.id.iv_logo).minimumHeight = ProjectUtils.dp2px(_mActivity, 25f).toInt()
                    }
                }

                // Failures are ignored: floatActivity stays as it was, null on first load, so logo
                // clicks are skipped.
                override fun onError(errorMsg: String) {
                }

            })
    }

    /**
     * requireView throws if the fragment has no view, so call this only between onViewCreated and
     * view destruction.
     */
    fun currentTabPosition(): Int = requireView().findViewById<ViewPager>(R.id.viewPager).currentItem


    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        // After the base handling, JUMP_DISCOVERY selects tab 1 and JUMP_JX tab 2; this also fires
        // onPageSelected when the tab actually changes. Other codes are ignored here.
        when(event?.code) {
            EventCode.JUMP_DISCOVERY -> requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab = 1

            EventCode.JUMP_JX -> requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab = 2

        }
    }

    override fun getLayoutResId() = R.layout.fragment_life_main

    override fun immersionBarEnabled() = true


    /**
     * tv_circle opens the timeline for the current user's uid, taken from MyApplication, and
     * pauses any Jzvd video.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_circle) {
            val userInfo: RegisterUserModel = MyApplication.getUserInfo()
            EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(TimelineFragment.timelineInstance(userInfo.uid))))
            Jzvd.goOnPlayOnPause()
        } else if (v?.id == R.id.iv_logo) {
            //悬浮按钮跳转
            if (floatActivity != null) {
                // jumpType picks the target: 1 opens note content by noteType, 2 a web page, 3 the
                // live list, 4 a PK lookup, 5 a native page. Any other value opens nothing, but
                // playback is still paused below.
                when (floatActivity?.jumpType) {
                    1 -> {//跳转生活发现内容
                        when (floatActivity?.noteType) {
                            1 -> EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(floatActivity?.jumpNoteId + ""))))
                            2 -> { //视频
                                val tiktokArgs = TiktokArgs(TiktokArgs.TIKTOK_TYPE_NOTES_BY_ID)
                                tiktokArgs.noteId = floatActivity?.jumpNoteId ?: ""
                                EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(TikTokFragmentFragment.newInstance(tiktokArgs))))
                            }
                            3 -> {
                                // noteType 3 starts the live player activity with jumpNoteId
                                // instead of posting a fragment event.
                                LivePlayer3Activity.startLivePlayerWithId(this, floatActivity?.jumpNoteId)
                            }
                        }
                    }
                    2 -> {
                        //内部h5
                        if (!TextUtils.isEmpty(floatActivity?.jumpLink)) {
                            if (floatActivity?.jumpLink == null || !floatActivity?.jumpLink!!.startsWith("https://") && !floatActivity?.jumpLink!!.startsWith("http://")) {
                                EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + floatActivity?.jumpLink))))
                            } else {
                                EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(StoreHtmlFragment.newInstance(floatActivity?.jumpLink))))
                            }
                        }
                    }
                    3 -> {
                        //直播列表
                        EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(LiveListFragment())))
                    }
                    4 -> {//跳转PK详情
                        // A missing id becomes an empty string, and the page opens only after
                        // queryPKById gets a result.
                        queryPKById(floatActivity?.jumpNoteId ?: "")
                    }
                    5 -> {
                        val path = floatActivity?.androidJumpLink
                        // androidJumpLink is passed as is and may be null.
                        nativePageByUrl(path)
                    }
                }
                // Runs for every jumpType whenever floatActivity is set, so leaving this screen
                // stops inline video.
                Jzvd.goOnPlayOnPause()
            }
        }
    }


    /**
     * Needed for onEventBusCome to receive the JUMP_DISCOVERY and JUMP_JX codes.
     */
    override fun isRegisterEventBus(): Boolean = true

    /**
     * 查询PK详情
     */
    private fun queryPKById(id: String) {
        // Unlike the float query, this request passes loadingView to the scheduler transformer.
        ApiHelper.getLifeApi().queryPkById(id)
                .compose(Transformer.switchSchedulers(loadingView))
                .subscribe(object : DataObserver<PKEntity>() {


                    override fun onSuccess(data: PKEntity?) {
                        // The request can finish after the fragment is removed or detached; stop there so no
                        // page is opened or toast shown from a fragment that is no longer added.
                        if (!isAdded) {
                            return
                        }
                        if (data != null) {
                            try {
                                // endTime must match "yyyy-MM-dd HH:mm:ss" in the default locale.
                                // The last argument to VoteVideoFragment is true only while that
                                // time is still in the future. A null parse result falls back to
                                // the current time, making it false. A ParseException prints the
                                // trace and opens nothing.
                                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(data.endTime)
                                val endTime: Long = date?.time ?: System.currentTimeMillis()
                                EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(VoteVideoFragment.newInstance(id, data.name, endTime > System.currentTimeMillis()))))

                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onError(errorMsg: String) {
                        if (!isAdded) {
                            return
                        }
                        // Shown only while the fragment is still added, matching the guard in
                        // onSuccess.
                        ToastUtils.showCustomToast(_mActivity, "数据加载失败啦～")
                    }
                })
    }
}
