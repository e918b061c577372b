/*
 * Shows a paged list of point records from MemberApi.queryIntegralRecords, with pull-to-refresh
 * and load-more, above two totals read from the SignInfoResponse argument "data". onViewCreated
 * wires the listeners, and onLazyInitView triggers the first refresh and fills in the totals.
 * doQuery then fetches whichever page the shared page counter holds. A refresh resets page to 1
 * and replaces the list, while load-more increments it and appends. Each reply compares its own
 * page with the current one, so late replies cannot corrupt the list.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.integral

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.integral.IntegralDetailAdapter
import com.obnolix.xiaoqinshenghuo.api.MemberApi
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.integral.IntegralRecordResponse
import com.obnolix.xiaoqinshenghuo.model.integral.SignInfoResponse
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.order.OrderFragment
import com.obnolix.xiaoqinshenghuo.widget.dialog.IntegralRuleDialog

class IntegralDetailsFragment : SupportFragment() {
    /**
     * Holds the 1-based number of the last requested page. A refresh sets it to 1, load-more adds
     * 1, and a failed load-more takes that 1 back.
     */
    private var page = 1
    /**
     * Read once, on first access. It is null when the argument is missing, which leaves both
     * totals blank.
     */
    private val sigInfo by lazy { arguments?.getParcelable<SignInfoResponse>("data") }
    private val integralDetailAdapter by lazy { IntegralDetailAdapter() }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_integral_details
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { pop() }
        val rvList: RecyclerView = requireView().findViewById(R.id.rv_list)

        // Runs when the list reaches its end. The increment happens before the request so that
        // doQuery fetches the next page.
        integralDetailAdapter.setOnLoadMoreListener({
            page++
            doQuery()
        }, rvList)
        // Tapping any record with a non-empty pointRelation opens the order list, without passing
        // the relation value on. Tapping a record without one does nothing.
        integralDetailAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                val data = integralDetailAdapter.data[position] as IntegralRecordResponse.Data
                val relation = data.pointRelation
                if (!relation.isNullOrEmpty()) {
                    start(OrderFragment.newInstance())
                }
            }

        rvList.adapter = integralDetailAdapter
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        // A refresh restarts paging from page 1, and onSuccess then replaces the list rather than
        // appending to it.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            page = 1
            doQuery()
        }

        // Both question icons open the same dialog class under one tag, one with argument 2 and
        // the other with argument 3.
        requireView().findViewById<ImageView>(R.id.iv_integral_summary_question)
            .setOnClickListener {
                IntegralRuleDialog.newInstance(2).show(childFragmentManager, "IntegralRuleDialog")
            }
        requireView().findViewById<ImageView>(R.id.iv_integral_used_question).setOnClickListener {
            IntegralRuleDialog.newInstance(3).show(childFragmentManager, "IntegralRuleDialog")
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // autoRefresh fires the refresh listener set in onViewCreated, so the first query runs
        // through the same page = 1 path as a manual pull.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        // Each total is shown as its toString(). A missing sigInfo or field leaves the text empty.
        requireView().findViewById<TextView>(R.id.tv_integral_summary).text = sigInfo?.pointAccumulated?.toString() ?: ""
        requireView().findViewById<TextView>(R.id.tv_integral_used).text = sigInfo?.pointUser?.toString() ?: ""
    }

    private fun doQuery() {
        // The page is captured per request because page can change before the reply arrives. For
        // example, load-more asks for page 3, the user then refreshes and page becomes 1, so the
        // page-3 reply finds requestPage 3 unequal to page 1.
        val requestPage = page
        // Requests 20 records per page. The < 20 checks in onSuccess rely on this same size to
        // detect the last page.
        RxHttpUtils.createApi(MemberApi::class.java)
            .queryIntegralRecords(requestPage, 20, 0)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<IntegralRecordResponse>() {
                override fun onError(errorMsg: String?) {
                    // Once the view is destroyed, requireView would throw, so replies that arrive
                    // after that point are ignored.
                    if (isDestroyView) {
                        return
                    }
                    // A load-more reply overtaken by a refresh belongs to the old list and is dropped.
                    if (requestPage != 1 && requestPage != page) return
                    // A failed refresh only stops the spinner and keeps the old list. A failed
                    // load-more undoes the page++, so the next attempt asks for the same page
                    // again.
                    if (requestPage == 1) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                    } else {
                        page--
                        integralDetailAdapter.loadMoreFail()
                    }
                }

                override fun onSuccess(t: IntegralRecordResponse?) {
                    if (isDestroyView) {
                        return
                    }
                    // This is the same staleness rule as in onError. A page-1 reply is always
                    // applied, even while a later load-more is in flight.
                    if (requestPage != 1 && requestPage != page) return

                    if (requestPage == 1) {
                        // The first page replaces the list. disableLoadMoreIfNotFullPage then
                        // turns load-more off when the rows do not fill the screen.
                        integralDetailAdapter.setNewData(t?.data)
                        integralDetailAdapter.disableLoadMoreIfNotFullPage()
                        // Fewer than 20 rows, say 7, means there is no further page, so the
                        // refresh ends in the no-more-data state. Exactly 20 rows leaves paging
                        // open, even if the next page turns out to be empty.
                        if ((t?.data?.size ?: 0) < 20) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefreshWithNoMoreData()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                        }
                    } else {
                        // Later pages are appended. A null list appends nothing and, counting as
                        // size 0, ends load-more.
                        integralDetailAdapter.addData(t?.data ?: emptyList())
                        if ((t?.data?.size ?: 0) < 20){
                            integralDetailAdapter.loadMoreEnd()
                        }else{
                            integralDetailAdapter.loadMoreComplete()
                        }
                    }
                }
            })
    }
}
