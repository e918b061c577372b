/*
 * Builds the search landing page from up to three LifeSearchModel sections held in one adapter:
 * history, hot topics and hot searches. onActivityCreated first inserts an empty history section
 * at index 0, and every later data[0] cast depends on it being there. It then requests history and
 * hot topics. The hot-search request is chained after the topics request, so it can be inserted at
 * index 2 or 1 depending on whether a topic section was added. A keyword arriving over the event
 * bus is pushed onto the history and may also open the results page. History taps, and hot
 * searches of jump type 3, pass text to the parent SearchMainFragment. Every other navigation is
 * sent as a START_FRAGMENT_IN_MAIN event.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.LifeSearchAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.life.LifeHotSearchEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeSearchModel
import com.obnolix.xiaoqinshenghuo.model.life.LifeTopicEntity
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils

class SearchHistoryFragment : SupportFragment() {

    private val searchAdapter by lazy { LifeSearchAdapter() }

    override fun getLayoutResId() = R.layout.fragment_search_history

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rv_history).apply {

            adapter = searchAdapter

            layoutManager = LinearLayoutManager(context)

            // Only the clear button is handled here; history is deleted on the server first and
            // cleared locally only after that succeeds.
            searchAdapter.setOnItemChildClickListener { _, v, _ ->
                if (v.id == R.id.tv_clear) {
                    clear()
                }
            }

            // This works only when the parent is a SearchMainFragment; under any other parent the
            // tap does nothing.
            searchAdapter.setOnHistoryClick { value ->
                (parentFragment as? SearchMainFragment)?.setText(value)
            }

            searchAdapter.setHotSearchClick { _, index, position ->

                val item =
                    (searchAdapter.data[index] as LifeSearchModel).hots?.get(position)
                // index selects the section in the adapter and position selects the item in its
                // hots list; a null item or an unlisted jumpType leads to no action.
                when (item?.jumpType) {
                    // Jump type 1 opens a note by its id: note type 1 opens a photo page, note
                    // type 2 opens the video feed, and any other note type does nothing.
                    1 -> {
                        when (item.noteType) {
                            1 -> {
                                EventBusUtil.sendEvent(
                                    Event(
                                        EventCode.START_FRAGMENT_IN_MAIN,
                                        StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(item.jumpNoteId))
                                    )
                                )
                            }
                            2 -> {
                                val args = TiktokArgs(TiktokArgs.TIKTOK_TYPE_NOTES_BY_ID)
                                args.noteId = item.jumpNoteId
                                EventBusUtil.sendEvent(
                                    Event(
                                        EventCode.START_FRAGMENT_IN_MAIN,
                                        StartBrotherEvent(TikTokFragmentFragment.newInstance(args))
                                    )
                                )
                            }
                        }
                    }
                    // Jump type 2 opens jumpLink as a web page; TextUtils.isEmpty returns true for
                    // null as well as for an empty string, so both are skipped.
                    2 -> {
                        if (!TextUtils.isEmpty(item.jumpLink)) {
                            EventBusUtil.sendEvent(
                                Event(
                                    EventCode.START_FRAGMENT_IN_MAIN,
                                    StartBrotherEvent(
                                        StoreHtmlFragment.newInstance(
                                            item.jumpLink
                                        )
                                    )
                                )
                            )
                        }
                    }
                    // Jump type 3 passes the item's written text to the parent's setText.
                    3 -> {
                        (parentFragment as? SearchMainFragment)?.setText(item.written)
                    }
                }
            }

            searchAdapter.setOnHotTopicClick { _, index, position ->
                val bundle = Bundle()
                // The topic is stored under the key "data"; the nullable cast lets a missing item
                // through as a null Parcelable.
                bundle.putParcelable(
                    "data",
                    (searchAdapter.data[index] as LifeSearchModel).topics?.get(position) as Parcelable?
                )
                // Creating the fragment by reflection requires TopicListFragment to have a public
                // no-argument constructor.
                val fragment = TopicListFragment::class.java.newInstance()
                fragment.arguments = bundle
                EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(fragment)))
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This section is added before any request returns, so history always sits at index 0 and
        // querySearchHistory, clear and insertSearchHistory can all cast data[0] directly.
        searchAdapter.addData(0, LifeSearchModel(0, "历史记录", ArrayList()))
        querySearchHistory()
        queryHotTopic()
    }

    private fun querySearchHistory() {
        ApiHelper.getLifeApi().queryUserSearchList(MyApplication.getUserInfo()?.uid)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<List<String>>() {
                override fun onError(errorMsg: String?) {}

                override fun onSuccess(data: List<String>?) {
                    // Server history is appended after any keywords that events have already put
                    // at the front.
                    if (!data.isNullOrEmpty()) {
                        (searchAdapter.data[0] as LifeSearchModel).history?.addAll(data)
                        searchAdapter.notifyItemChanged(0)
                    }
                }
            })
    }

    private fun queryHotTopic() {
        ApiHelper.getLifeApi().queryHotTopic()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<List<LifeTopicEntity>>() {
                // If the topics request fails the chain stops here, so no hot-search section is
                // ever requested.
                override fun onError(errorMsg: String?) {
                }

                override fun onSuccess(data: List<LifeTopicEntity>?) {
                    if (!data.isNullOrEmpty()) {
                        // At most six topics are shown; for example, a list of 9 keeps only items
                        // 0 to 5.
                        if (data.size > 6) {
                            searchAdapter.addData(1, LifeSearchModel(1, "热门话题", null, data.subList(0, 6)))
                        } else {
                            searchAdapter.addData(1, LifeSearchModel(1, "热门话题", null, data))
                        }
                        // Hot search is placed after the topic section at index 2 when topics were
                        // added; otherwise it goes straight after history at index 1.
                        queryHotSearch(2)
                    } else {
                        queryHotSearch(1)
                    }
                }
            })
    }

    private fun queryHotSearch(position: Int) {
        ApiHelper.getLifeApi().queryHotSearch(7)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<List<LifeHotSearchEntity>>() {
                override fun onError(errorMsg: String?) {}

                override fun onSuccess(data: List<LifeHotSearchEntity>?) {
                    if (!data.isNullOrEmpty()) {
                        // This adds section type 2; an empty result or a failed request adds
                        // nothing.
                        searchAdapter.addData(position, LifeSearchModel(2, "热门搜索", null, null, data))
                    }
                }
            })
    }

    private fun clear() {
        // Passing loadingView shows the base class's loading view during this call, which the
        // other requests do not do.
        ApiHelper.getLifeApi().delAllHistoryRecords(MyApplication.getUserInfo()?.uid)
            .compose<DataModel>(Transformer.switchSchedulers(loadingView))
            .subscribe(object : CommonObserver<DataModel>() {

                override fun onError(errorMsg: String?) {
                    // The error is shown as a toast and the local history is left unchanged.
                    ToastUtils.showCustomToast(_mActivity, errorMsg)
                }

                override fun onSuccess(t: DataModel?) {
                    (searchAdapter.data[0] as LifeSearchModel).history?.clear()
                    searchAdapter.notifyItemChanged(0)
                }
            })
    }

    private fun insertSearchHistory(keyword: String) {
        (searchAdapter.data[0] as LifeSearchModel).history?.run {
            // A keyword is added, at the front, only when history does not yet contain it.
            if (!contains(keyword)) {
                // For example, history [b, c] with keyword a becomes [a, b, c]; adding b again
                // changes nothing, so a repeated keyword is not moved to the front.
                add(0, keyword)
                searchAdapter.notifyItemChanged(0)
            }
        }
    }

    /**
     * Returning true is what lets onEventBusCome receive events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        when (event?.code) {
            // Code RELOAD_SEARCH_RESULT_VIEW only records the keyword; code SHOW_SEARCH_RESULT_VIEW
            // also opens the results page. Empty strings are ignored by both.
            EventCode.RELOAD_SEARCH_RESULT_VIEW -> {
                (event.data as? String)?.let {
                    if (it.isNotEmpty()) {
                        insertSearchHistory(it)
                    }
                }
            }
            EventCode.SHOW_SEARCH_RESULT_VIEW -> {
                (event.data as? String)?.let {
                    if (it.isNotEmpty()) {
                        insertSearchHistory(it)
                        val bundle = Bundle()
                        bundle.putString("keyword", it)
                        // This fragment's own "position" argument is passed on, or 0 when it has
                        // none.
                        bundle.putInt("position", arguments?.getInt("position") ?: 0)
                        val fragment = SearchResultFragment::class.java.newInstance()
                        fragment.arguments = bundle
                        // start pushes the results page from this fragment itself, unlike the
                        // other navigations, which go through events.
                        start(fragment)
                    }
                }
            }
        }
    }
}
