/*
 * Pages a fixed list of search result fragments, using the title at the same index for each tab.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.SearchListFragment

/**
 * titles is not checked against fragments; it needs at least as many entries, or getPageTitle
 * throws.
 */
class SearchViewPageAdapter(manager: FragmentManager, private val fragments: List<SearchListFragment>, private val titles: List<CharSequence>) : FragmentPagerAdapter(manager) {
    override fun getCount() = fragments.size
    override fun getItem(position: Int) = fragments[position]
    override fun getPageTitle(position: Int): CharSequence = titles[position]

}
