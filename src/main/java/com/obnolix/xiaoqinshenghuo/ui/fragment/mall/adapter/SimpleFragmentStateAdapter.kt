/*
 * Serves pages straight from the lists passed in, which the adapter keeps by reference. The 0
 * passed to the base class is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

//商城分类页签适配器：页面与标题两个列表按下标对应，列表刷新后 notifyDataSetChanged 重建全部页面
class SimpleFragmentStateAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<CharSequence>
) : FragmentStatePagerAdapter(fragmentManager, 0) {

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * The count follows fragments only. A titles list shorter than fragments gives null titles
     * through getOrNull rather than throwing.
     */
    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    //列表内容已整体替换，旧页面一律重建
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
