/*
 * Shows the help questions as a paged list from the trade API, with pull-to-refresh and load-more.
 * Tapping a row opens a detail screen, and a text view opens the service dialog. The refresh
 * listener sets page to 1 and the load-more listener increments it before each call to
 * queryQuestions. The callbacks then read the same page field to decide whether results replace or
 * extend the adapter data, and which finish call the refresh layout gets. The first load comes
 * from onLazyInitView through autoRefresh, so the listeners set in onViewCreated must already be
 * in place.
 */
package com.obnolix.xiaoqinshenghuo.live

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.interceptor.Transformer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.live.HelperAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.live.QuestionEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.widget.ServerDialogController
import per.goweii.actionbarex.common.ActionBarCommon
import per.goweii.actionbarex.common.OnActionBarChildClickListener

/**
 * 帮助中心
 */
class HelperFragment : SupportFragment() {

    private val helperAdapter by lazy { HelperAdapter() }
    /**
     * One-based page number sent as page_no. Load-more increments it before the request, and
     * onError rolls it back so the failed page is asked for again next time.
     */
    private var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ActionBarCommon>(R.id.toolbar).run {
            this.titleTextView.paint.isFakeBoldText = true
            this.setOnLeftIconClickListener(object : OnActionBarChildClickListener {
                override fun onClick(v: View) {
                    pop()
                }
            })
        }

        view.findViewById<TextView>(R.id.tv_server).setOnClickListener {
            ServerDialogController.of(childFragmentManager).show()
        }

        view.findViewById<RecyclerView>(R.id.rv_list).run {
            adapter = helperAdapter.apply {
                // 打开所选问题的详情页
                setOnItemClickListener { _, _, pos ->
                    val bundle = Bundle()
                    // The tapped item is cast to Parcelable and passed under the key "data", so
                    // QuestionEntity items must be Parcelable for this to work.
                    bundle.putParcelable("data", data[pos] as Parcelable)
                    val fragment = QuestionFragment::class.java.newInstance()
                    fragment.arguments = bundle
                    this@HelperFragment.start(fragment)
                }
            }
            layoutManager = LinearLayoutManager(this.context)
        }

        // A refresh restarts from the first page, and the success callback then replaces the list
        // instead of appending to it.
        view.findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            page = 1
            queryQuestions()
        }
        view.findViewById<SmartRefreshLayout>(R.id.srl).setOnLoadMoreListener {
            page++
            queryQuestions()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // autoRefresh fires the refresh listener registered in onViewCreated, so the first fetch
        // runs here, once the lazy init happens.
        view!!.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
    }

    private fun queryQuestions(){
        // Each request asks for 20 items with status 1. page_no is read from page when the call is
        // made, so a listener must change page before calling this.
        var params : HashMap<String, Any>
        = hashMapOf("page_no" to page, "page_size" to 20, "status" to 1)

        ApiHelper.getTradeApi().queryQuestions(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : DataObserver<BaseListEntity<QuestionEntity>>(){
                    override fun onError(errorMsg: String?) {
                        // The response can arrive after the view is destroyed, when the view!!
                        // lookups below would throw.
                        if (isDestroyView) {
                            return
                        }
                        // Page 1 means a refresh. Otherwise this was a load-more, and page is
                        // stepped back.
                        if (page == 1) {
                            view!!.findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                        } else {
                            view!!.findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                            page--
                        }
                    }

                    override fun onSuccess(data: BaseListEntity<QuestionEntity>?) {
                        if (isDestroyView) {
                            return
                        }
                        if (page == 1) {
                            helperAdapter.setNewData(data?.data)
                            view!!.findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                            if (data != null) {
                                // The end of the list is detected when the adapter's count equals
                                // dataTotal. For example, with dataTotal 45 the count goes 20, 40,
                                // then 45 on page 3, which marks no more data. A null response
                                // skips this check.
                                if (helperAdapter.data.size == data.dataTotal) {
                                    view!!.findViewById<SmartRefreshLayout>(R.id.srl).finishRefreshWithNoMoreData()
                                }
                            }
                        } else {
                            // A null list appends nothing, but finishLoadMore still ends the
                            // loading state.
                            helperAdapter.addData((data?.data ?: emptyList()))
                            view!!.findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                            if (data != null) {
                                if (helperAdapter.data.size == data.dataTotal) {
                                    view!!.findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                                }
                            }
                        }
                    }
                })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_helper
    }
}
