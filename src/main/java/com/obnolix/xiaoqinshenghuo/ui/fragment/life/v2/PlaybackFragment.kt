/*
 * Shows one user's playback videos in a two-column grid, loaded page by page. onActivityCreated
 * wires the adapter, grid decoration and load-more listener, then fetches the first page. Each
 * load-more bumps page and calls loadLivePlayback, which appends the results and stops paging once
 * the adapter holds as many items as the server total. Tapping an item posts an event carrying a
 * TikTokFragmentFragment built from the tapped note.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.PlaybackAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.decoration.SimpleGridDecoration
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteDataEntity
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment
import kotlinx.android.synthetic.main.fragment_playback_list.*

import java.util.HashMap

/**
 * 回放列表
 */
class PlaybackFragment : SupportFragment() {

    /**
     * 1-based page number sent as "current"; shared by the load-more listener and the request
     * callbacks, raised before each load-more and rolled back on failure.
     */
    private var page = 1

    /**
     * Empty when no "userId" argument is given, and that empty value is still sent with every
     * request.
     */
    private val userId: String by lazy {
        arguments?.getString("userId") ?: ""
    }

    private val liveListAdapter: PlaybackAdapter by lazy {
        PlaybackAdapter()
    }

    override fun immersionBarEnabled(): Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_playback_list
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only load-more is enabled, so nothing ever resets page or clears the loaded data.
        refreshLayout.isEnableRefresh = false
        recyclerView.apply {
            liveListAdapter.setOnItemClickListener { _, _, position ->
                val args =
                    TiktokArgs(TiktokArgs.TIKTOK_TYPE_LIVE_PLAYBACK).apply {
                        memberId = userId
                        note = liveListAdapter.data[position]
                        // 1 only when viewing the logged-in user's own playbacks
                        more = if (!TextUtils.isEmpty(userId) && userId == MyApplication.getUserInfo().uid) 1 else 0
                    }
                EventBusUtil.sendEvent(
                    Event(
                        eventCode(),
                        StartBrotherEvent(
                            TikTokFragmentFragment.newInstance(args)
                        )
                    )
                )
            }

            adapter = liveListAdapter
            // Two columns, matching the span count of 2 given to SimpleGridDecoration.
            layoutManager = GridLayoutManager(context, 2)

            addItemDecoration(
                SimpleGridDecoration(
                    _mActivity,
                    6,
                    ContextCompat.getColor(_mActivity, R.color.transparent),
                    2
                )
            )
        }

        refreshLayout.setOnLoadMoreListener {
            // Raised before the request so that request asks for the next page.
            page++
            loadLivePlayback()
        }
        loadLivePlayback()
    }

    private fun loadLivePlayback() {
        val params = HashMap<String, Any>().apply {
            put("current", page)
            put("size", 20)
            put("userId", userId)
            put("type", "3")
            put("videoStatus", 1)
        }
        ApiHelper.getLifeApi().queryNotesByUserId(params)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LifeNoteDataEntity>() {
                override fun onError(errorMsg: String) {
                    // Undo the raise so the next load-more asks for the same page again; page
                    // never drops below 1. This runs before the isDestroyView check, so page is
                    // corrected even after the view is gone.
                    if (page > 1) page--
                    if (isDestroyView) return
                    refreshLayout.finishLoadMore()
                }

                override fun onSuccess(data: LifeNoteDataEntity?) {
                    // Stop here once the view is destroyed, because refreshLayout and the list
                    // belong to that view.
                    if (isDestroyView) return
                    liveListAdapter.addData(data?.records ?: listOf())
                    refreshLayout.finishLoadMore()
                    // Paging ends only when the item count exactly equals total, e.g. total 45
                    // with pages of 20 ends after the third page (20+20+5). Null data counts as
                    // total 0, so an empty list also ends paging.
                    if (liveListAdapter.data.size == (data?.total ?: 0)) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            })
    }
}
