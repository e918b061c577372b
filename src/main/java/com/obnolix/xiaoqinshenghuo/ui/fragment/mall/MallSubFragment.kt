/*
 * Shows one category's goods in a two-column staggered grid, fetched from the mall API 20 at a
 * time. The first page is requested on lazy init; scrolling to the end advances page and calls
 * query; reload starts again from page 1. Each query records the page and generation it was sent
 * with. A reply is dropped if the view is destroyed or reload has since raised generation. Tapping
 * an item posts a START_SINGLE_TASK event whose arguments depend on the item's type.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.allen.library.interceptor.Transformer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.model.mall.MallGoodsEntity
import com.obnolix.xiaoqinshenghuo.model.mall.QueryMap
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter.MallSubAdapter
import kotlinx.android.synthetic.main.fragment_store_sort_child.view.*

class MallSubFragment : SupportFragment() {

    companion object {
        /**
         * Stores the id under "categoryId", the same key the categoryId property reads back.
         */
        fun typeOf(categoryId: String): MallSubFragment {
            val args = Bundle()
            args.putString("categoryId", categoryId)
            val fragment = MallSubFragment::class.java.newInstance()
            fragment.arguments = args
            return fragment
        }
    }

    // Becomes an empty string when there are no arguments or the key is missing.
    private val categoryId: String by lazy { arguments?.getString("categoryId") ?: "" }
    private val mallSubAdapter: MallSubAdapter by lazy { MallSubAdapter() }

    override fun getLayoutResId(): Int = R.layout.fragment_store_sort_child

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it while the data is empty.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, requireView().recyclerView.parent as ViewGroup, false)
        requireView().recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // Stops the manager from shifting items between the two columns to close gaps.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        requireView().recyclerView.adapter = mallSubAdapter
        mallSubAdapter.emptyView = emptyView
        mallSubAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Advanced before the request; onError steps it back, so a failed page is asked
                // for again on the next load-more.
                page++
                query()
            }
        }, requireView().recyclerView)
        mallSubAdapter.setOnItemClickListener { _, _, i ->
            mallSubAdapter.data[i]?.also {
                // Type 3 sends SingleTask(1, goodsId), and every other type sends SingleTask(5,
                // goodsId, skuId); null items are skipped.
                if (it.type == 3) {
                    EventBusUtil.sendEvent(Event(EventCode.START_SINGLE_TASK, SingleTask(1, it.goodsId)))
                } else {
                    EventBusUtil.sendEvent(Event(EventCode.START_SINGLE_TASK, SingleTask(5, it.goodsId, it.skuId)))
                }
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first page loads here rather than in onViewCreated.
        query()
    }

    private var isLoading = false

    fun reload() {
        // A second reload is ignored until a reply of the current generation clears isLoading.
        if (isLoading) return
        isLoading = true
        // Raising generation makes the replies to any requests still in flight be ignored.
        generation++
        page = 1
        query()
    }

    private var page = 1

    // Raised by reload so that replies to requests sent before it are ignored.
    private var generation = 0

    @SuppressLint("CheckResult")
    private fun query() {
        // Captured at send time because page and generation may change before the reply arrives.
        val requestPage = page
        val requestGeneration = generation
        ApiHelper.getMallApi().queryGoods(QueryMap(categoryId, page, 20))
            .compose(Transformer.switchSchedulers())
            .subscribe(object :
                DataObserver<BaseListEntity<MallGoodsEntity>>() {
                override fun onError(errorMsg: String?) {
                    if (isDestroyView || requestGeneration != generation) return
                    // Rolls back the increment made by the load-more listener.
                    page--
                    mallSubAdapter.loadMoreFail()
                    isLoading = false
                }

                override fun onSuccess(data: BaseListEntity<MallGoodsEntity>?) {
                    if (isDestroyView || requestGeneration != generation) return
                    isLoading = false
                    // Page 1 replaces the list, and later pages append; a null list appends
                    // nothing.
                    if (requestPage == 1) mallSubAdapter.setNewData(data?.data) else mallSubAdapter.addData(
                        data?.data ?: listOf()
                    )
                    // A short page marks the end: 13 items call loadMoreEnd, while exactly 20 call
                    // loadMoreComplete so more can load; a null list counts as 0.
                    if ((data?.data?.size ?: 0) < 20) {
                        mallSubAdapter.loadMoreEnd()
                    } else {
                        mallSubAdapter.loadMoreComplete()
                    }
                }
            })
    }
}
