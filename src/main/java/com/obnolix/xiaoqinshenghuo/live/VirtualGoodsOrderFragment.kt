/*
 * Shows the virtual goods trade records page by page, with search. Pull-to-refresh resets page to
 * 1 and load-more increments it, and both call queryQinCoinDetails. That request sends the page, a
 * fixed size of 20 and the submitted keyword, then replaces or appends the adapter data and closes
 * the srl state. keyword changes only on search or clear, so typed text has no effect until
 * tv_search is tapped.
 */
package com.obnolix.xiaoqinshenghuo.live

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.live.VirtualGoodsOrderAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftOrderEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import kotlinx.android.synthetic.main.fragment_virtual_goods_order.*

/**
 * ===============================
 * 描    述：虚拟商品交易记录
 * ===============================
 */
class VirtualGoodsOrderFragment : SupportFragment() {

    private val virtualGoodsOrderAdapter by lazy { VirtualGoodsOrderAdapter() }
    // This is a 1-based page number. It is incremented before a load-more request and decremented
    // if that request fails, so the next attempt asks for the same page again.
    private var page = 1
    // Holds the last submitted search term. An empty value means the list is unfiltered.
    private var keyword = ""

    override fun getLayoutResId(): Int = R.layout.fragment_virtual_goods_order

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iv_back.setOnClickListener{ pop() }
        iv_clear.setOnClickListener {
            et_search.setText(R.string.empty_string)
            keyword = ""
            // autoRefresh fires the refresh listener, which reloads from page 1 without a filter.
            srl.autoRefresh()
        }
        tv_search.setOnClickListener {
            // An empty box is ignored, and keyword keeps its previous value.
            if (!et_search.text.isEmpty()) {
                keyword = et_search.text.toString()
                srl.autoRefresh()
            }
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the box holds text.
                iv_clear.visibility = if (s==null||s.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        virtualGoodsOrderAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Copies the sn of the order at the tapped row.
                R.id.tv_orderNo_copy -> ProjectUtils.copyText(_mActivity, virtualGoodsOrderAdapter.data[position].sn)
            }
        }
        rv_list.run {
            adapter = virtualGoodsOrderAdapter
            layoutManager = LinearLayoutManager(context)
        }
        srl.setOnRefreshListener {
            page = 1
            queryQinCoinDetails()
        }
        srl.setOnLoadMoreListener {
            page++
            queryQinCoinDetails()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first load waits for lazy init rather than running in onViewCreated.
        srl.autoRefresh()
    }

    private fun queryQinCoinDetails() {
        val params = HashMap<String, Any>()
        params["page_no"] = page
        params["page_size"] = 20
        if (keyword.isNotEmpty()) {
            // A keyword that ProjectUtils.isNumber accepts is sent as the order number sn.
            // Anything else is sent as keyword.
            if (ProjectUtils.isNumber(keyword)) {
                params["sn"] = keyword
            } else {
                params["keyword"] = keyword
            }
        }
        ApiHelper.getTradeApi().queryVirtualOrders(params)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<BaseListEntity<LiveGiftOrderEntity>>() {
                override fun onSuccess(data: BaseListEntity<LiveGiftOrderEntity>?) {
                    if (isDestroyView) return
                    // Page 1 replaces the list and hides the keyboard, while later pages append.
                    if (page == 1) {
                        virtualGoodsOrderAdapter.setNewData(data?.data)
                        srl.finishRefresh()
                        // Paging stops when the loaded row count equals dataTotal exactly. For
                        // example, with a dataTotal of 35, page 1 gives 20 rows, page 2 brings the
                        // total to 35, and load-more is disabled.
                        if (data != null && virtualGoodsOrderAdapter.data.size == data.dataTotal) {
                            srl.finishRefreshWithNoMoreData()
                        }
                        hideSoftInput()
                    } else {
                        // Null data appends an empty list, so load-more still finishes normally.
                        virtualGoodsOrderAdapter.addData(data?.data ?: emptyList())
                        srl.finishLoadMore()
                        if (data != null && virtualGoodsOrderAdapter.data.size == data.dataTotal) {
                            srl.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                override fun onError(errorMsg: String?) {
                    if (isDestroyView) return
                    // A failed first page only stops the refresh. A failed later page also rolls
                    // page back.
                    if (page == 1) {
                        srl.finishRefresh()
                    } else {
                        srl.finishLoadMore()
                        page--
                    }
                }
            })
    }
}
