/*
 * Shows a two-column staggered grid of goods under a toolbar whose back button pops this fragment.
 * The adapter is created lazily and shared by both callbacks. onViewCreated attaches it to the
 * list, and onLazyInitView later fills it, so the list is wired before any items arrive.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.integral

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.integral.IntegralGoodsAdapter
import com.obnolix.xiaoqinshenghuo.base.SupportFragment

class IntegralMallFragment : SupportFragment() {
    /**
     * One adapter per fragment instance, created on first access and reused by both lifecycle
     * callbacks.
     */
    private val integralGoodsAdapter by lazy {
        IntegralGoodsAdapter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_integral_mall
    }

    companion object {
        /**
         * Returns the fragment with an empty argument bundle.
         */
        fun newInstance(): IntegralMallFragment {
            val args = Bundle()
            val fragment = IntegralMallFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("CutPasteId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            pop()
        }

        with(requireView().findViewById<RecyclerView>(R.id.rv_list)) {
            adapter = integralGoodsAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        //mock data
        for (index in 0 until 10) {
            integralGoodsAdapter.addData("")
        }
    }

}
