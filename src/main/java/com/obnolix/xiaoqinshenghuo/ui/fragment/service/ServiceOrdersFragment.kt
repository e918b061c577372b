/*
 * Hosts four order-list pages under a tab strip, one page per order type, and lets the toolbar go
 * back or open order search. onViewCreated builds the pages and binds the tabs to the pager.
 * onActivityCreated runs later, selects the tab index passed to newInstance and bolds its title.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.SimpleFragmentPagerAdapter
import com.obnolix.xiaoqinshenghuo.base.SupportFragment

import kotlinx.android.synthetic.main.fragment_service_orders.view.*

class ServiceOrdersFragment : SupportFragment() {

    companion object {
        /**
         * The starting tab index travels in the arguments Bundle under "pos", so it is read back
         * from there.
         */
        fun newInstance(pos: Int = 0): ServiceOrdersFragment =
            ServiceOrdersFragment::class.java.newInstance().apply {
                arguments = Bundle().apply { putInt("pos", pos) }
            }
    }

    // Falls back to 0, the first tab, when no arguments are set.
    private val pos: Int by lazy { arguments?.getInt("pos") ?: 0 }

    override fun getLayoutResId(): Int = R.layout.fragment_service_orders

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().toolbar.setOnLeftIconClickListener { pop() }
        requireView().toolbar.setOnRightIconClickListener { start(ServiceOrderSearchFragment.newInstance()) }
        // The type numbers 0 to 3 line up by index with titleList, so both lists must change
        // together.
        val fragments =
            arrayListOf<Fragment>(
                ServiceOrderListFragment.ofType(0),
                ServiceOrderListFragment.ofType(1),
                ServiceOrderListFragment.ofType(2),
                ServiceOrderListFragment.ofType(3))
        val titleList = arrayListOf("全部", "待付款", "待核销", "已完成")
        requireView().vp_service.adapter =
            SimpleFragmentPagerAdapter(childFragmentManager, fragments, titleList)
        // The adapter must be set before this call so the tab strip can read the page titles.
        requireView().tab_service.setViewPager(requireView().vp_service)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view already exists here. pos must be one of the four tab indexes, 0 to 3.
        requireView().tab_service.currentTab = pos
        val textView = requireView().tab_service.getTitleView(pos)
        textView.paint.isFakeBoldText = true
    }
}
