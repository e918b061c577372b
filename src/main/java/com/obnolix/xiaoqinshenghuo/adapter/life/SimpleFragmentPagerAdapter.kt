/*
 * Pages a fixed list of fragments with one title each, and checks that the two lists have the same
 * size at construction and on every title update.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

//viewpager适配器
class SimpleFragmentPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>,  var titles: List<CharSequence>)
    : FragmentPagerAdapter(fragmentManager, 0) {
    /**
     * The 0 passed to FragmentPagerAdapter is BEHAVIOR_SET_USER_VISIBLE_HINT; a size mismatch here
     * makes construction throw.
     */
    init {
        checkSize(fragments, titles) //参数校验
    }

    override fun getItem(position: Int): Fragment {//返回具体的fragment
        return fragments[position]
    }
    override fun getCount(): Int {//返回总的页面数
        return fragments.size
    }
    override fun getPageTitle(position: Int): CharSequence? {//切指定位置的页面标题
        return titles[position]
    }

    /**
     * The new titles are checked before they replace the old ones, so a wrong-sized list throws
     * and leaves titles unchanged.
     */
    fun updateTitles(newTitles: List<CharSequence>) {//更新页面标题
        checkSize(fragments, newTitles)
        this.titles = newTitles
    }

    private fun checkSize(fragments: List<Fragment>, titles: List<CharSequence>) {
        if (fragments.size != titles.size) {
            throw IndexOutOfBoundsException("huh,fragments size must be equals titles size")
        }
    }
}
