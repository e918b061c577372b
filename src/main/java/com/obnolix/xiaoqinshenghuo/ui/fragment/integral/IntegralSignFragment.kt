/*
 * Runs a points check-in screen. The first lazy show triggers a pull-to-refresh, which loads this
 * month's sign-in summary and the lottery count, then renders totals, the streak, the check-in
 * button state and a task list built from that summary. A month calendar marks signed days: each
 * month is fetched when the calendar moves to it and cached by a yyyyMM key, so it is requested
 * once per fragment instance after a success. Signing in calls the server, then patches the stored
 * signInfo locally and re-renders instead of refetching, and may open a reward dialog. Task rows
 * open other screens, send tab events, or build an invitation QR image that this fragment shares
 * to WeChat as its own share listener.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.integral

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.kongzue.dialog.v3.CustomDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.integral.IntegralTaskAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.api.MemberApi
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCPageFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.income.MemberHomeModel
import com.obnolix.xiaoqinshenghuo.model.integral.AwardEntity
import com.obnolix.xiaoqinshenghuo.model.integral.IntegralRecordResponse
import com.obnolix.xiaoqinshenghuo.model.integral.IntegralTaskEntity
import com.obnolix.xiaoqinshenghuo.model.integral.LuckDrawCountEntity
import com.obnolix.xiaoqinshenghuo.model.integral.SignInfoResponse
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.ProfileFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment
import com.obnolix.xiaoqinshenghuo.utils.DateSortUtils
import com.obnolix.xiaoqinshenghuo.utils.QRCodeUtil
import com.obnolix.xiaoqinshenghuo.utils.SPUtils
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.widget.AppBarStateChangeListener
import com.obnolix.xiaoqinshenghuo.widget.SignDayView
import com.obnolix.xiaoqinshenghuo.widget.dialog.IntegralRuleDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.SignRewardDialog
import com.obnolix.xiaoqinshenghuo.widget.marquee.IMarqueeItem
import com.obnolix.xiaoqinshenghuo.widget.marquee.MarqueeView
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs

/**
 * @Description 签到页面
 */
@Suppress("UNCHECKED_CAST")
class IntegralSignFragment : SupportFragment(), PlatformActionListener {
    /**
     * Makes the optional app-bar collapse in bindData happen once, because bindData runs again
     * after every refresh and every successful sign-in.
     */
    private var hasScrolled = false

    companion object {
        /**
         * Default entry point: the app bar stays expanded when data arrives.
         */
        fun newInstance(): IntegralSignFragment {
            return newInstance(false)
        }

        /**
         * The flag is kept in arguments and read through the lazy isScroll2Bottom; true makes the
         * first bindData collapse the app bar so the task list comes into view.
         */
        fun newInstance(isScroll2Bottom: Boolean): IntegralSignFragment {
            val fragment = IntegralSignFragment()
            val bundle = Bundle()
            bundle.putBoolean("isScroll2Bottom", isScroll2Bottom)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_integral_sign
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Marquee flipping is tied to visibility, so it runs only while this page is the visible
     * fragment; the next override stops it again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        requireView().findViewById<MarqueeView>(R.id.marqueeView).startFlipping()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        requireView().findViewById<MarqueeView>(R.id.marqueeView).stopFlipping()
    }

    /**
     * RELOAD_LUCK_DRAW refreshes the lottery count and the winners marquee. TIMELINE_NICK_CHANGED
     * drops the nickname task (type 0), since that task is only listed while incomplete;
     * indexOfLast returns -1 when it is absent, so nothing is removed then.
     */
    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        when (event?.code) {
            EventCode.RELOAD_LUCK_DRAW -> {
                queryLuckDraw()
            }
            EventCode.TIMELINE_NICK_CHANGED -> {
                val index = taskAdapter.data.indexOfLast { it.type == 0 }
                if (index > -1 && index < taskAdapter.data.size) {
                    taskAdapter.remove(index)
                }

            }
        }
    }

    /**
     * One adapter is shared by the click handler, the nickname event and bindData, which replaces
     * its data on every bind.
     */
    private val taskAdapter by lazy {
        IntegralTaskAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            dispatchPop()
        }
        val rvTask = view.findViewById<RecyclerView>(R.id.rv_task)
        // Only the "go" button in a task row is handled. Finished tasks just show a toast, and the
        // rest branch on the type codes that bindData assigns. Type 2 has no branch and is never
        // created there.
        taskAdapter.setOnItemChildClickListener { _, view, position ->
            if (R.id.tv_task_go == view.id) {
                val entity = taskAdapter.data[position]
                val isFinish = entity.isFinish
                // isFinish is a nullable Boolean taken from a list lookup; null (no completion
                // list from the server) counts as not finished, so the task stays clickable.
                if (isFinish == true) {
                    ToastUtils.showCustomToast(_mActivity, "您已获取该项积分了哦")
                    return@setOnItemChildClickListener
                }
                when (entity.type) {
                    // Opens the profile screen with an empty argument bundle.
                    0 -> {
                        //修改昵称
                        start(ProfileFragment::class.java.newInstance().apply { arguments = Bundle() })
                    }
                    // Starts the recorder with the app's live setting and the stored "city"
                    // preference.
                    1 -> {
                        //发布视频
                        TCVideoRecordActivity.startRecord(
                            _mActivity,
                            MyApplication.liveApply(),
                            SPUtils.getStrSharePre(_mActivity, "city"),
                            false
                        )
                    }
                    // Social tasks pop this page and broadcast LIFE, leaving a receiver elsewhere
                    // to show the matching section.
                    3, 4, 5, 6 -> {
                        dispatchPop()
                        EventBusUtil.sendEvent(Event<Any>(EventCode.LIFE))
                    }
                    // The invitation URL is cached in inviteUrl. When it is still empty,
                    // queryMember loads it and opens the dialog itself on success.
                    7 -> {
                        //邀请好友
                        //可能因为数据还没加载过来，所以做个判断，查询一次接口
                        if (inviteUrl.isEmpty()) {
                            queryMember()
                        } else {
                            //生成邀请好友的二维码
                            showShareImg()
                        }
                    }
                    // Pops this page and broadcasts MALL.
                    8 -> {
                        //每日首单
                        dispatchPop()
                        EventBusUtil.sendEvent(Event<Any>(EventCode.MALL))
                    }
                    // Both crowdfunding tasks open the same crowdfunding page.
                    9, 10 -> {
                        //参与众筹
                        start(ZCPageFragment.newInstance())
                    }

                }
            }
        }
        rvTask.adapter = taskAdapter
        rvTask.layoutManager = LinearLayoutManager(rvTask.context)
        // Keeps the header text in step with the visible month and requests that month's signed
        // days; months already cached return early in querySignDaysByMonth.
        view.findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener { year, month ->
            requireView().findViewById<TextView>(R.id.tv_cal_date).text = "${year}年${month}月"
            querySignDaysByMonth(year, month)
        }
        // java.util.Calendar months start at 0, so +1 converts to the 1-based month the calendar
        // view uses, matching the +1 in querySignDaysByMonth.
        val c = java.util.Calendar.getInstance()
        // Limits paging to 2021-01-01 through today, so the user cannot move to future months.
        view.findViewById<CalendarView>(R.id.calendarView)
            .setRange(2021, 1, 1, c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH))
        view.findViewById<CalendarView>(R.id.calendarView).scrollToCurrent()
        view.findViewById<ImageView>(R.id.iv_cal_pre).setOnClickListener {
            view.findViewById<CalendarView>(R.id.calendarView).scrollToPre()
        }
        view.findViewById<ImageView>(R.id.iv_cal_next).setOnClickListener {
            view.findViewById<CalendarView>(R.id.calendarView).scrollToNext()
        }
        // The same rule dialog opens in two modes: 0 from the rule text and 1 from the question
        // icon.
        view.findViewById<TextView>(R.id.tv_rule).setOnClickListener {
            val dialog = IntegralRuleDialog.newInstance(0)
            dialog.show(childFragmentManager, "IntegralRuleDialog")
        }
        view.findViewById<ImageView>(R.id.iv_question).setOnClickListener {
            val dialog = IntegralRuleDialog.newInstance(1)
            dialog.show(childFragmentManager, "IntegralRuleDialog")
        }
        // The record screen needs the loaded summary; before the first successful load this only
        // shows a loading toast.
        view.findViewById<TextView>(R.id.iv_integral_detail).setOnClickListener {
            signInfo?.let {
                start(IntegralRecordFragment.newInstance(it))
            } ?: run {
                ToastUtils.showCustomToast(_mActivity, "数据正在加载中...")
            }
        }
        view.findViewById<TextView>(R.id.tv_click_sign).setOnClickListener {
            sign()
        }
        view.findViewById<TextView>(R.id.tv_luck).setOnClickListener {
            start(StoreHtmlFragment.newInstance(ApiUrl.LUCK_DRAW))
        }
        // Folds or unfolds the calendar by toggling only its month pager and swapping the arrow
        // icon to match.
        view.findViewById<ImageView>(R.id.iv_arrow).setOnClickListener {
            val calendar = view.findViewById<CalendarView>(R.id.calendarView)
            val monthViewPager = calendar.monthViewPager
            if (monthViewPager.visibility == View.VISIBLE) {
                monthViewPager.visibility = View.GONE
                view.findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.shape_integral_down)
            } else {
                monthViewPager.visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.mipmap.ic_integral_up)
            }
        }
        // Expands the app bar and scrolls the task list back to its first row, undoing both kinds
        // of scrolling.
        view.findViewById<ImageView>(R.id.iv_top).setOnClickListener {
            view.findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true)
            requireView().findViewById<RecyclerView>(R.id.rv_task).run {
                val manager = layoutManager as LinearLayoutManager
                manager.scrollToPositionWithOffset(0, 0)
            }
        }
        // Only scroll offsets are used; state changes are ignored.
        view.findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {}
            override fun onScroll(appBarLayout: AppBarLayout, offset: Int) {
                // The listener can fire after the view is gone, and requireView would throw then.
                if (isDestroyView) return
                // The mask fades in over the first 200 px of collapse: an offset of -100 gives
                // alpha 0.5, and -200 gives 1.0. The back-to-top icon appears only once the offset
                // exceeds the app's screen height.
                val alpha = 1.0f * abs(offset) / 200
                requireView().findViewById<View>(R.id.view_mask).alpha = alpha
                requireView().findViewById<ImageView>(R.id.iv_top).visibility =
                    if (abs(offset) > ScreenUtils.getAppScreenHeight()) View.VISIBLE else View.GONE
            }
        })
        // Pull-to-refresh is the single path that reloads the summary and, through querySignInfo,
        // the lottery data.
        view.findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            querySignInfo()
        }
    }

    /**
     * autoRefresh fires the refresh listener set in onViewCreated, so the first data load starts
     * here, when the fragment is first lazily shown.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
    }

    /**
     * False when no arguments were set.
     */
    private val isScroll2Bottom by lazy {
        arguments?.getBoolean("isScroll2Bottom") ?: false
    }
    /**
     * Latest server summary. It stays null until the first successful load, and sign() changes its
     * fields in place before re-rendering.
     */
    internal var signInfo: SignInfoResponse? = null

    /**
     * Renders the whole upper panel and the task list from signInfo. Every read is null-safe, so
     * it can run on partial data, and it has to run again after each change to signInfo.
     */
    internal fun bindData() {
        requireView().findViewById<TextView>(R.id.tv_sign_continue).text = "-已连续签到${signInfo?.continuousSignInDay}天-"
        requireView().findViewById<SignDayView>(R.id.signView).setSignDay(signInfo?.continuousSignInDay ?: 0)
        //今日签到
        if (signInfo?.isSignIn == 1) {
            requireView().findViewById<TextView>(R.id.tv_click_sign).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_signed_today).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_click_sign).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_signed_today).visibility = View.GONE
        }
        // The first four characters are the label before the newline; they get the dark color and
        // 17dp size, while the number after the newline keeps the TextView's own style.
        requireView().findViewById<TextView>(R.id.tv_integral_count).text =
            SpannableString("我的积分\n${signInfo?.pointSum}").apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.color_333333)),
                    0,
                    4,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(AbsoluteSizeSpan(17, true), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        requireView().findViewById<TextView>(R.id.tv_integral_today).text =
            SpannableString("今日获得\n+${signInfo?.pointToday}").apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.color_333333)),
                    0,
                    4,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(AbsoluteSizeSpan(17, true), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        // Days left until the lottery are 2 minus streak mod 2. A streak of 5 gives 1, a streak of
        // 4 gives 2, and a null streak gives 2. The span 3..4 colors that one digit, which follows
        // the three-character prefix.
        requireView().findViewById<TextView>(R.id.tv_sign_continue_luck).text = SpannableStringBuilder().apply {
            append("再签到")
            append(((2 - (signInfo?.continuousSignInDay?.rem(2) ?: 0))).toString())
            append("天即可参与抽奖")
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.color_theme)),
                3,
                4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        requireView().findViewById<TextView>(R.id.tv_sign_count).text = signInfo?.signInDay.toString()
        // The list is rebuilt on each bind. The nickname task is added only when the completion
        // list exists and lacks UPDATE_NICKNAME. A null list makes contains return null, which is
        // not false, so the task is left out.
        val list = ArrayList<IntegralTaskEntity>()
        if (signInfo?.pointSettingComplete?.contains("UPDATE_NICKNAME") == false) {
            list.add(
                IntegralTaskEntity(
                    0,
                    "修改昵称",
                    signInfo?.pointTaskSettingVo?.updateNicknameExplain,
                    signInfo?.pointTaskSettingVo?.updateNicknamePoint,
                    signInfo?.pointSettingComplete?.contains("UPDATE_NICKNAME")
                )
            )
        }
        // Every other task is always listed, with isFinish taken from whether its tag is in
        // pointSettingComplete.
        list.add(
            IntegralTaskEntity(
                1,
                "发布视频/图文",
                signInfo?.pointTaskSettingVo?.releaseExplain,
                signInfo?.pointTaskSettingVo?.releasePoint,
                signInfo?.pointSettingComplete?.contains("RELEASE")
            )
        )
        list.add(
            IntegralTaskEntity(
                3,
                "分享视频/图文",
                signInfo?.pointTaskSettingVo?.shareExplain,
                signInfo?.pointTaskSettingVo?.sharePoint,
                signInfo?.pointSettingComplete?.contains("SHARE")
            )
        )
        list.add(
            IntegralTaskEntity(
                4,
                "发布评论",
                signInfo?.pointTaskSettingVo?.commentExplain,
                signInfo?.pointTaskSettingVo?.commentPoint,
                signInfo?.pointSettingComplete?.contains("COMMENT")
            )
        )
        list.add(
            IntegralTaskEntity(
                5,
                "关注",
                signInfo?.pointTaskSettingVo?.followExplain,
                signInfo?.pointTaskSettingVo?.followPoint,
                signInfo?.pointSettingComplete?.contains("FOLLOW")
            )
        )
        list.add(
            IntegralTaskEntity(
                6,
                "点赞",
                signInfo?.pointTaskSettingVo?.praisedExplain,
                signInfo?.pointTaskSettingVo?.praisedPoint,
                signInfo?.pointSettingComplete?.contains("PRAISED")
            )
        )
        // The invite and both crowdfunding tasks read text and points from pointAwardSettingVo;
        // the others read from pointTaskSettingVo.
        list.add(
            IntegralTaskEntity(
                7,
                "邀请好友",
                signInfo?.pointAwardSettingVo?.invitFriendExplain,
                signInfo?.pointAwardSettingVo?.invitFriendPoint,
                signInfo?.pointSettingComplete?.contains("INVIT_FRIEND")
            )
        )
        list.add(
            IntegralTaskEntity(
                8,
                "每日首单",
                signInfo?.pointTaskSettingVo?.everydayFirstorderExplain,
                signInfo?.pointTaskSettingVo?.everydayFirstorderPoint,
                signInfo?.pointSettingComplete?.contains("FIRSTORDER")
            )
        )
        list.add(
            IntegralTaskEntity(
                9,
                "参与众筹",
                signInfo?.pointAwardSettingVo?.partakeFundingExplain,
                signInfo?.pointAwardSettingVo?.partakeFundingPoint,
                signInfo?.pointSettingComplete?.contains("PARTAKE_FUNDING")
            )
        )
        list.add(
            IntegralTaskEntity(
                10,
                "发起众筹",
                signInfo?.pointAwardSettingVo?.launchFundingExplain,
                signInfo?.pointAwardSettingVo?.launchFundingPoint,
                signInfo?.pointSettingComplete?.contains("LAUNCH_FUNDING")
            )
        )
        // Replaces all rows, so a nickname row removed by the event comes back on the next bind if
        // the server still lists the task as incomplete.
        taskAdapter.setNewData(list)
        // Collapsing the app bar moves the scrolling content up to the task list; hasScrolled
        // limits this to the first bind.
        if (!hasScrolled && isScroll2Bottom) {
            hasScrolled = true
            requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false)
        }
    }

    /**
     * Requests the current month in yyyyMM form. On success it stops the refresh animation, stores
     * the summary and renders it. The lottery query is started at the same time and does not wait
     * for this result.
     */
    private fun querySignInfo() {
        RxHttpUtils
            .createApi(MemberApi::class.java)
            .querySignInfo(1, SimpleDateFormat("yyyyMM", Locale.getDefault()).format(Date()))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<SignInfoResponse>() {
                override fun onSuccess(t: SignInfoResponse?) {
                    if (isDestroyView) return
                    t?.let {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                        signInfo = it
                        bindData()
                    }
                }

                override fun onError(errorMsg: String?) {
                    if (isDestroyView) return
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                }
            })
        queryLuckDraw()
    }

    /**
     * A two-step chain: it loads the count, then uses its luck_draw_id to load the winners for the
     * marquee. Both observers hide error toasts and ignore errors, so a failure leaves the earlier
     * text and marquee in place.
     */
    private fun queryLuckDraw() {
        RxHttpUtils
            .createApi(MemberApi::class.java)
            .queryLuckDrawCount(1)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LuckDrawCountEntity>() {
                override fun onSuccess(t: LuckDrawCountEntity?) {
                    if (isDestroyView) return
                    t?.let {
                        requireView().findViewById<TextView>(R.id.tv_luck_count).text =
                            "-您已参与${it.luckDrawCount}次抽奖 剩余${it.residueCount}次-"
                        //抽奖滚动信息
                        RxHttpUtils
                            .createApi(MemberApi::class.java)
                            .queryAwardList(it.luck_draw_id)
                            .compose(Transformer.switchSchedulers())
                            .subscribe(object : DataObserver<List<AwardEntity>>() {
                                override fun onSuccess(t: List<AwardEntity>?) {
                                    if (isDestroyView) return
                                    t?.let {
                                        val list = java.util.ArrayList<IMarqueeItem>()
                                        t.forEach { entity ->
                                            list.add(object : IMarqueeItem {
                                                override fun marqueeMessage(): CharSequence {
                                                    // The highlight runs from the two characters before
                                                    // the prize name to the end of the string. For a
                                                    // three-character prize name, the last five
                                                    // characters are colored.
                                                    val marqueeMessage = "${entity.mobile}  ${entity.source} 抽中${entity.name}"
                                                    return SpannableStringBuilder(marqueeMessage).apply {
                                                        setSpan(
                                                            ForegroundColorSpan(Color.parseColor("#FD4419")),
                                                            marqueeMessage.length - (entity.name?.length ?: 0) - 2,
                                                            marqueeMessage.length,
                                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                                        )
                                                    }
                                                }
                                            })
                                        }
                                        requireView().findViewById<MarqueeView>(R.id.marqueeView)
                                            .startWithList(list)
                                    }
                                }

                                override fun isHideToast(): Boolean {
                                    return true
                                }

                                override fun onError(errorMsg: String?) {
                                }
                            })
                    }
                }

                override fun isHideToast(): Boolean {
                    return true
                }

                override fun onError(errorMsg: String?) {
                }
            })

    }

    /**
     * Signed-day schemes per yyyyMM key. Only successful results are stored, so a month that
     * failed is requested again the next time it is shown.
     */
    private val cacheQueryMap = HashMap<String, List<Calendar>>()
    private fun querySignDaysByMonth(year: Int, month: Int) {
        // The key is the year followed by a two-digit month: month 3 gives a suffix of "03" and
        // month 11 gives "11". This matches the yyyyMM format used in querySignInfo.
        val queryKey = "$year${if (month < 10) "0$month" else month}"
        if (cacheQueryMap[queryKey] != null) {
            return
        }
        RxHttpUtils
            .createApi(MemberApi::class.java)
            .querySignInfo(1, queryKey)
            .map {
                // Turns the month's timestamps into calendar scheme entries before they reach the
                // UI observer.
                val list = ArrayList<Calendar>()
                val monthSignInDay = it.monthSignInDay
                if (!monthSignInDay.isNullOrEmpty()) {
                    // Timestamps are in seconds and are multiplied by 1000 to get milliseconds.
                    // They are sorted before DateSortUtils.dateByGroup splits them into groups.
                    val dates = monthSignInDay.map { ms -> Date(ms * 1000) }.sorted().toTypedArray()
                    DateSortUtils.dateByGroup(dates).forEach { dates ->
                        dates.forEachIndexed { index, date ->
                            val c = java.util.Calendar.getInstance()
                            c.time = date
                            val calendar = Calendar()
                            calendar.year = c.get(java.util.Calendar.YEAR)
                            calendar.month = c.get(java.util.Calendar.MONTH) + 1
                            calendar.day = c.get(java.util.Calendar.DAY_OF_MONTH)
                            // Marks each date by its place in its group: a lone date gets "-2",
                            // the first gets "-1", the last gets "1" and middle dates get "0". A
                            // group of 4 becomes -1, 0, 0, 1, and a group of 2 becomes -1, 1.
                            when (dates.size) {
                                1 -> {
                                    calendar.scheme = "-2"
                                }
                                2 -> {
                                    when (index) {
                                        0 -> {
                                            calendar.scheme = "-1"
                                        }
                                        1 -> {
                                            calendar.scheme = "1"
                                        }
                                    }
                                }
                                else -> {
                                    when (index) {
                                        0 -> {
                                            calendar.scheme = "-1"
                                        }
                                        dates.size - 1 -> {
                                            calendar.scheme = "1"
                                        }
                                        else -> {
                                            calendar.scheme = "0"
                                        }
                                    }
                                }
                            }
                            list.add(calendar)
                        }
                    }
                }
                return@map list
            }
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<List<Calendar>>() {
                override fun onSuccess(t: List<Calendar>?) {
                    if (isDestroyView) return
                    // The result is cached before the dates are drawn, so later month changes back
                    // to this key skip the request.
                    cacheQueryMap[queryKey] = t!!
                    t.forEach {
                        requireView().findViewById<CalendarView>(R.id.calendarView).addSchemeDate(it)
                    }
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    /**
     * Does nothing before the summary loads. The button is disabled to block repeated taps and is
     * enabled again only on error; on success bindData hides it, because isSignIn becomes 1.
     */
    private fun sign() {
        signInfo ?: return
        val txtSign = requireView().findViewById<TextView>(R.id.tv_click_sign)
        txtSign.isEnabled = false
        RxHttpUtils
            .createApi(MemberApi::class.java)
            .integralSign()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<IntegralRecordResponse.Data>() {
                override fun onSuccess(t: IntegralRecordResponse.Data?) {
                    if (isDestroyView) return
                    // The summary is patched locally instead of refetched. The streak and the
                    // total days each go up by one, and the total and today's points each go up by
                    // signInPoint.
                    signInfo?.continuousSignInDay = (signInfo?.continuousSignInDay ?: 0).plus(1)
                    signInfo?.signInDay = (signInfo?.signInDay ?: 0).plus(1)
                    signInfo?.isSignIn = 1
                    signInfo?.pointSum = (signInfo?.pointSum ?: 0).plus(signInfo?.signInPoint ?: 0)
                    signInfo?.pointToday = (signInfo?.pointToday ?: 0).plus(signInfo?.signInPoint ?: 0)
                    signInfo?.continuous_sign_in_day_hd = (signInfo?.continuous_sign_in_day_hd ?: 0).plus(1)
                    ToastUtils.showCustomToast(_mActivity, "签到成功！")
                    EventBusUtil.sendEvent(Event<Any>(EventCode.SIGN_SUC))
                    // Re-renders from the patched summary, which also updates the lottery
                    // countdown text.
                    bindData()
                    //获取连续签到的天数
                    val continuousSignInDay = signInfo?.continuousSignInDay ?: 0
                    val continuousSignInDay_hd = signInfo?.continuous_sign_in_day_hd ?: 0
                    // The reward dialog is considered only when the new streak is even, matching
                    // the two-day countdown. It is skipped only when continuous_sign_in_day_hd is
                    // 8, hn_hz is empty and cj_id > 0. For example, hd 8, empty hn_hz and cj_id 5
                    // returns with no dialog, while the same case with cj_id 0 shows it.
                    if (continuousSignInDay % 2 == 0) {
                        if (continuousSignInDay_hd >= 3) {
                            if (signInfo?.hn_hz.isNullOrEmpty() && continuousSignInDay_hd == 8) {
                                if ((signInfo?.cj_id ?: 0) > 0) return
                            }
                        }
                        // Choosing the dialog's action opens the lottery page.
                        val dialog = SignRewardDialog.newInstance()
                        dialog.setCallback {
                            //抽奖
                            start(StoreHtmlFragment.newInstance(ApiUrl.LUCK_DRAW))
                        }
                        dialog.show(childFragmentManager, "SignRewardDialog")
                    }
                }

                override fun onError(errorMsg: String?) {
                    if (isDestroyView) return
                    txtSign.isEnabled = true
                    // This exact server message still broadcasts SIGN_SUC, so listeners treat the
                    // day as signed even though this request failed.
                    if (errorMsg == "今天已经签到了!") {
                        EventBusUtil.sendEvent(Event<Any>(EventCode.SIGN_SUC))
                    }
                }
            })
    }

    /**
     * Shares the bitmap as an image through ShareSDK's Wechat platform. This fragment is set as
     * the listener, and its three callbacks below are empty, so the share result is not acted on.
     */
    internal fun shareInvitationCode2WeChat(bitmap: Bitmap) {
        val sp = Platform.ShareParams()
        sp.imageData = bitmap
        sp.shareType = Platform.SHARE_IMAGE
        ShareSDK.getPlatform(Wechat.NAME).run {
            platformActionListener = this@IntegralSignFragment
            share(sp)
        }
    }

    override fun onCancel(platform: Platform, action: Int) {
    }

    override fun onComplete(platform: Platform, action: Int, result: HashMap<String, Any>?) {
    }

    override fun onError(platform: Platform, action: Int, throwable: Throwable) {
    }

    /**
     * Empty until queryMember succeeds; after that it is reused, so later invite taps skip the
     * request.
     */
    var inviteUrl: String = ""

    /**
     * Shows the loading view during the request. A missing body or field leaves inviteUrl empty,
     * and the dialog is still opened.
     */
    private fun queryMember() {
        RxHttpUtils
            .createApi(MemberApi::class.java)
            .getMemberHome()
            .compose(
                Transformer.switchSchedulers(loadingView)
            )
            .subscribe(object : CommonObserver<MemberHomeModel>() {
                override fun onSuccess(t: MemberHomeModel?) {
                    if (isDestroyView) return
                    inviteUrl = t?.invitation_url ?: ""
                    showShareImg()
                }

                override fun onError(errorMsg: String?) {
                    if (isDestroyView) return
                }
            })
    }

    /**
     * Builds the invitation dialog: the user's avatar, the invitation code, and a 400×400 QR code
     * for inviteUrl with the code appended as the invitation query parameter.
     */
    private fun showShareImg() {
        CustomDialog.build(_mActivity as AppCompatActivity, R.layout.layout_invitation,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val headImg: CircleImageView = v.findViewById(R.id.headimg)
                    GlideLoader.loadUrlImage(_mActivity, MyApplication.getUserInfo().face, headImg)
                    val qrCodeImg: ImageView = v.findViewById(R.id.qrcode)
                    val codeTv: TextView = v.findViewById(R.id.code)
                    codeTv.text = MyApplication.finalInvitationCode
                    val url = inviteUrl + "?invitation=" + MyApplication.finalInvitationCode
                    qrCodeImg.setImageBitmap(QRCodeUtil.createQRImage(url, 400, 400))

                    // Renders the invitation image for the same code and URL, shares it to WeChat,
                    // then closes the dialog.
                    v.findViewById<View>(R.id.save).setOnClickListener {
                        val viewShot = QRCodeUtil.saveInvivationImg(
                            _mActivity, MyApplication.finalInvitationCode,
                            url)
                        shareInvitationCode2WeChat(viewShot)
                        dialog.doDismiss()
                    }

                    v.findViewById<View>(R.id.close).setOnClickListener {
                        dialog.doDismiss()
                    }
                }
            })
            .setAlign(CustomDialog.ALIGN.DEFAULT)
            .show()
    }
}
