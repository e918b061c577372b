/*
 * Provides a search screen with four tabbed order lists in a ViewPager, all filtered by one search
 * box. The search button sends a non-empty keyword to every list via `reloadByKeyword`. The clear
 * button empties the box and reloads every list with an empty keyword. The same lazily built
 * fragment list backs both the pager and these handlers, so keyword changes reach the pages shown.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.SimpleFragmentPagerAdapter
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import kotlinx.android.synthetic.main.fragment_service_order_search.*

class ServiceOrderSearchFragment : SupportFragment() {
    companion object {
        fun newInstance() = ServiceOrderSearchFragment().apply {
            arguments = Bundle()
        }
    }

    // The order of these fragments must match the `titles` list below, since the pager pairs them
    // by index.
    private val fragments by lazy {
        arrayListOf(
            ServiceOrderListFragment.ofType(0, true),
            ServiceOrderListFragment.ofType(1, true),
            ServiceOrderListFragment.ofType(2, true),
            ServiceOrderListFragment.ofType(3, true)
        )
    }

    override fun getLayoutResId() = R.layout.fragment_service_order_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pop()
            }
        })
        iv_clear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                et_search.setText(R.string.empty_string)
                fragments.forEach { it.reloadByKeyword("") }
            }
        })
        tv_search.setOnClickListener(object : View.OnClickListener {
            override fun onClick(displayTitle: View?) {
                val keyword = et_search.text.toString()
                // An empty box does nothing here; resetting the lists is done only through the
                // clear button.
                if (keyword.isNotEmpty()) {
                    hideSoftInput()
                    fragments.forEach { it.reloadByKeyword(keyword) }
                }
            }
        })
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                iv_clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })


        val titles = arrayListOf("全部", "待付款", "待核销", "已完成")

        vp_service.adapter = SimpleFragmentPagerAdapter(
            childFragmentManager, fragments,
            titles
        )
        // With four pages, a limit of 3 keeps every page retained, so each fragment stays alive to
        // receive keyword reloads.
        vp_service.offscreenPageLimit = 3
        tab_service.setViewPager(vp_service)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after `onViewCreated` has bound the tabs to the pager, then selects the first tab
        // and bolds its title.
        tab_service.currentTab = 0
        tab_service.getTitleView(0).paint.isFakeBoldText = true
    }
}
