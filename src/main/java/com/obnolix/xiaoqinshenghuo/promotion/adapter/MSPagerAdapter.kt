/*
 * Pager adapter that returns the given fragments in list order, one page each. Behavior 0 is
 * BEHAVIOR_SET_USER_VISIBLE_HINT, so pages learn their visibility through setUserVisibleHint.
 */
package com.obnolix.xiaoqinshenghuo.promotion.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

//秒杀场次页面适配器，每个场次一页
class MSPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fragmentManager, 0) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
