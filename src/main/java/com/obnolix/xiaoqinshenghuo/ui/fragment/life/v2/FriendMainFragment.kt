/*
 * Shows the signed-in user's friend list and contact book as two tabs, both keyed by the current
 * uid. Callers pick the opening tab through getInstance's showContacts flag. onViewCreated reads
 * the flag back from the arguments, wires the pager and bolds the selected title.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.SimpleFragmentPagerAdapter
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import kotlinx.android.synthetic.main.fragment_friend_main.*
import per.goweii.actionbarex.common.OnActionBarChildClickListener

class FriendMainFragment : SupportFragment() {

    companion object {
        /**
         * Stores the tab choice in the arguments so onViewCreated can read it; true opens the
         * contact book.
         */
        fun getInstance(showContacts: Boolean): FriendMainFragment {
            return FriendMainFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showContacts", showContacts)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.titleTextView.typeface = Typeface.DEFAULT_BOLD
        toolbar.setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(view: View) {
                pop()
            }
        })
        // When no user info is present, both lists get an empty string as the uid.
        val fragments = arrayListOf(
                MemberListFragment.memberListInstance(MemberListFragment.MEMBER_LIST_TYPE_FRIEND, MyApplication.getUserInfo()?.uid ?: ""),
                MemberListFragment.memberListInstance(MemberListFragment.MEMBER_LIST_TYPE_CONTACT, MyApplication.getUserInfo()?.uid ?: "")
        )
        val titles = arrayListOf(
                getString(R.string.friend_list),
                getString(R.string.contact_book)
        )
        viewPager.adapter = SimpleFragmentPagerAdapter(childFragmentManager, fragments, titles)
        tabLayout.setViewPager(viewPager)
        // Only an explicit true opens the contact book at index 1; a Bundle without the key, like
        // the one FollowAndFansFragment passes, starts on friends.
        if (arguments?.getBoolean("showContacts") == true) {
            tabLayout.currentTab = 1
        } else {
            tabLayout.currentTab = 0
        }
        // Runs after currentTab is set so the bold lands on the tab actually shown.
        tabLayout.getTitleView(tabLayout.currentTab).paint.isFakeBoldText = true
    }

    override fun getLayoutResId(): Int = R.layout.fragment_friend_main

}
