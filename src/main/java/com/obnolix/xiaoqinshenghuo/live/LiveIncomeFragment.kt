/*
 * Shows a paged list of a streamer's income records grouped by month, with pinned month header
 * rows whose edit button opens a month picker. A text search clears the month filter, while
 * picking a month keeps the title, and either one calls srl.autoRefresh, whose listener resets
 * page to 1 and runs queryLiveIncome. That method sends the page and the filters, then rebuilds
 * each response into header rows (type left at 0) followed by record rows (type set to 1). The
 * observer replaces or appends adapter data according to page. Load-more increments page before
 * the request, and a failed load-more decrements it again.
 */
package com.obnolix.xiaoqinshenghuo.live

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.interceptor.Transformer
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.live.LiveIncomeAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.live.LiveIncomeEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText
import com.obnolix.xiaoqinshenghuo.widget.dialog.DatePickerDialog
import kotlinx.android.synthetic.main.fragment_live_income.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class LiveIncomeFragment : SupportFragment() {

    companion object {
        fun newInstance(): LiveIncomeFragment {
            val fragment = LiveIncomeFragment::class.java.newInstance()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val liveIncomeAdapter: LiveIncomeAdapter by lazy {
        LiveIncomeAdapter()
    }

    /**
     * Page numbers start at 1. A failed load-more takes this back down, so the next load-more asks
     * for the same page again.
     */
    private var page = 1
    /**
     * An empty title or monthTime is left out of the request. monthTime holds a "yyyy-MM" string
     * set only by the date picker.
     */
    private var title = ""
    private var monthTime = ""

    override fun getLayoutResId(): Int {
        return R.layout.fragment_live_income
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iv_back.setOnClickListener {
            pop()
        }

        edt_search.setOnSearchClickListener(object : SearchEditText.OnSearchClickListener {
            override fun onSearchClick(view: View) {
                // Clearing the month lets a text search cover every month.
                monthTime = ""
                title = edt_search.text.toString()

                srl.autoRefresh()
            }

            override fun onClearClick() {
                title = ""
                monthTime = ""

                srl.autoRefresh()
            }

        })

        tv_search.setOnClickListener {
            monthTime = ""
            title = edt_search.text.toString()

            srl.autoRefresh()
        }

        rv_list.run {
            adapter = liveIncomeAdapter.apply {
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.tv_edit -> {
                            // createTime is in seconds, so it is multiplied by 1000 for the
                            // picker. A header row carries its group's first createTime, so the
                            // picker opens on that month.
                            showDatePicker((liveIncomeAdapter.data[position] as LiveIncomeEntity).createTime * 1000L)
                        }
                    }
                }
            }

            layoutManager = LinearLayoutManager(context)
            // Header rows keep type 0, the value passed to the builder here. Record rows are set
            // to 1 in queryLiveIncome.
            addItemDecoration(
                PinnedHeaderItemDecoration.Builder(0)
                    .setClickIds(R.id.tv_edit)
                    .setHeaderClickListener(object : OnHeaderClickAdapter() {
                        override fun onHeaderClick(view: View?, id: Int, position: Int) {
                            super.onHeaderClick(view, id, position)
                            when (id) {
                                R.id.tv_edit -> {
                                    // Position indexes liveIncomeAdapter.data, which holds header
                                    // and record rows together.
                                    showDatePicker((liveIncomeAdapter.data[position] as LiveIncomeEntity).createTime * 1000L)
                                }
                            }
                        }
                    })
                    .create()
            )
        }

        srl.setOnRefreshListener {
            page = 1

            queryLiveIncome()
        }

        srl.setOnLoadMoreListener {
            page += 1

            queryLiveIncome()
        }
    }

    /**
     * The first load goes through the same refresh listener as a manual pull, so page starts at 1.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        srl.autoRefresh()
    }

    private fun queryLiveIncome() {
        val params = hashMapOf<String, Any>()
        params["page_no"] = page
        // The same 20 is the threshold in onSuccess for deciding that no more pages remain.
        params["page_size"] = 20

        if (monthTime.isNotEmpty()) {
            params["month_time"] = monthTime
        }

        if (title.isNotEmpty()) {
            params["title"] = title
        }

        ApiHelper.getTradeApi()
            .queryPusherIncomes(params)
            .compose(Transformer.switchSchedulers())
            .map {
                var list = ArrayList<LiveIncomeEntity>()
                if (it.data.isNotEmpty()) {
                    // Records are grouped by their year-month string. groupBy keeps the order in
                    // which each month first appears in the response.
                    val group = it.data.groupBy {
                        ProjectUtils.formatTimestamp(it.createTime * 1000, "yyyy-MM")
                    }
                    for ((key, value) in group) {
                        //当前已经添加过这个月健，并且不是加载第一页，就不添加这个key
                        val lastData = liveIncomeAdapter.data.lastOrNull()
                        // A header is skipped only when this is a later page and the month matches
                        // the last row already shown. A month split across pages 1 and 2 therefore
                        // gets one header. Because lastData is read from the adapter and not from
                        // list, the check compares with the previous page for every group.
                        if (lastData == null || page == 1 || key != ProjectUtils.formatTimestamp(
                                lastData.createTime * 1000,
                                "yyyy-MM"
                            )
                        ) {
                            // The header row takes createTime and monthIncome from the group's
                            // first record. Every other field is zero or empty.
                            list.add(
                                LiveIncomeEntity(
                                    0,
                                    value.firstOrNull()?.createTime ?: 0L,
                                    value.firstOrNull()?.monthIncome ?: 0.0,
                                    0,
                                    0.0,
                                    0.0,
                                    0.0,
                                    0.0,
                                    "",
                                    0,
                                    0L
                                )
                            )
                        }

                        for (item in value) {
                            // Type 1 marks real records, so they can be told apart from headers
                            // when counting the page size.
                            item.type = 1
                        }

                        list.addAll(value)
                    }
                }

                // The returned list includes the header rows. The total and paging values are
                // passed through from the response unchanged.
                BaseListEntity(list, it.dataTotal, it.pageNo, it.pageSize)
            }
            .subscribe(object :
                CommonObserver<BaseListEntity<LiveIncomeEntity>>() {
                override fun onError(errorMsg: String?) {
                    if (isDestroyView) {
                        return
                    }

                    // On page 1 only the refresh spinner is stopped. A failed load-more also takes
                    // page back down.
                    if (page == 1) {
                        srl.finishRefresh()
                    } else {
                        srl.finishLoadMore()

                        page -= 1
                    }
                }

                override fun onSuccess(data: BaseListEntity<LiveIncomeEntity>?) {
                    // Responses that arrive after the view is gone are dropped, because srl and
                    // the adapter belong to that view.
                    if (isDestroyView) {
                        return
                    }

                    if (page == 1) {
                        liveIncomeAdapter.setNewData(data?.data)
                        if (liveIncomeAdapter.data.isEmpty()) {
                            //添加一条有时间的空数据，切换月份的时候查询不到数据就用
                            val time = if (monthTime.isNotEmpty()) {
                                SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(monthTime)?.time
                                    ?: System.currentTimeMillis()
                            } else {
                                System.currentTimeMillis()
                            }
                            liveIncomeAdapter.addData(
                                LiveIncomeEntity(
                                    0,
                                    time / 1000,
                                    0.0,
                                    0,
                                    0.0,
                                    0.0,
                                    0.0,
                                    0.0,
                                    "",
                                    0,
                                    0L
                                )
                            )
                        }


                        srl.finishRefresh()

                        // Only type 1 rows are counted, because headers make the list longer. For
                        // example, 20 records plus 2 headers gives 22 rows, but the count is 20,
                        // so more pages may remain.
                        if ((data?.data?.count { it.type == 1 } ?: 0) < 20) {
                            srl.finishRefreshWithNoMoreData()
                        }
                    } else {
                        // Appending relies on the header check in map, so a month that continues
                        // from the previous page gets no second header.
                        liveIncomeAdapter.addData(data?.data ?: arrayListOf())
                        srl.finishLoadMore()

                        if ((data?.data?.count { it.type == 1 } ?: 0) < 20) {
                            srl.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            })
    }

    private fun showDatePicker(selectTime: Long) {
        val dialog = DatePickerDialog.newInstance(selectTime)
        // The picked date becomes a "yyyy-MM" month filter. The current title filter stays as it
        // is.
        dialog.dataPickedCallback = {
            monthTime = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(it)

            srl.autoRefresh()
        }
        dialog.show(childFragmentManager, "DatePickerDialog")
    }

}
