/*
 * Shows service orders in refund status as a paged list, loaded 20 at a time through a
 * pull-to-refresh layout. Pull-to-refresh resets `page` to 1 and load-more increments it; both
 * then call `query`, which posts the page request and in its callback replaces or appends adapter
 * data. The `page` counter is the state shared between the listeners and the asynchronous
 * callback. The first load happens when `onLazyInitView` triggers `autoRefresh`, so the views must
 * already be wired by `onViewCreated`. Tapping a row opens its refund details, and tapping the
 * shop label opens the seller's store page.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.interceptor.Transformer
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.service.ServiceOrderRefundListAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.service.ServerOrderEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import kotlinx.android.synthetic.main.fragment_service_order_refund_list.*
import per.goweii.actionbarex.common.OnActionBarChildClickListener

class ServiceOrderRefundListFragment : SupportFragment() {
    companion object {
        fun newInstance() = ServiceOrderRefundListFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Created on first use in `onViewCreated`. Both click handlers cast the row at `position` to
     * `ServerOrderEntity` to get the seller id or the whole order to pass on.
     */
    private val refundListAdapter: ServiceOrderRefundListAdapter by lazy {
        ServiceOrderRefundListAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_shop -> {
                        start(StoreHtmlFragment.newInstance("${ApiUrl.STORE_DETAILS_URL}?id=${(data[position] as ServerOrderEntity).sellerId}"))
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                start(
                    ServiceOrderRefundInfoFragment.newInstance(
                        data[position] as ServerOrderEntity
                    )
                )
            }
        }
    }
    /**
     * One-based page number. Load-more raises it before the request is sent, and `onError` lowers
     * it again if that request fails.
     */
    private var page = 1

    private var keyword = ""

    override fun getLayoutResId() = R.layout.fragment_service_order_refund_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(view: View?) {
                pop()
            }
        })
        toolbar.setOnRightIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(view: View?) {
                start(ServiceRefundSearchFragment.newInstance())
            }
        })
        rv_list.apply {
            adapter = refundListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                query()
            }
        })
        srl.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                query()
            }
        })

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Fires the refresh listener above, which sets `page` to 1 and runs the first `query`.
        srl.autoRefresh()
    }

    private fun query() {
        val params = HashMap<String, Any>()
        params["page_no"] = page
        // Must stay equal to the 20 used in the size checks in `onSuccess`, or the no-more-data
        // detection goes wrong.
        params["page_size"] = 20
        params["order_status"] = "REFUND"
        if (keyword.isNotEmpty()) {
            params["param"] = keyword
        }
        ApiHelper.getServerGoodsApi().queryServerOrders(
            RequestBodyFactory.buildRequestBody(params)
        )
            .compose(Transformer.switchSchedulers())
            .subscribe(object :
                DataObserver<BaseListEntity<ServerOrderEntity>>() {
                override fun onError(errorMsg: String) {
                    // The response arrives asynchronously and may come after the view is
                    // destroyed, when `srl` and `layout_empty` can no longer be used.
                    if (isDestroyView) return
                    if (page == 1) {
                        srl.finishRefresh()
                    } else {
                        // Rolls back the increment from load-more, so the next load-more asks for
                        // the same page again.
                        page--
                        srl.finishLoadMore()
                    }
                }

                override fun onSuccess(data: BaseListEntity<ServerOrderEntity>?) {
                    if (isDestroyView) return
                    if (page == 1) {
                        refundListAdapter.setNewData(data?.data)
                        // A short page means the end was reached. For example, 13 rows disables
                        // further load-more, while exactly 20 leaves it enabled. A null list
                        // counts as 0 rows.
                        if ((data?.data?.size ?: 0) < 20) {
                            srl.finishRefreshWithNoMoreData()
                        } else {
                            srl.finishRefresh()
                        }
                        // This checks the adapter's contents after `setNewData` rather than the
                        // response, to decide whether the empty placeholder is shown.
                        if (refundListAdapter.data.isEmpty()) {
                            layout_empty.visibility = View.VISIBLE
                        } else {
                            layout_empty.visibility = View.GONE
                        }
                    } else {
                        // A null list appends nothing but still ends the load as no more data.
                        refundListAdapter.addData(data?.data ?: emptyList())
                        if ((data?.data?.size ?: 0) < 20) {
                            srl.finishLoadMoreWithNoMoreData()
                        } else {
                            srl.finishLoadMore()
                        }
                    }
                }
            })
    }
}
