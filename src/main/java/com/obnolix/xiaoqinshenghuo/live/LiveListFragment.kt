/*
 * Shows a paged two-column grid of live entries from the life API, with pull-to-refresh and
 * load-more sharing one page counter. A refresh comes from the swipe gesture, from the
 * REFRESH_LIVE_LIST event, or from the automatic refresh at startup. It resets page to 1, and
 * loadLiveList then replaces the adapter data. Load-more increments page, and loadLiveList appends
 * the new records. The response callbacks read page to choose between replacing and appending.
 * Tapping an item opens the player for that record, and the search box opens the search screen.
 */
package com.obnolix.xiaoqinshenghuo.live

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.LiveListAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.decoration.GridDecoration
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteDataEntity
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.SearchMainFragment
import kotlinx.android.synthetic.main.fragment_live_list.*
import per.goweii.actionbarex.common.OnActionBarChildClickListener

class LiveListFragment : SupportFragment() {

    companion object {
        fun newInstance(): LiveListFragment {
            return LiveListFragment()
        }
    }

    /**
     * The page number starts at 1. The listeners change it before each request, and the callbacks
     * read it when the response arrives.
     */
    private var page = 1

    private val liveListAdapter by lazy { LiveListAdapter(false) }

    override fun initImmersionBar() {
        statusBarDarkFont(false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_live_list
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        if (event != null) {
            when (event.code) {
                EventCode.REFRESH_LIVE_LIST -> {
                    // Runs the refresh listener set below, so the list reloads from page 1.
                    refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbar.titleTextView.typeface = Typeface.DEFAULT_BOLD
        toolbar.setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(view: View) {
                pop()
            }
        })

        recyclerView.also { rv ->
            rv.adapter = liveListAdapter.also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    LivePlayer3Activity.startLivePlayerWithLive(this@LiveListFragment,adapter.data[position] as NoteRecordEntity)
                }
            }
            // With two spans, the parity of a position gives its column.
            rv.layoutManager = GridLayoutManager(_mActivity,2)
            rv.addItemDecoration(object : GridDecoration(_mActivity,6,rv.resources.getColor(R.color.transparent)){
                override fun getItemSidesIsHaveOffsets(itemPosition: Int): BooleanArray {

                    val isHaveOffsets = booleanArrayOf(false,false,false,false)

                    // the empty view gets no offsets
                    if (itemPosition==0&&liveListAdapter.emptyViewCount==1){
                        return isHaveOffsets
                    }

                    // Even positions set flags 0 and 1, and odd positions set flags 1 and 2. For
                    // example, position 5 gives 5 % 2 = 1, which sets indices 1 and 2.
                    when(itemPosition%2){
                        0->{
                            isHaveOffsets[1] = true
                            isHaveOffsets[0] = true
                        }

                        1->{
                            isHaveOffsets[1] = true
                            isHaveOffsets[2] = true
                        }

                    }

                    return  isHaveOffsets
                }

            })
        }
        refreshLayout.setOnRefreshListener {
            page = 1
            loadLiveList()
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is increased before the request so that it asks for the next page. onError
            // undoes the increase if the request fails.
            ++page
            loadLiveList()
        }
        fl_search.setOnClickListener {
            start(SearchMainFragment.searchInstance("", 4))
        }
        refreshLayout.autoRefresh()
    }

    private fun loadLiveList() {
        val params = HashMap<String, Any>()
        params["current"] = page
        params["size"] = 20
        // Sends an empty userId when no user info is available.
        params["userId"] = MyApplication.getUserInfo()?.uid ?: ""
        params["type"] = "3"
        params["videoStatus"] = 0
        params["sortType"] = 1

        ApiHelper.getLifeApi().queryLiveList(params)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LifeNoteDataEntity>() {
                override fun onError(errorMsg: String) {
                    // Skips the UI updates once the fragment's view has been destroyed, since the
                    // response can arrive after that.
                    if (isDestroyView) return
                    if (page == 1) {
                        refreshLayout.finishRefresh()
                    } else {
                        // Rolls the page back so that the next load-more asks for the same page
                        // again.
                        --page
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onSuccess(data: LifeNoteDataEntity?) {
                    if (isDestroyView) return
                    if (page == 1) {
                        liveListAdapter.setNewData(data?.records)
                        refreshLayout.finishRefresh()
                    } else {
                        liveListAdapter.addData(data?.records ?: emptyList())
                        refreshLayout.finishLoadMore()
                    }
                    // Load-more stops once the loaded count equals the server total. For example,
                    // a total of 45 at size 20 stops after page 3, because 20 + 20 + 5 = 45. A
                    // null response counts as a total of 0, so an empty list also stops load-more.
                    if (liveListAdapter.data.size == (data?.total ?: 0)){
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            })
    }

}
