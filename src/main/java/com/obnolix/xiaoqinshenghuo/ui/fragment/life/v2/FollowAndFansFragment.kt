/*
 * Shows a member's follow and fans lists as two swipeable tabs whose titles carry formatted
 * counts. onViewCreated builds the pager from the arguments Bundle, picks the starting tab and
 * fills the titles with the counts passed in. It then calls loadNumber, which fetches fresh counts
 * from the life API and rewrites both titles in place. The same refresh runs whenever a
 * TIMELINE_FOLLOW_FANS_NUM_CHANGE event arrives on the event bus, which this fragment subscribes
 * to.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.SimpleFragmentPagerAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import kotlinx.android.synthetic.main.fragment_follow_and_fans.*
import per.goweii.actionbarex.common.OnActionBarChildClickListener

class FollowAndFansFragment : SupportFragment() {

    /**
     * Read once on first access and reused by both list tabs and every count request; falls back
     * to an empty string when the argument is absent.
     */
    private val memberId by lazy {
        arguments?.getString("memberId") ?: ""
    }
    private var fansNum: Int = 0
    private var followNum: Int = 0
    private var pagerAdapter: SimpleFragmentPagerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.titleTextView.typeface = Typeface.DEFAULT_BOLD
        toolbar.titleTextView.text = arguments?.getString("nick")
        toolbar.setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(view: View) {
                pop()
            }
        })
        toolbar.setOnRightIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(view: View) {
                // Opens the friends screen with an empty Bundle, so its showContacts flag reads
                // false and it starts on the friend list tab.
                val fragment = FriendMainFragment::class.java.newInstance()
                fragment.arguments = Bundle()
                start(fragment)
            }
        })
        // Only the owner of the list gets the friends entry
        if (memberId != MyApplication.getUserInfo()?.uid) {
            toolbar.rightIconView.visibility = View.GONE
        }

        // These argument counts only fill the first titles; loadNumber replaces them once the
        // server answers.
        followNum = arguments?.getInt("followNum", 0) ?: 0
        fansNum = arguments?.getInt("fansNum", 0) ?: 0
        // Tab order matters: index 0 is follow and index 1 is fans, matching the titles list and
        // the showFans check below.
        val fragments = arrayListOf(
                MemberListFragment.memberListInstance(MemberListFragment.MEMBER_LIST_TYPE_FOllOW, memberId),
                MemberListFragment.memberListInstance(MemberListFragment.MEMBER_LIST_TYPE_FANS, memberId)
        )
        val titles = arrayListOf(
                getString(R.string.follow_count_format, ProjectUtils.formatNumber(followNum)),
                getString(R.string.fans_count_format, ProjectUtils.formatNumber(fansNum))
        )
        pagerAdapter = SimpleFragmentPagerAdapter(childFragmentManager, fragments, titles)
        viewPager.adapter = pagerAdapter
        tabLayout.setViewPager(viewPager)
        // showFans true selects the fans tab (index 1); absent or false selects follow (index 0).
        if (arguments?.getBoolean("showFans") == true) {
            tabLayout.currentTab = 1
        } else {
            tabLayout.currentTab = 0
        }
        // Bolds only the title of the starting tab, so it has to run after currentTab is set.
        tabLayout.getTitleView(tabLayout.currentTab).paint.isFakeBoldText = true
        loadNumber()

    }

    private fun loadNumber() {
        ApiHelper.getLifeApi().queryFollowFansNum(memberId)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : DataObserver<LifeMemberEntity>() {
                    override fun onSuccess(data: LifeMemberEntity?) {
                        // The response arrives asynchronously and may land after the view is gone,
                        // when tabLayout can no longer be touched.
                        if (isDetached || view == null) {
                            return
                        }
                        // A null response or a missing field is shown as 0 rather than being
                        // skipped, e.g. a null data gives both titles a count of 0.
                        pagerAdapter?.updateTitles(arrayListOf(
                                getString(R.string.follow_count_format, ProjectUtils.formatNumber(data?.followNum
                                        ?: 0)),
                                getString(R.string.fans_count_format, ProjectUtils.formatNumber(data?.fansNum
                                        ?: 0))
                        ))
                        // Redraws the tabs so the new titles show, then bolds the current tab's
                        // title again after the refresh.
                        tabLayout.notifyDataSetChanged()
                        tabLayout.getTitleView(tabLayout.currentTab).paint.isFakeBoldText = true
                    }

                    override fun onError(errorMsg: String?) {
                    }

                })
    }

    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        when (event?.code) {
            // Event code TIMELINE_FOLLOW_FANS_NUM_CHANGE reloads the counts in the tab titles.
            EventCode.TIMELINE_FOLLOW_FANS_NUM_CHANGE -> {
                loadNumber()
            }
        }
    }

    /**
     * Returning true is what lets onEventBusCome receive the count-change event.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.fragment_follow_and_fans

}
