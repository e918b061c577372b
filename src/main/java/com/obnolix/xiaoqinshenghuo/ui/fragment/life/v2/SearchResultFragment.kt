/*
 * Builds the tabbed search results, with one SearchListFragment page for each entry of
 * search_result_titles. Each page gets a search type derived from its tab index and the shared
 * keyword argument. A ViewPager holds the pages, and a SlidingTabLayout bound to it starts on the
 * position argument. Selecting a page makes it reload, and scrolling sends an event that stops
 * music playback. currentPageItem reports which tab is showing.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.SearchViewPageAdapter
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode

class SearchResultFragment : SupportFragment() {


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val titles = resources.getStringArray(R.array.search_result_titles).toList()
        // List indexes match page positions, which onPageSelected relies on when it picks the page
        // to reload.
        val fragments = ArrayList<SearchListFragment>(titles.size)
        val position = arguments?.getInt("position") ?: 0
        val keyword = arguments?.getString("keyword")
                ?: ""
        titles.forEachIndexed { index, _ ->
            val bundle = Bundle().apply {
                // tab index to search type
                putInt("type", when (index) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    // Type 5 is never produced and the last two tabs swap order: index 4 gives
                    // type 7, index 5 gives 6, and any index past 5 gives 0.
                    4 -> 7
                    5 -> 6
                    else -> 0
                })
                putString("keyword", keyword)
            }
            fragments.add(SearchListFragment::class.java.newInstance().apply {
                arguments = bundle
            })
        }
        requireView().findViewById<ViewPager>(R.id.vp_result).apply {
            adapter = SearchViewPageAdapter(childFragmentManager, fragments, titles)
            // Keeps every page within the limit, so no page is destroyed when it scrolls off
            // screen.
            offscreenPageLimit = titles.size
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // Fires on both dragging and settling, so a single swipe can send event
                    // STOP_SEARCH_MUSIC_MEDIA_PLAYER more than once.
                    if (state != ViewPager.SCROLL_STATE_IDLE) {
                        EventBusUtil.sendEvent(Event<Any>(EventCode.STOP_SEARCH_MUSIC_MEDIA_PLAYER))
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Reloads on every selection, including a return to a page seen before.
                    fragments[position].reload()
                }

            })

        }
        requireView().findViewById<SlidingTabLayout>(R.id.tab_result)
                .setViewPager(requireView().findViewById<ViewPager>(R.id.vp_result))
        // Opens on the tab named by the position argument, 0 when absent.
        requireView().findViewById<SlidingTabLayout>(R.id.tab_result).currentTab = position
        // Bolds only the starting tab's title.
        requireView().findViewById<SlidingTabLayout>(R.id.tab_result).getTitleView(position).paint.isFakeBoldText = true

    }

    /**
     * Zero-based index of the visible result page.
     */
    fun currentPageItem() = requireView().findViewById<ViewPager>(R.id.vp_result).currentItem

    override fun getLayoutResId() = R.layout.fragment_search_result
}
