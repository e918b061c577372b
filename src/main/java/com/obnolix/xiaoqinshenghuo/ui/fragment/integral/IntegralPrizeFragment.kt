/*
 * Hosts two prize lists in a swipeable pager under a sliding tab strip, with a back button that
 * pops this fragment. Both pages are the same list type, told apart only by an integer "type"
 * argument, and each is paired by index with a tab title.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.integral

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.SimpleFragmentPagerAdapter
import com.obnolix.xiaoqinshenghuo.base.SupportFragment

class IntegralPrizeFragment : SupportFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_integral_prize
    }

    @SuppressLint("CutPasteId")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { pop() }

        // Index 0 gets type 0 and the first title, and index 1 gets type 1 and the second, so both
        // lists must stay in the same order.
        val fragments = arrayListOf(
            PrizeListFragment::class.java.newInstance().apply {
                arguments = Bundle().apply { putInt("type", 0) }
            }, //virtual
            PrizeListFragment::class.java.newInstance().apply {
                arguments = Bundle().apply { putInt("type", 1) }
            } //real
        )
        val titles = arrayListOf("虚拟奖品", "实物奖品")
        val adapter =
            SimpleFragmentPagerAdapter(childFragmentManager, fragments, titles)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // The pager gets its adapter before the tab strip is bound, because the strip builds its
        // tabs from the adapter's page titles.
        requireView().findViewById<SlidingTabLayout>(R.id.tabLayout)
            .setViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab = 0
    }
}
