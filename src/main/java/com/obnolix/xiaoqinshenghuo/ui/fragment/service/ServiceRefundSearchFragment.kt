/*
 * Searches orders in refund status and lists them in pages of 20, with pull-to-refresh and
 * load-more. The search and clear buttons set keyword and call srl.autoRefresh; the refresh
 * listener resets page to 1 and calls query. query reads the shared page and keyword fields when
 * it builds its request. Its observer replaces the list on page 1 and appends on later pages, then
 * ends the matching refresh or load-more state.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.allen.library.interceptor.Transformer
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

import kotlinx.android.synthetic.main.fragment_service_refund_search.view.*

class ServiceRefundSearchFragment : SupportFragment() {

    companion object {
        fun newInstance(): ServiceRefundSearchFragment =
            ServiceRefundSearchFragment::class.java.newInstance().apply {
                arguments = Bundle()
            }
    }

    // Tapping the store bar inside a row opens that seller's store page by sellerId. Tapping
    // elsewhere on a row opens that order's refund details.
    private val refundListAdapter: ServiceOrderRefundListAdapter by lazy {
        ServiceOrderRefundListAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.rl_store_bar) {
                    start(
                        StoreHtmlFragment.newInstance(ApiUrl.STORE_DETAILS_URL + "?id=" + (data[position] as ServerOrderEntity).sellerId)
                    )
                }
            }
            setOnItemClickListener { adapter, view, position ->
                start(ServiceOrderRefundInfoFragment.newInstance(data[position] as ServerOrderEntity))
            }
        }
    }
    // Starts at 1. It is raised before a load-more request and lowered again if that request
    // fails.
    private var page = 1
    // Changes only when the search or clear button is pressed, not while typing. An empty value
    // means query sends no search filter.
    private var keyword = ""

    override fun getLayoutResId(): Int = R.layout.fragment_service_refund_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().iv_back.setOnClickListener { pop() }
        requireView().rv_list.apply {
            adapter = refundListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Resetting page to 1 makes onSuccess replace the list instead of appending to it.
        requireView().srl.setOnRefreshListener {
            page = 1
            query()
        }
        requireView().srl.setOnLoadMoreListener {
            page++
            query()
        }
        // Clearing both the text and keyword before refreshing reloads all refund orders with no
        // filter.
        requireView().iv_clear.setOnClickListener {
            requireView().et_search.setText(R.string.empty_string)
            keyword = ""
            requireView().srl.autoRefresh()
        }
        requireView().tv_search.setOnClickListener {
            keyword = requireView().et_search.text.toString()
            // An empty field still sets keyword to "" but starts no refresh. The next
            // pull-to-refresh then runs without a filter.
            if(keyword.isNotEmpty()) {
                hideSoftInput()
                requireView().srl.autoRefresh()
            }
        }
        requireView().et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireView().iv_clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun query() {
        val params = HashMap<String, Any?>()
        params["page_no"] = page
        // This size must match the 20 used in the size checks in onSuccess.
        params["page_size"] = 20
        params["order_status"] = "REFUND"
        if(keyword.isNotEmpty()) params["param"] = keyword
        ApiHelper.getServerGoodsApi().queryServerOrders(RequestBodyFactory.buildRequestBody(params))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<BaseListEntity<ServerOrderEntity>>() {

                override fun onError(errorMsg: String) {
                    // Stops here if the view is already destroyed, because requireView would throw
                    // once the view is gone.
                    if (isDestroyView) return
                    if (page == 1) {
                        requireView().srl.finishRefresh()
                    } else {
                        // Rolls back the failed page so the next load-more asks for it again. For
                        // example, if page 3 fails, page goes back to 2, and the next load-more
                        // requests 3.
                        page--
                        requireView().srl.finishLoadMore()
                    }
                }

                override fun onSuccess(data: BaseListEntity<ServerOrderEntity>?) {
                    if (isDestroyView) return
                    if (page == 1) {
                        refundListAdapter.setNewData(data?.data)
                        val size = data?.data?.size ?: 0
                        // A short page means the end of the results. For example, 13 rows ends the
                        // refresh with no more data. Exactly 20 rows still allows another
                        // load-more, which may come back empty.
                        if (size < 20) {
                            requireView().srl.finishRefreshWithNoMoreData()
                        } else {
                            requireView().srl.finishRefresh()
                        }
                        // The empty view follows the adapter's contents after they are replaced.
                        if (refundListAdapter.data.isEmpty()) {
                            requireView().layout_empty.visibility = View.VISIBLE
                        } else {
                            requireView().layout_empty.visibility = View.GONE
                        }
                    } else {
                        // A null result appends nothing. The size check below then counts it as 0
                        // and ends loading.
                        refundListAdapter.addData(data?.data ?: emptyList())
                        val size = data?.data?.size ?: 0
                        if (size < 20) {
                            requireView().srl.finishLoadMoreWithNoMoreData()
                        } else {
                            requireView().srl.finishLoadMore()
                        }
                    }
                }
            })
    }
}
