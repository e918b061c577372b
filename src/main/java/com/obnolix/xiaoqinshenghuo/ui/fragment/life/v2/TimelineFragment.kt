/*
 * Shows one member's profile page: a collapsing header with avatar, background, name, age,
 * location and counts, and a pager whose pages are either that member's notes and likes or, when
 * the member has blocked access, a single recommendation page. reloadByUserId zips three requests
 * and, once all return, fills lifeMember; bindData, bindProfile and bindFollowBtn then draw the
 * header and pages from that one field. Event-bus messages either retarget the screen (reset, then
 * reload) or patch fields of lifeMember in place and redraw. Header taps open other screens by
 * posting a StartBrotherEvent instead of starting fragments directly. Follow, block and remark
 * requests update lifeMember locally on success.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.allen.library.interceptor.Transformer
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.TimelineFragmentAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.BaseSupportFragment
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.live.LivePlayer3Activity
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeWallpaperEntity
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity
import com.obnolix.xiaoqinshenghuo.model.life.TimelineZipEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.CollectionListFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.NotesListFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.widget.AppBarStateChangeListener
import com.obnolix.xiaoqinshenghuo.widget.CustomVerticalCenterSpan
import com.obnolix.xiaoqinshenghuo.widget.dialog.ConfirmDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.TimelineBottomSheet

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.functions.Function3

/**
 * Profile header plus notes and likes tabs for one member. The member can be replaced at runtime
 * through event-bus codes VIEW_PAGE_MAIN_TIMELINE_RELOAD and VIEW_PAGE_TIMELINE_RELOAD.
 */
class TimelineFragment : SupportFragment(), View.OnClickListener {

    /**
     * The member currently on screen and the single source for every bind method. It stays null
     * until the first reload finishes and is set back to null by reset, so every read goes through
     * a safe call.
     */
    internal var lifeMember: LifeMemberEntity? = null
    /**
     * Lazy so it is built on first use with childFragmentManager. Its pages are swapped wholesale
     * through updatePage by reset and bindData.
     */
    private val timelineFragmentAdapter: TimelineFragmentAdapter by lazy { TimelineFragmentAdapter(childFragmentManager) }
    /**
     * Read from the arguments written by timelineInstance. It can be null or empty, and then
     * onActivityCreated loads nothing.
     */
    private val userId: String? by lazy { arguments?.getString("userId") }
    /**
     * Set by queryUnread and lowered by event TIMELINE_MESSAGE_UNREAD_CHANGE. It is passed to the owner's menu sheet.
     */
    private var unreadNum = 0
    /**
     * The user id of the most recent reloadByUserId call; older results are ignored.
     */
    private var loadingUserId: String? = null

    override fun getLayoutResId(): Int = R.layout.fragment_timeline

    /**
     * Returning true makes the base class deliver bus events to onEventBusCome for as long as the
     * fragment is registered.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back handling depends on where the page is hosted. Inside MainActivity, a
        // LifeMainParentFragment or TikTokMainFragment parent gets a bus event so it can move its
        // own pager back; any other parent pops this fragment. Outside MainActivity the whole
        // activity is finished.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(_mActivity is MainActivity){
                    when(parentFragment){
                        is LifeMainParentFragment ->{
                            EventBusUtil.sendEvent(Event<Any>(EventCode.VIEW_PAGE_BACK))
                        }
                        is TikTokMainFragment ->{
                            EventBusUtil.sendEvent(Event<Any>(EventCode.VIEW_PAGE_MAIN_BACK))
                        }
                        else ->{
                            pop()
                        }
                    }
                }else{
                    activity?.finish()
                }
            }
        })
        view.findViewById<ViewPager>(R.id.vp_timeline).apply {
            // With only two tab pages, a limit of 2 keeps both alive, so switching tabs does not
            // rebuild the lists.
            offscreenPageLimit = 2
            adapter = timelineFragmentAdapter
        }
        view.findViewById<CircleImageView>(R.id.iv_avatar).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_bg_timeline).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_fans_count).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_follow_count).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_add_friend).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_edit_profile).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_follow).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_desc).setOnClickListener(this)
        // Every tappable header view shares this fragment as listener, and onClick tells them
        // apart by view id.
        view.findViewById<LinearLayout>(R.id.ll_profile).setOnClickListener(this)

        // Switches the toolbar between two looks: masked white icons over the expanded picture, or
        // dark icons with the title shown once collapsed. The menu icon is a menu glyph when the
        // shown member is the logged-in user and a "more" glyph otherwise.
        view.findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when (state) {
                    State.EXPANDED -> {
                        view.findViewById<Toolbar>(R.id.toolbar)
                            .setNavigationIcon(R.drawable.shape_back_white_with_mask)
                        if (lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                            view.findViewById<ImageView>(R.id.iv_menu)
                                .setImageResource(R.drawable.shape_menu_white_with_mask)
                        } else {
                            view.findViewById<ImageView>(R.id.iv_menu)
                                .setImageResource(R.drawable.shape_more_white_with_mask)
                        }
                        view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                    }
                    State.COLLAPSED -> {
                        view.findViewById<Toolbar>(R.id.toolbar)
                            .setNavigationIcon(R.mipmap.ic_life_back_black)
                        if (lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                            view.findViewById<ImageView>(R.id.iv_menu)
                                .setImageResource(R.drawable.ic_menu_black_24)
                        } else {
                            view.findViewById<ImageView>(R.id.iv_menu)
                                .setImageResource(R.mipmap.ic_life_info_more_black)
                        }
                        view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }

            // Applies the same two looks by raw offset instead of by state, with 400 px as the
            // threshold. For example, offset -450 gives abs 450 > 400 and picks the dark icons;
            // -300 keeps the white ones. Both callbacks write the same views, so the one that runs
            // last decides the look.
            override fun onScroll(appBarLayout: AppBarLayout?, offset: Int) {
                if (Math.abs(offset) > 400) {
                    view.findViewById<Toolbar>(R.id.toolbar)
                        .setNavigationIcon(R.mipmap.ic_life_back_black)
                    if (lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                        view.findViewById<ImageView>(R.id.iv_menu)
                            .setImageResource(R.drawable.ic_menu_black_24)
                    } else {
                        view.findViewById<ImageView>(R.id.iv_menu)
                            .setImageResource(R.mipmap.ic_life_info_more_black)
                    }
                    view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                } else {
                    view.findViewById<Toolbar>(R.id.toolbar)
                        .setNavigationIcon(R.drawable.shape_back_white_with_mask)
                    if (lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                        view.findViewById<ImageView>(R.id.iv_menu)
                            .setImageResource(R.drawable.shape_menu_white_with_mask)
                    } else {
                        view.findViewById<ImageView>(R.id.iv_menu)
                            .setImageResource(R.drawable.shape_more_white_with_mask)
                    }
                    view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                }
            }
        })
        // The tab strip is bound only after the pager has its adapter, so it can read the page
        // titles.
        view.findViewById<SlidingTabLayout>(R.id.tb_timeline)
            .setViewPager(view.findViewById<ViewPager>(R.id.vp_timeline))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The owner layout is switched on before any data arrives, so the owner never sees the
        // follow button flash. Unlike other places, uid is read here without a safe call.
        if (!userId.isNullOrEmpty()) {
            if (userId == MyApplication.getUserInfo().uid) {
                view?.findViewById<TextView>(R.id.tv_follow)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.ll_owner)?.visibility = View.VISIBLE
            }
            reloadByUserId(userId ?: "")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_avatar -> {
                // Nothing happens on any header tap until a member has loaded, because each branch
                // runs inside lifeMember?.run.
                lifeMember?.run {
                    // A non-null liveId means the avatar leads to the live player; bindProfile
                    // shows the iv_live badge under the same condition.
                    if (liveId != null) {
                        LivePlayer3Activity.startLivePlayerWithId(
                            this@TimelineFragment,
                            "${liveId ?: ""}"
                        )
                    } else {
                        val args = Bundle()
                        args.putBoolean("isAvatar", true)
                        args.putString("avatar", face)
                        args.putString("memberId", memberId)
                        val fragment = PictureFragment::class.java.newInstance()
                        fragment.arguments = args
                        // Navigation goes through the bus: a StartBrotherEvent carrying the new
                        // fragment is posted with eventCode(), and the host that receives that
                        // code starts the fragment.
                        val to = StartBrotherEvent(fragment as BaseSupportFragment)
                        EventBusUtil.sendEvent(Event(eventCode(), to))
                    }
                }

            }
            R.id.iv_bg_timeline, R.id.tv_desc, R.id.ll_profile -> {
                lifeMember?.run {
                    // The background picture opens PictureFragment with isAvatar false. A missing
                    // backgroundId is sent as 0.
                    if (v.id == R.id.iv_bg_timeline) {
                        val args = Bundle()
                        args.putBoolean("isAvatar", false)
                        args.putString("background", picture)
                        args.putInt("backgroundId", backgroundId ?: 0)
                        args.putString("memberId", memberId)
                        val fragment = PictureFragment::class.java.newInstance()
                        fragment.arguments = args
                        val to = StartBrotherEvent(fragment as BaseSupportFragment)
                        EventBusUtil.sendEvent(Event(eventCode(), to))
                    } else {
                        // The description and profile row open the full profile with the whole
                        // member parcelled in. bindData disables both views for other users, so
                        // this path is taken only on the owner's own page.
                        val args = Bundle()
                        args.putParcelable("member", this)
                        val fragment = ProfileFragment::class.java.newInstance()
                        fragment.arguments = args
                        val to = StartBrotherEvent(fragment as BaseSupportFragment)
                        EventBusUtil.sendEvent(Event(eventCode(), to))
                    }
                }
            }
            R.id.tv_edit_profile -> {
                lifeMember?.run {
                    val fragment = ModifyFragment::class.java.newInstance()
                    fragment.arguments = Bundle().apply {
                        // ModifyFragment gets only type 1 and no member data.
                        putInt("type", 1)
                    }
                    val to = StartBrotherEvent(fragment as BaseSupportFragment)
                    EventBusUtil.sendEvent(Event(eventCode(), to))
                }
            }
            R.id.tv_add_friend -> {
                val fragment = FriendMainFragment::class.java.newInstance()
                fragment.arguments = Bundle()
                val to = StartBrotherEvent(fragment as BaseSupportFragment)
                EventBusUtil.sendEvent(Event(eventCode(), to))
            }
            R.id.tv_follow_count, R.id.tv_fans_count -> {
                lifeMember?.run {
                    // disallow 1 means the member hides these lists, so a toast is shown instead.
                    // Otherwise the same screen opens for both counters, and showFans picks which
                    // list it starts on.
                    if (disallow != 1) {
                        val fragment = FollowAndFansFragment::class.java.newInstance()
                        fragment.arguments = Bundle().apply {
                            putString("memberId", memberId)
                            putString("nick", nickName)
                            putInt("followNum", followNum ?: 0)
                            putInt("fansNum", fansNum ?: 0)
                            putBoolean("showFans", v.id == R.id.tv_fans_count)
                        }
                        val to = StartBrotherEvent(fragment as BaseSupportFragment)
                        EventBusUtil.sendEvent(Event(eventCode(), to))
                    } else {
                        ToastUtils.showCustomToast(
                            _mActivity,
                            "由于该用户隐私设置，${if (v.id == R.id.tv_fans_count) "粉丝" else "关注"}列表不可见"
                        )
                    }
                }
            }
            R.id.tv_follow -> {
                follow(v)
            }
            else -> {

            }
        }
    }

    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        // VIEW_PAGE_MAIN_TIMELINE_RELOAD and VIEW_PAGE_TIMELINE_RELOAD retarget this screen to
        // another user, each only under its matching parent type. VIEW_PAGE_TIMELINE_FOLLOW_CHANGED
        // syncs follow state for other users. TIMELINE_AVATAR_CHANGED to TIMELINE_LOCATE_CHANGED
        // and TIMELINE_WALLPAPER_CHANGED apply the owner's own edits.
        // TIMELINE_MESSAGE_UNREAD_CHANGE and TIMELINE_FOLLOW_FANS_NUM_CHANGE refresh the owner's
        // unread count and the follow and fan counts.
        when (event?.code) {
            EventCode.VIEW_PAGE_MAIN_TIMELINE_RELOAD -> {
                // Each reload code is handled only by the instance under the matching parent type,
                // so two timeline pages hosted in different parents do not both reload for one
                // event.
                if (parentFragment is TikTokMainFragment) {
                    // reset runs before the payload is checked. A payload that is not a
                    // NoteRecordEntity therefore leaves an empty page with nothing loading.
                    reset()
                    event.data.let {
                        it as? NoteRecordEntity
                    }?.run {
                        view?.findViewById<ImageView>(R.id.iv_live)?.visibility =
                            if (islive == 1) View.VISIBLE else View.GONE
                        // A null userId on the record is passed as an empty string and still
                        // requested.
                        reloadByUserId(this.userId ?: "")
                    }
                }
            }
            EventCode.VIEW_PAGE_TIMELINE_RELOAD -> {
                if (parentFragment is LifeMainParentFragment) {
                    reset()
                    event.data.let {
                        it as? NoteRecordEntity
                    }?.run {
                        view?.findViewById<ImageView>(R.id.iv_live)?.visibility =
                            if (islive == 1) View.VISIBLE else View.GONE
                        reloadByUserId(this.userId ?: "")
                    }
                }
            }
            EventCode.VIEW_PAGE_TIMELINE_FOLLOW_CHANGED -> {
                val entity = event.data as? NoteRecordEntity
                // Applied only when the shown member is someone else. A null payload sets relation
                // to 0, which the button shows as not followed.
                if (lifeMember != null && lifeMember?.memberId != MyApplication.getUserInfo()?.uid) {
                    lifeMember?.relation = entity?.follow ?: 0
                    bindFollowBtn()
                }
            }
            EventCode.TIMELINE_AVATAR_CHANGED -> {
                val face = event.data as? String
                // Profile edits are applied to the local copy only while the shown member is the
                // logged-in user. Nothing is fetched again; bindProfile just redraws from the
                // patched fields.
                if (lifeMember != null && lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                    lifeMember?.face = face
                    bindProfile()
                }
            }
            EventCode.TIMELINE_NICK_CHANGED -> {
                val nickName = event.data as? String
                if (lifeMember != null && lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                    lifeMember?.nickName = nickName
                    bindProfile()
                }
            }
            EventCode.TIMELINE_SLOGAN_CHANGED -> {
                val profile = event.data as? String
                if (lifeMember != null && lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                    lifeMember?.profile = profile
                    bindProfile()
                }
            }
            EventCode.TIMELINE_WALLPAPER_CHANGED -> {
                val entity = event.data as? LifeWallpaperEntity
                if (lifeMember != null && lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                    lifeMember?.picture = entity?.picture
                    lifeMember?.backgroundId = entity?.id
                    bindProfile()
                }
            }
            EventCode.TIMELINE_BIRTHDAY_CHANGED -> {
                val entity = event.data as? LifeMemberEntity
                if (lifeMember != null && lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                    // A birthday of 0 is the "not set" value that bindProfile checks to blank the
                    // age and star sign.
                    lifeMember?.birthday = entity?.birthday ?: 0L
                    lifeMember?.isAgeDisclosed = entity?.isAgeDisclosed ?: 0
                    bindProfile()
                }
            }
            EventCode.TIMELINE_LOCATE_CHANGED -> {
                val entity = event.data as? LifeMemberEntity
                if (lifeMember != null && lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                    lifeMember?.province = entity?.province
                    lifeMember?.city = entity?.city
                    lifeMember?.county = entity?.county
                    bindProfile()
                }
            }
            EventCode.TIMELINE_MESSAGE_UNREAD_CHANGE -> {
                val unstatus = event.data as? Int
                if (lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                    // 0 clears the count. Any other value, null included, lowers it by one. For
                    // example, from 3, two such events leave 1 and the dot stays; one 0 event
                    // hides it.
                    if (unstatus == 0) {
                        unreadNum = 0
                    } else {
                        unreadNum--
                    }
                    view?.findViewById<View>(R.id.view_dot)?.visibility =
                        if (unreadNum > 0) View.VISIBLE else View.GONE
                }
            }
            EventCode.TIMELINE_FOLLOW_FANS_NUM_CHANGE -> {
                if (lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
                    // The counts are fetched again rather than adjusted, because the event carries
                    // no numbers.
                    queryFollowAndFansBNumber()
                }
            }
        }
    }

    /**
     * Observable.zip sends one combined result only after all three requests answer. If any one of
     * them fails, onError runs and nothing is bound. loadingUserId is written before subscribing
     * so that a later call replaces the one still in flight.
     */
    private fun reloadByUserId(userId: String) {
        loadingUserId = userId
        Observable.zip(
            ApiHelper.getLifeApi().queryMemberById(userId, MyApplication.getUserInfo()?.uid),
            ApiHelper.getLifeApi().queryRelationById(MyApplication.getUserInfo()?.uid, userId),
            ApiHelper.getLifeApi().queryIsDisallow(userId, MyApplication.getUserInfo()?.uid),
            Function3<BaseResponse<LifeMemberEntity>, BaseResponse<Int>, BaseResponse<Int>, TimelineZipEntity> { t1, t2, t3 ->
                val timelineZipDataModel = TimelineZipEntity()
                timelineZipDataModel.apply {
                    lifeMemberData = t1
                    lifeMemberRelationData = t2
                    lifeMemberDisallowData = t3
                }
            }).compose(Transformer.switchSchedulers()).subscribe(object : CommonObserver<TimelineZipEntity>() {
            override fun onError(errorMsg: String) {
                ToastUtils.showCustomToast(_mActivity, errorMsg)
            }

            override fun onSuccess(it: TimelineZipEntity) {
                // This drops stale answers. If reload("A") is followed by reload("B"), and A's
                // result arrives after B's call, A's result is ignored here.
                if (loadingUserId != userId) return
                // Only the member request must succeed. A failed relation or disallow request
                // leaves whatever values came in the member data.
                if (it.lifeMemberData.isSuccess) {
                    lifeMember = it.lifeMemberData.data
                    if (it.lifeMemberRelationData.isSuccess) {
                        lifeMember?.relation = it.lifeMemberRelationData.data
                    }
                    if (it.lifeMemberDisallowData.isSuccess) {
                        lifeMember?.disallow = it.lifeMemberDisallowData.data
                    }
                    bindData()
                } else {
                    ToastUtils.showCustomToast(_mActivity, "用户信息获取失败啦～")
                }
            }
        })
    }

    private fun reset() {
        // Clears the old member's header so nothing from the previous user stays visible while the
        // next one loads.
        lifeMember = null
        view?.findViewById<TextView>(R.id.tv_nick)?.text = ""
        view?.findViewById<TextView>(R.id.tv_title)?.text = ""
        view?.findViewById<TextView>(R.id.tv_desc)?.text = ""
        view?.findViewById<TextView>(R.id.tv_city)?.text = ""
        view?.findViewById<TextView>(R.id.tv_age)?.text = ""
        view?.findViewById<TextView>(R.id.tv_sign)?.text = ""
        view?.findViewById<TextView>(R.id.tv_desc)?.hint = "Ta还没有添加简介..."
        GlideLoader.loadAvatar(_mActivity, "", view?.findViewById<CircleImageView>(R.id.iv_avatar))
        view?.findViewById<ImageView>(R.id.iv_bg_timeline)
            ?.setImageResource(R.drawable.shape_image_place_holder)
        view?.findViewById<TextView>(R.id.tv_id)?.text = ""
        view?.findViewById<TextView>(R.id.tv_gender)?.text = ""
        view?.findViewById<TextView>(R.id.tv_gender)
            ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        view?.findViewById<TextView>(R.id.tv_fans_count)?.text = ""
        view?.findViewById<TextView>(R.id.tv_follow_count)?.text = ""
        view?.findViewById<TextView>(R.id.tv_nice_count)?.text = ""
        view?.findViewById<TextView>(R.id.tv_follow)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.view_dot)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.ll_owner)?.visibility = View.GONE
        // Removes the old menu listener; bindData sets a new one that fits the next member.
        view?.findViewById<ImageView>(R.id.iv_menu)?.setOnClickListener(null)
        view?.findViewById<TextView>(R.id.tv_follow)?.setTextColor(Color.parseColor("#ffffff"))
        view?.findViewById<TextView>(R.id.tv_follow)?.setText(R.string.follow)
        view?.findViewById<TextView>(R.id.tv_follow)
            ?.setBackgroundResource(R.drawable.shape_btn_follow_theme_dp15)
        // Notes and likes pages with empty ids take the place of the previous member's lists until
        // bindData puts real ones in.
        timelineFragmentAdapter.updatePage(
            arrayListOf(*arrayOf(NotesListFragment.newInstance("", ""), CollectionListFragment.newInstance(""))),
            arrayListOf("笔记", "点赞")
        )
        view?.findViewById<SlidingTabLayout>(R.id.tb_timeline)?.notifyDataSetChanged()
        // Expanding also moves the toolbar back to its white, title-hidden look through the offset
        // listener.
        view?.findViewById<AppBarLayout>(R.id.app_bar)?.setExpanded(true)
    }

    private fun bindData() {
        // The three requests finish asynchronously and can answer after the view is gone, so
        // binding stops here in that case. The other callbacks use the same guard.
        if (isDestroyView) return
        bindProfile()
        view?.findViewById<TextView>(R.id.tv_id)?.text =
            getString(R.string.user_id_format, lifeMember?.memberId)
        view?.findViewById<TextView>(R.id.tv_gender)?.run {
            // sex 0 and 1 choose the label and its leading icon. Other numbers show no text and no
            // icon but stay visible; only null hides the view.
            text = when (lifeMember?.sex) {
                0 -> "男"
                1 -> "女"
                else -> ""
            }
            setCompoundDrawablesWithIntrinsicBounds(
                when (lifeMember?.sex) {
                    0 -> R.mipmap.ic_life_boy
                    1 -> R.mipmap.ic_life_girl
                    else -> 0
                }, 0, 0, 0
            )
            visibility = when (lifeMember?.sex) {
                null -> View.GONE
                else -> View.VISIBLE
            }
        }
        view?.findViewById<TextView>(R.id.tv_fans_count)?.text =
            buildSpannable("${ProjectUtils.formatNumber(lifeMember?.fansNum ?: 0)} 粉丝")
        view?.findViewById<TextView>(R.id.tv_follow_count)?.text =
            buildSpannable("${ProjectUtils.formatNumber(lifeMember?.followNum ?: 0)} 关注")
        view?.findViewById<TextView>(R.id.tv_nice_count)?.text =
            buildSpannable("${ProjectUtils.formatNumber(lifeMember?.praisedNum ?: 0)} 点赞")
        // The owner branch loads the unread count, hides the follow button, shows the owner
        // actions and enables the profile views. The other branch does the reverse and wires the
        // follow button.
        if (MyApplication.getUserInfo()
                ?.run { uid == lifeMember?.memberId } == true
        ) {
            queryUnread()
            view?.findViewById<TextView>(R.id.tv_follow)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.ll_owner)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_desc)?.isEnabled = true
            view?.findViewById<LinearLayout>(R.id.ll_profile)?.isEnabled = true
            view?.findViewById<ImageView>(R.id.iv_menu)?.setOnClickListener {
                // The sheet gets the unread count as it stands when tapped, so later bus updates
                // reach it only on the next tap.
                TimelineBottomSheet.newInstance(unreadNum).apply {
                    setCallback(OpenPageLambda)
                }.show(childFragmentManager, "")
            }
        } else {
            bindFollowBtn()
            view?.findViewById<TextView>(R.id.tv_follow)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.view_dot)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.ll_owner)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.ll_profile)?.isEnabled = false
            // Other users get a separate menu listener that is given this fragment.
            view?.findViewById<ImageView>(R.id.iv_menu)?.setOnClickListener(TimelineMenuClickListener(this))
            // Kept unregistered: it showed the owner's sheet, which answers 0 and 1 only, so 2 and 3 never came.
            val ownerSheetMenu = View.OnClickListener {
                lifeMember?.run {
                    TimelineBottomSheet.newInstance(isBlack).apply {
                        setCallback {
                            when (it) {
                                0 -> {
                                    val dialog = ConfirmDialog()
                                    dialog.init(
                                        "提示",
                                        "确定要把${lifeMember?.nickName}加入黑名单吗？",
                                        "取消",
                                        "确定",
                                        ConfirmDialog.onConfirmClickListener {
                                            dialog.dismiss()
                                            this@TimelineFragment.disallow()
                                        }
                                    )
                                    dialog.show(this@TimelineFragment.childFragmentManager, "ConfirmDialog")
                                }
                                2 -> {
                                    var input = ""
                                    val dialog = RemarkNameDialog()
                                    dialog.init(
                                        "设置备注",
                                        listOf(lifeMember?.remarkName ?: ""),
                                        "取消",
                                        "确定",
                                        onConfirmClickListener {
                                            remark(input)
                                            dialog.dismiss()
                                        },
                                        onTextListener {
                                            input = it
                                        })
                                    dialog.show(childFragmentManager, "RemarkDialog")
                                }
                                3 -> {
                                    ReportTypeBottomSheet.newInstance(where = TYPE_USER)
                                        .apply {
                                            setCallback { type ->
                                                val to =
                                                    StartBrotherEvent(ReportFragment.newInstance(Bundle().apply {
                                                        putString(
                                                            "memberId",
                                                            memberId
                                                        )
                                                        putString(
                                                            "userId",
                                                            MyApplication.getUserInfo()?.uid
                                                        )
                                                        putString("type", type.toString())
                                                    }))
                                                EventBusUtil.sendEvent(
                                                    Event(
                                                        eventCode(),
                                                        to
                                                    )
                                                )
                                            }
                                        }.show(childFragmentManager, "ReportTypeBottomSheet")
                                }
                                else -> {

                                }
                            }
                        }
                    }.show(childFragmentManager, "TimelineBottomSheet")
                }
            }
            view?.findViewById<TextView>(R.id.tv_desc)?.run {
                // With tv_desc and ll_profile disabled, other users cannot reach the
                // ProfileFragment path in onClick.
                isEnabled = false
            }
        }

        // A blocked profile shows the notice and a single recommendation page in place of notes
        // and likes.
        if (lifeMember?.disallow == 1) {
            view?.findViewById<RelativeLayout>(R.id.rl_disallow)?.visibility = View.VISIBLE
            timelineFragmentAdapter.updatePage(
                arrayListOf(*arrayOf(RecommendMemberFragment::class.java.newInstance().apply {
                    arguments = Bundle()
                })),
                arrayListOf("推荐朋友")
            )
            view?.findViewById<SlidingTabLayout>(R.id.tb_timeline)?.notifyDataSetChanged()
            view?.findViewById<SlidingTabLayout>(R.id.tb_timeline)?.run {
                // notifyDataSetChanged rebuilds the tab titles, so the selected title is made bold
                // again afterwards.
                getTitleView(currentTab).paint.isFakeBoldText = true
            }
        } else {
            view?.findViewById<RelativeLayout>(R.id.rl_disallow)?.visibility = View.GONE
            timelineFragmentAdapter.updatePage(
                arrayListOf(
                    NotesListFragment.newInstance(lifeMember?.memberId, userId).apply {
                        isFollow = when (lifeMember?.relation) {
                            1, 3 -> true
                            else -> false
                        }
                    },
                    CollectionListFragment.newInstance(lifeMember?.memberId)
                ), arrayListOf("笔记", "点赞")
            )
            view?.findViewById<SlidingTabLayout>(R.id.tb_timeline)?.notifyDataSetChanged()
            view?.findViewById<SlidingTabLayout>(R.id.tb_timeline)?.run {
                getTitleView(currentTab).paint.isFakeBoldText = true
            }
        }
        // Expanding again after each bind makes a new member start from the top of the header.
        view?.findViewById<AppBarLayout>(R.id.app_bar)?.setExpanded(true)
    }

    private fun bindProfile() {
        if (isDestroyView) return
        // For relation 3 the remark name is shown and falls back to the nickname when null. For
        // any other relation the nickname is shown. The toolbar title copies whatever ended up in
        // tv_nick.
        view?.findViewById<TextView>(R.id.tv_nick)?.text =
            if (lifeMember?.relation != 3) lifeMember?.nickName else lifeMember?.remarkName
                ?: lifeMember?.nickName
        view?.findViewById<TextView>(R.id.tv_title)?.text =
            view?.findViewById<TextView>(R.id.tv_nick)?.text
        view?.findViewById<TextView>(R.id.tv_desc)?.text = lifeMember?.profile
        // Only province and city are joined with no separator; county is stored by the locate
        // event but not shown.
        view?.findViewById<TextView>(R.id.tv_city)?.text =
            "${lifeMember?.province ?: ""}${lifeMember?.city ?: ""}"
        // birthday is held in seconds and changed to milliseconds for ProjectUtils; for example
        // 1000 becomes 1,000,000. When it is 0, age and sign are left empty, so the current-time
        // fallback is never shown.
        val date = if (lifeMember?.birthday == 0L) {
            System.currentTimeMillis()
        } else {
            (lifeMember?.birthday ?: 0L) * 1000
        }
        view?.findViewById<TextView>(R.id.tv_age)?.text = when (lifeMember?.run { birthday == 0L }) {
            true -> {
                ""
            }
            else -> {
                "${ProjectUtils.ageByTimestamp(date)}岁"
            }
        }
        view?.findViewById<TextView>(R.id.tv_sign)?.text = when (lifeMember?.run { birthday == 0L }) {
            true -> {
                ""
            }
            else -> {
                ProjectUtils.starSignByTimestamp(date)
            }
        }
        view?.findViewById<TextView>(R.id.tv_desc)?.hint = "Ta还没有添加简介..."

        // The owner sees their own age in every case. For other users, isAgeDisclosed 0 shows it,
        // 1 shows it only at relation 3, and 2 or any other value hides it.
        when (lifeMember?.memberId == MyApplication.getUserInfo()?.uid) {
            true -> {
                view?.findViewById<TextView>(R.id.tv_age)?.visibility = View.VISIBLE
            }
            else -> {
                when (lifeMember?.isAgeDisclosed) {
                    0 -> {
                        view?.findViewById<TextView>(R.id.tv_age)?.visibility = View.VISIBLE
                    }
                    1 -> {
                        if (lifeMember?.relation == 3) {
                            view?.findViewById<TextView>(R.id.tv_age)?.visibility = View.VISIBLE
                        } else {
                            view?.findViewById<TextView>(R.id.tv_age)?.visibility = View.GONE
                        }
                    }
                    2 -> {
                        if (lifeMember?.memberId == MyApplication.getUserInfo().uid) {
                            view?.findViewById<TextView>(R.id.tv_age)?.visibility = View.VISIBLE
                        } else {
                            view?.findViewById<TextView>(R.id.tv_age)?.visibility = View.GONE
                        }
                    }
                    else -> {
                        view?.findViewById<TextView>(R.id.tv_age)?.visibility = View.GONE
                    }
                }
            }
        }
        // The row shows if there is a province or a non-zero birthday. With lifeMember null,
        // birthday reads as null, which is not 0L, so the row is visible.
        view?.findViewById<LinearLayout>(R.id.ll_profile)?.visibility =
            if (lifeMember?.province.isNullOrEmpty().not() || lifeMember?.birthday != 0L) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (lifeMember?.liveId != null) {
            view?.findViewById<ImageView>(R.id.iv_live)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<ImageView>(R.id.iv_live)?.visibility = View.GONE
        }
        GlideLoader.loadAvatar(
            _mActivity,
            lifeMember?.face,
            view?.findViewById<CircleImageView>(R.id.iv_avatar)
        )
        GlideLoader.loadUrlImage(
            _mActivity,
            lifeMember?.picture,
            view?.findViewById<ImageView>(R.id.iv_bg_timeline)
        )
    }

    /**
     * The text is taken as a number, a space and a two-character label. Everything before the last
     * two characters is styled dark, bold and 16 dp. The label is centred vertically at 12 dp. For
     * example, "128 xx" has length 6: the number style covers 0 to 4, the space included, and the
     * label style covers 4 to 6. Text of two characters or fewer gets no spans.
     */
    private fun buildSpannable(text: String): SpannableString {
        return SpannableString(text).apply {
            if (text.length > 2) {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            _mActivity,
                            R.color.color_black_33
                        )
                    ),
                    0,
                    text.length - 2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(16, true),
                    0,
                    text.length - 2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(StyleSpan(Typeface.BOLD), 0, text.length - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(
                    CustomVerticalCenterSpan(ProjectUtils.dp2px(_mActivity, 12f)),
                    text.length - 2,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun bindFollowBtn() {
        if (isDestroyView) return
        // Each relation value from 0 to 3 picks a text, colour and background; 1 and 3 use the
        // grey style. Any other value, null included, leaves the button as it was.
        when (lifeMember?.relation) {
            0 -> {
                view?.findViewById<TextView>(R.id.tv_follow)?.setTextColor(Color.parseColor("#ffffff"))
                view?.findViewById<TextView>(R.id.tv_follow)?.setText(R.string.follow)
                view?.findViewById<TextView>(R.id.tv_follow)
                    ?.setBackgroundResource(R.drawable.shape_btn_follow_theme_dp15)
            }
            1 -> {
                view?.findViewById<TextView>(R.id.tv_follow)?.setTextColor(Color.parseColor("#666666"))
                view?.findViewById<TextView>(R.id.tv_follow)?.setText(R.string.followed)
                view?.findViewById<TextView>(R.id.tv_follow)
                    ?.setBackgroundResource(R.drawable.shape_btn_follow_gray_dp15)
            }

            2 -> {
                view?.findViewById<TextView>(R.id.tv_follow)?.setTextColor(Color.parseColor("#ffffff"))
                view?.findViewById<TextView>(R.id.tv_follow)?.setText(R.string.follow_by_other)
                view?.findViewById<TextView>(R.id.tv_follow)
                    ?.setBackgroundResource(R.drawable.shape_btn_follow_theme_dp15)
            }

            3 -> {
                view?.findViewById<TextView>(R.id.tv_follow)?.setTextColor(Color.parseColor("#666666"))
                view?.findViewById<TextView>(R.id.tv_follow)?.setText(R.string.follow_each_other)
                view?.findViewById<TextView>(R.id.tv_follow)
                    ?.setBackgroundResource(R.drawable.shape_btn_follow_gray_dp15)
            }

            else -> {

            }
        }
    }

    /**
     * Always asks for the logged-in user's counts, which is why it runs only when the shown member
     * is the owner. Errors are ignored and the old numbers stay.
     */
    private fun queryFollowAndFansBNumber() {
        ApiHelper.getLifeApi().queryFollowFansNum(MyApplication.getUserInfo()?.uid ?: "")
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LifeMemberEntity>() {
                override fun onSuccess(data: LifeMemberEntity?) {
                    if (isDestroyView) return
                    lifeMember?.followNum = data?.followNum ?: 0
                    lifeMember?.fansNum = data?.fansNum ?: 0
                    view?.findViewById<TextView>(R.id.tv_fans_count)?.text =
                        buildSpannable("${ProjectUtils.formatNumber(lifeMember?.fansNum ?: 0)} 粉丝")
                    view?.findViewById<TextView>(R.id.tv_follow_count)?.text =
                        buildSpannable("${ProjectUtils.formatNumber(lifeMember?.followNum ?: 0)} 关注")
                }

                override fun onError(errorMsg: String) {
                }

            })
    }

    private fun queryUnread() {
        // status 0 is sent as a query filter. The result replaces unreadNum, and the dot shows
        // only for a count above zero.
        ApiHelper.getLifeApi()
            .queryUnreadNum(hashMapOf<String, Any>(
                "userId" to (MyApplication.getUserInfo()?.uid ?: ""),
                "status" to 0
            ))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<Int>() {
                override fun onSuccess(data: Int?) {
                    if (isDestroyView) return
                    unreadNum = data ?: 0
                    view?.findViewById<View>(R.id.view_dot)?.visibility =
                        if ((data ?: 0) <= 0) View.GONE else View.VISIBLE
                }

                override fun onError(errorMsg: String) {
                }

            })
    }

    private fun follow(clickView: View) {
        // Follow requests are refused locally for a member with disallow 1.
        if (lifeMember?.disallow != 1) {
            // The button stays disabled until the request answers, so repeated taps cannot send a
            // second request.
            clickView.isEnabled = false
            ApiHelper.getLifeApi()
                .follow(RequestBodyFactory.buildRequestBody(hashMapOf<String, Any>(
                    "praiseId" to (lifeMember?.memberId ?: ""),
                    "userId" to (MyApplication.getUserInfo()?.uid ?: "")
                )))
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<DataModel>() {

                    // Failure toasts from the observer are suppressed here; onError only
                    // re-enables the button.
                    override fun isHideToast(): Boolean = true

                    override fun onSuccess(t: DataModel) {
                        if (isDestroyView) return
                        clickView.isEnabled = true
                        // The request toggles following, so the local relation is flipped without
                        // asking the server: 0 and 1 swap, 2 and 3 swap, and any other value
                        // becomes 0. For example, relation 2 becomes 3, key is true and the event
                        // carries 1.
                        lifeMember?.relation = lifeMember?.run {
                            when (relation) {
                                0 -> 1
                                1 -> 0
                                2 -> 3
                                3 -> 2
                                else -> 0
                            }
                        } ?: 0
                        bindFollowBtn()
                        val key = when (lifeMember?.relation) {
                            1, 3 -> {
                                true
                            }
                            else -> {
                                false
                            }
                        }
                        // The notes pages already built get the new follow flag without being
                        // rebuilt.
                        timelineFragmentAdapter.mFragmentList.forEach {
                            if (it is NotesListFragment) {
                                it.isFollow = key
                            }
                        }
                        // The change is broadcast only when the page sits under
                        // LifeMainParentFragment.
                        if (parentFragment is LifeMainParentFragment) {
                            EventBusUtil.sendEvent(
                                Event(
                                    EventCode.TIKTOK_FOLLOW_CHANGED,
                                    if (key) 1 else 0
                                )
                            )
                        }
                    }

                    override fun onError(errorMsg: String) {
                        if (isDestroyView) return
                        clickView.isEnabled = true
                    }
                })
        } else {
            ToastUtils.showCustomToast(_mActivity, "由于该用户隐私设置，您无法关注TA")
        }
    }

    /**
     * On success the local isBlack is flipped and relation is set to 0, so the button shows plain
     * follow. disallow and the pager are not touched.
     */
    internal fun disallow() {
        ApiHelper.getLifeApi()
            .disallow(RequestBodyFactory.buildRequestBody(hashMapOf<String, Any>(
                "praiseId" to (lifeMember?.memberId ?: ""),
                "userId" to (MyApplication.getUserInfo()?.uid ?: "")
            )))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<DataModel>() {
                override fun onSuccess(t: DataModel) {
                    if (isDestroyView) return
                    lifeMember?.isBlack =
                        if (lifeMember?.isBlack == 1) {
                            0
                        } else {
                            1
                        }
                    lifeMember?.relation = 0
                    bindFollowBtn()
                }

                override fun onError(errorMsg: String) {
                }
            })
    }

    /**
     * On success the remark is written straight into the nick and title. Unlike bindProfile, this
     * does not check the relation.
     */
    internal fun remark(remark: String) {
        ApiHelper.getLifeApi()
            .updateRemark(
                lifeMember?.memberId ?: "",
                MyApplication.getUserInfo()?.uid ?: "",
                remark
            )
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<DataModel>() {
                override fun onSuccess(t: DataModel) {
                    if (isDestroyView) return
                    lifeMember?.remarkName = remark
                    view?.findViewById<TextView>(R.id.tv_title)?.text = remark
                    view?.findViewById<TextView>(R.id.tv_nick)?.text = remark
                }

                override fun onError(errorMsg: String) {
                }
            })
    }

    companion object {
        /**
         * The only way this file builds the fragment. The id stored here is read back lazily
         * through userId.
         */
        fun timelineInstance(userId: String?): TimelineFragment {
            val args = Bundle()
            args.putString("userId", userId)
            val fragment = TimelineFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
