/*
 * Shows the member's points totals and a paged list of points records, with pull-to-refresh and
 * load-more. The totals come from a sign-info object passed as the "data" argument, or are fetched
 * once when that argument is absent. Records flow through doQuery: a refresh resets page to 1 and
 * replaces the list, and a load-more raises page and appends. The shared page counter decides
 * which replies still apply. onLazyInitView ends by starting a refresh, and that refresh loads the
 * first page.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.integral

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.integral.IntegralRecordAdapter
import com.obnolix.xiaoqinshenghuo.api.MemberApi
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.integral.IntegralRecordResponse
import com.obnolix.xiaoqinshenghuo.model.integral.SignInfoResponse
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.widget.dialog.IntegralRuleDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IntegralRecordFragment : SupportFragment() {
    private val integralRecordAdapter by lazy {
        IntegralRecordAdapter()
    }
    /**
     * Next page of records to request, starting at 1. Load-more raises it, refresh resets it, and
     * a failed load-more lowers it again.
     */
    private var page = 1

    /**
     * Sign info shown in the header and handed to the details screen. It stays null until it is
     * read from the arguments or fetched.
     */
    private var sigInfo: SignInfoResponse? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_integral_record
    }

    companion object {
        /**
         * A null data argument makes onLazyInitView fetch the sign info itself.
         */
        fun newInstance(data: SignInfoResponse? = null): IntegralRecordFragment {
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            val fragment = IntegralRecordFragment::class.java.newInstance()
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("CutPasteId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            pop()
        }
        requireView().findViewById<TextView>(R.id.tv_details).setOnClickListener {
            // Passes whatever sigInfo holds at click time. That is null if no argument was given
            // and the fetch has not yet succeeded.
            start(IntegralDetailsFragment::class.java.newInstance().apply {
                arguments = Bundle().apply { putParcelable("data", sigInfo) }
            })
        }

        with(requireView().findViewById<RecyclerView>(R.id.rv_list)) {
            adapter = integralRecordAdapter.apply {
                // Example: with pages 1 and 2 loaded, scrolling to the end sets page to 3 and
                // requests page 3.
                setOnLoadMoreListener({
                    page++
                    doQuery()
                }, requireView().findViewById<RecyclerView>(R.id.rv_list))
            }
            layoutManager = LinearLayoutManager(context)
        }

        // smartrefreshlayout
        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
            .setOnRefreshListener {
                // Resetting page before the query makes doQuery treat the reply as a fresh list.
                page = 1
                doQuery()
            }
        requireView().findViewById<ImageView>(R.id.iv_integral_summary_question)
            .setOnClickListener {
                //积分累计声明弹窗
                IntegralRuleDialog.newInstance(2)
                    .show(childFragmentManager, "IntegralRuleDialog")
            }
        requireView().findViewById<ImageView>(R.id.iv_integral_used_question)
            .setOnClickListener {
                //已使用积分规则弹窗
                IntegralRuleDialog.newInstance(3)
                    .show(childFragmentManager, "IntegralRuleDialog")
            }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        sigInfo = arguments?.getParcelable("data")
        if (sigInfo == null) {
            // The month argument is formatted as four year digits followed by two month digits, in
            // the default locale.
            RxHttpUtils.createApi(MemberApi::class.java)
                .querySignInfo(1, SimpleDateFormat("yyyyMM", Locale.getDefault()).format(Date()))
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<SignInfoResponse>() {
                    override fun onSuccess(t: SignInfoResponse?) {
                        // The view may be gone when the reply arrives, and requireView would then
                        // throw, so the totals are written only while the view exists.
                        if (!isDestroyView && t != null) {
                            sigInfo = t
                            requireView().findViewById<TextView>(R.id.tv_integral_available).text =
                                "${sigInfo?.pointSum}"
                            requireView().findViewById<TextView>(R.id.tv_integral_summary).text =
                                "${sigInfo?.pointAccumulated}"
                            requireView().findViewById<TextView>(R.id.tv_integral_used).text =
                                "${sigInfo?.pointUser}"
                        }
                    }

                    override fun onError(errorMsg: String?) {
                    }
                })
        } else {
            requireView().findViewById<TextView>(R.id.tv_integral_available).text =
                "${sigInfo?.pointSum}"
            requireView().findViewById<TextView>(R.id.tv_integral_summary).text =
                "${sigInfo?.pointAccumulated}"
            requireView().findViewById<TextView>(R.id.tv_integral_used).text =
                "${sigInfo?.pointUser}"
        }


        // Fires the refresh listener, which sets page to 1 and loads the first page of records.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
    }

    private fun doQuery() {
        // The page size of 20 must match the size checks in onSuccess.
        // The page this query asks for, so its reply is handled by it and not by the shared counter.
        val requestPage = page
        RxHttpUtils.createApi(MemberApi::class.java).queryIntegralRecords(requestPage, 20, 1)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<IntegralRecordResponse>() {
                override fun onSuccess(t: IntegralRecordResponse?) {
                    if (isDestroyView) return
                    // A load-more reply overtaken by a refresh belongs to the old list and is dropped.
                    if (requestPage != 1 && requestPage != page) return
                    // Example: a load-more for page 3 is in flight when the user refreshes. Page
                    // becomes 1, so the page-3 reply fails the check above while the page-1 reply
                    // passes it.
                    if (requestPage == 1) {
                        integralRecordAdapter.setNewData(t?.data)
                        // Turns load-more off when the first page does not fill the screen.
                        integralRecordAdapter.disableLoadMoreIfNotFullPage()
                        // Example: a first page of 12 records ends the refresh with no more data.
                        // A null reply counts as 0 records.
                        if ((t?.data?.size ?: 0) < 20) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                                .finishRefreshWithNoMoreData()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                        }
                    } else {
                        integralRecordAdapter.addData(t?.data ?: emptyList())
                        //判断是否能加载更多
                        if ((t?.data?.size ?: 0) < 20) {
                            // Fewer than 20 records means the last page was reached, so load-more
                            // stops. Exactly 20 lets it ask for the next page.
                            integralRecordAdapter.loadMoreEnd()
                        } else {
                            integralRecordAdapter.loadMoreComplete()
                        }
                    }
                }

                override fun onError(errorMsg: String?) {
                    if (isDestroyView) return
                    // Same stale-reply check as in onSuccess, so a dropped load-more failure
                    // leaves page unchanged.
                    if (requestPage != 1 && requestPage != page) return
                    if (requestPage == 1) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                    } else {
                        // Undoing the increment makes a retry request the same page. If page 3
                        // fails, page returns to 2, and the next load-more asks for 3 again.
                        page--
                        integralRecordAdapter.loadMoreFail()
                    }
                }
            })
    }
}
