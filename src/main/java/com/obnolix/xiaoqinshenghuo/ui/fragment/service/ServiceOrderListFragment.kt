/*
 * Shows a paged list of service orders, filtered by a status tab and optionally by a search
 * keyword. Pull-to-refresh resets the page to 1 and load-more advances it; both then call query.
 * Query sends the page, a fixed page size of 20 and a status string, then either replaces or
 * appends the adapter's data. The shared page counter is rolled back when a later page fails. Taps
 * navigate through the parent fragment, which must be a BaseSupportFragment; search instances skip
 * the automatic first refresh and wait for reloadByKeyword.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.interceptor.Transformer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.service.ServiceOrderListAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.base.BaseSupportFragment
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.service.ServerOrderEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.widget.dialog.DisplayQrDialog

class ServiceOrderListFragment: SupportFragment() {

    /**
     * Tab index that query maps to an order status string; 0 when no arguments are set.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    /**
     * When true, the first load waits for a keyword instead of refreshing on lazy init.
     */
    private val isSearch by lazy { arguments?.getBoolean("isSearch") ?: false }

    /**
     * One-based page number shared between the refresh listeners and the request callbacks in
     * query.
     */
    private var page = 1

    private val orderAdapter by lazy { ServiceOrderListAdapter() }

    companion object {
        /**
         * Arguments go into a Bundle so the framework restores them when the fragment is
         * recreated.
         */
        fun ofType(type: Int, isSearch: Boolean = false): ServiceOrderListFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("isSearch", isSearch)
            val fragment = ServiceOrderListFragment::class.java.newInstance()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_service_order_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            adapter = orderAdapter.apply {
                // Child-view taps: the store name opens the seller's store page, and the option
                // button acts according to the order status.
                setOnItemChildClickListener { adapter, view, position ->
                    val item = data[position] as ServerOrderEntity
                    when(view.id) {
                        R.id.tv_store_name -> {
                            val url = ApiUrl.STORE_DETAILS_URL + "?id=${item.sellerId}"
                            start(StoreHtmlFragment.newInstance(url))
                        }
                        R.id.tv_option -> {
                            // Any status other than PAID_OFF or CONFIRM falls back to the same
                            // service detail page that the talk button opens.
                            when(item.orderStatus) {
                                "PAID_OFF" -> {
                                    DisplayQrDialog.newInstance(item.sn, 3,0, item.sellerId.toString()).show(childFragmentManager, "DisplayQrDialog")
                                }
                                "CONFIRM" -> {
                                    start(StoreHtmlFragment.newInstance(ProjectUtils.formatPayUrl(item.orderPrice, item.sn, item.tradeSn, "TRADE", "3", "0.00","0.00", "服务")))
                                }
                                else -> {
                                    start(ServiceInfoFragment.newInstance(item.goodsId.toString()))
                                }
                            }
                        }
                        R.id.tv_talk -> {
                            start(ServiceInfoFragment.newInstance(item.goodsId.toString()))
                        }
                    }
                }
                // A tap on the whole row opens the order detail by orderId.
                setOnItemClickListener { adapter, view, position ->
                    val item = data[position] as ServerOrderEntity
                    start(ServiceOrderInfoFragment.newInstance(item.orderId.toString()))
                }
            }
            layoutManager = LinearLayoutManager(context)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).apply {
            setOnRefreshListener {
                // A refresh always restarts at the first page, which makes query replace the list
                // rather than append to it.
                page = 1
                query()
            }

            setOnLoadMoreListener {
                // The page is advanced before the request, and onError undoes this if the request
                // fails.
                page += 1
                query()
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Search instances stay empty until reloadByKeyword triggers the first refresh.
        if (!isSearch) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        }
    }

    /**
     * The cast throws if there is no parent fragment or the parent is another type.
     */
    private fun start(target: BaseSupportFragment) {
        (parentFragment as BaseSupportFragment).start(target)
    }

    /**
     * An empty keyword means no filter. The keyword is kept across refreshes so that load-more
     * keeps paging the same search.
     */
    private var keyword = ""

    fun reloadByKeyword(keyword: String) {
        this.keyword = keyword
        // Before the fragment is added, only the keyword is stored, because there is no view to
        // refresh; the next query uses it.
        if (isAdded) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        }
    }

    private fun query() {
        // For example, type 2 on page 3 sends page_no 3, page_size 20 and order_status WAIT_CAV.
        // Any unknown type sends an empty status.
        val params = mutableMapOf<String, Any>(
            "page_no" to page,
            "page_size" to 20,
            "order_status" to when(type) {
                0 -> "ALL"
                1 -> "WAIT_PAY"
                2 -> "WAIT_CAV"
                3 -> "COMPLETE"
                else -> ""
            }
        )
        if (keyword.isNotEmpty()) {
            params["param"] = keyword
        }
        ApiHelper.getServerGoodsApi().queryServerOrders(RequestBodyFactory.buildRequestBody(params))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<BaseListEntity<ServerOrderEntity>>() {
                override fun onError(errorMsg: String) {
                    // Callbacks can arrive after the view is destroyed, when requireView would
                    // throw.
                    if (isDestroyView) return
                    if (page == 1) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                    } else {
                        // The page is rolled back so the next load-more asks for it again: if page
                        // 3 fails, the counter returns to 2 and the next load-more requests 3.
                        page--
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                    }
                }

                override fun onSuccess(data: BaseListEntity<ServerOrderEntity>?) {
                    if (isDestroyView) return
                    if (page == 1) {
                        orderAdapter.setNewData(data?.data)
                        // A page shorter than 20 means the end of the list has been reached, so
                        // further loading is disabled. Null data counts as 0 items.
                        if ((data?.data?.size ?: 0) < 20) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefreshWithNoMoreData()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                        }
                        // The check uses the adapter's data after setNewData, so a null response
                        // also shows the empty layout.
                        if (orderAdapter.data.isEmpty()) {
                            requireView().findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<View>(R.id.layout_empty).visibility = View.GONE
                        }
                    } else {
                        // A null list is appended as an empty one, so the load-more indicator
                        // still finishes below.
                        orderAdapter.addData(data?.data ?: listOf())
                        if ((data?.data?.size ?: 0) < 20) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                        }
                    }
                }
            })
    }
}
