/*
 * Shows the signed-in user's message list with pull-to-refresh and paging, and lets the user
 * filter it by kind from a dropdown under the title. The refresh and load-more listeners set the
 * shared `page` field and call loadMessages, which also reads the shared `type` field. The
 * response either replaces or extends the adapter's data and then closes the refresh layout's
 * pending state. Row taps mark a message read and post START_FRAGMENT_IN_MAIN events on the event
 * bus so another fragment is opened. The mark-all, mark-one and follow requests change the
 * adapter's records in place only after the server reports success.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.allen.library.interceptor.Transformer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.MessageAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.life.LifeMessageResponse
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.widget.popup.EasyPopup

/**
 * Each list entry is cast to LifeMessageResponse.Record, so the adapter must only ever hold
 * records of that type.
 */
class MessageCenterFragment: SupportFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_message_center
    }

    /**
     * A value of 0 leaves the type parameter out of the query. Any non-zero value is sent as-is.
     * The value also picks the dropdown's horizontal offset.
     */
    private var type = 0 //消息类型 0 全部消息 1 关注 2 赞 3 评论

    /**
     * A single lazily built instance is shared by the click handlers, the request callbacks and
     * the paging code, so they all see the same data list.
     */
    private val messageAdapter: MessageAdapter by lazy {
        MessageAdapter()
    }

    /**
     * The page number is 1-based. Load-more raises it before the request is sent, and loadMessages
     * lowers it again if that request fails.
     */
    private var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            pop()
        }

        // While the popup is open, the title's right drawable shows the up arrow. The dismiss
        // listener puts the down arrow back whether or not an option was picked.
        requireView().findViewById<TextView>(R.id.tv_title).setOnClickListener { titleView ->
            val textView = requireView().findViewById<TextView>(R.id.tv_title)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_life_comment_up,
                    0
            )

            // The popup is 112dp wide. It is placed 10dp above the title and 20dp left of it when
            // type is 0, or 35dp left otherwise.
            EasyPopup.create(_mActivity)
                    .setWidth(ProjectUtils.dp2px(_mActivity, 112f).toInt())
                    .setContentView(R.layout.popup_message_type_layout)
                    .setOnViewListener(object: EasyPopup.OnViewListener {
                        override fun initViews(view: View, popup: EasyPopup) {
                            // Each option sets `type` before calling autoRefresh. The refresh
                            // listener then resets page to 1, and loadMessages reads the new
                            // filter. Swapping these two steps would load the old filter.
                            view.findViewById<View>(R.id.tv_all).setOnClickListener {
                                val textView = requireView().findViewById<TextView>(R.id.tv_title)
                                textView.text = "全部消息"
                                type = 0
                                popup.dismiss()
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
                            }
                            view.findViewById<View>(R.id.tv_follow).setOnClickListener {
                                val textView = requireView().findViewById<TextView>(R.id.tv_title)
                                textView.text = "关注"
                                type = 1
                                popup.dismiss()
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
                            }
                            view.findViewById<View>(R.id.tv_nice).setOnClickListener {
                                val textView = requireView().findViewById<TextView>(R.id.tv_title)
                                textView.text = "赞"
                                type = 2
                                popup.dismiss()
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
                            }
                            view.findViewById<View>(R.id.tv_comment).setOnClickListener {
                                val textView = requireView().findViewById<TextView>(R.id.tv_title)
                                textView.text = "评论"
                                type = 3
                                popup.dismiss()
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
                            }
                        }
                    })
                    .setOnDismissListener {
                        val textView = requireView().findViewById<TextView>(R.id.tv_title)
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.mipmap.ic_life_comment_down,
                                0
                        )
                    }
                    .showAsDropDown(titleView, ProjectUtils.dp2px(_mActivity, if (type == 0) -20f else -35f).toInt(), ProjectUtils.dp2px(_mActivity, -10f).toInt())
        }

        requireView().findViewById<TextView>(R.id.tv_read_all).setOnClickListener {
            markReadAll()
        }

        // With change animations off, notifyItemChanged after a read or a follow redraws the row
        // in place, without the default cross-fade.
        val rvList = requireView().findViewById<RecyclerView>(R.id.rv_list)
        val itemAnimator = rvList.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        val currentAdapter = messageAdapter
        // Tapping the avatar or the nickname opens that sender's timeline. The row's follow button
        // sends the follow request for the same position.
        currentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_head_img, R.id.tv_nick -> {
                    EventBusUtil.sendEvent(
                            Event(
                                    EventCode.START_FRAGMENT_IN_MAIN,
                                    StartBrotherEvent(
                                            TimelineFragment.timelineInstance(
                                                    (currentAdapter.data[position] as LifeMessageResponse.Record).userId
                                            )
                                    )
                            )
                    )

                }
                R.id.tv_follow -> {
                    follow(position)
                }
            }

        }
        // The message is marked read first, then the screen to open is chosen. A follow message
        // (type 1) opens the sender's timeline. Any other type looks up a note kind, and if that
        // kind is null or neither "1" nor "2", nothing opens.
        currentAdapter.setOnItemClickListener { _, _, position ->
            markReadByPosition(position)
            val record = currentAdapter.data[position] as LifeMessageResponse.Record
            when (record.type) {
                1 -> { //关注
                    EventBusUtil.sendEvent(
                            Event(
                                    EventCode.START_FRAGMENT_IN_MAIN,
                                    StartBrotherEvent(
                                            TimelineFragment.timelineInstance(record.userId)
                                    )
                            )
                    )
                }
                else -> {
                    // This local shadows the `type` field. For a type 2 record it takes noteType,
                    // and for any other type it takes replyNoteType.
                    val type = if (record.type == 2) record.noteType else record.replyNoteType
                    if (type != null) {
                        when (type) {
                            "2" -> { //视频
                                val fragment = TikTokMainFragment.newInstance(
                                        TiktokArgs(TiktokArgs.TIKTOK_TYPE_NOTES_BY_ID).apply {
                                            // For example, a record with type 3 and replyNoteType
                                            // "2" opens the video screen with noteId =
                                            // record.noteId and commentId = 1. A record with type
                                            // 2 uses targetId and commentId 0.
                                            noteId = if (record.type == 2) record.targetId else record.noteId
                                            commentId = if (record.type == 3) 1 else 0
                                        }
                                )
                                val event = StartBrotherEvent(fragment)//跳到视频详情页面
                                EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, event))
                            }
                            "1" -> { //图文
                                EventBusUtil.sendEvent(
                                        Event(
                                                EventCode.START_FRAGMENT_IN_MAIN,
                                                StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(if (record.type == 2) record.targetId else record.noteId))
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }

        rvList.adapter = currentAdapter

        rvList.layoutManager = LinearLayoutManager(_mActivity)

        // A refresh always starts again from page 1. Selecting a filter and the first lazy load
        // both come through here by way of autoRefresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            page = 1
            loadMessages()
        }
        // The page is raised before the request. If the request fails, onError lowers it so the
        // same page is asked for again next time.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnLoadMoreListener {
            page++
            loadMessages()
        }
    }

    /**
     * The first load runs here, through the refresh listener that onViewCreated registered, so the
     * refresh header is shown while it loads.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
    }

    /**
     * The button is disabled while the request is pending so it cannot be tapped again. Both
     * callbacks enable it again. The uid is passed as-is and may be null.
     */
    private fun markReadAll() {
        val textView = requireView().findViewById<TextView>(R.id.tv_read_all)
        textView.isEnabled = false
        ApiHelper.getLifeApi().markReadAll(MyApplication.getUserInfo()?.uid)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<DataModel>() {
                    override fun onError(errorMsg: String?) {
                        // requireView throws once the view is gone, so late callbacks return early
                        // instead.
                        if (isDetached || this@MessageCenterFragment.view == null) return
                        val textView = requireView().findViewById<TextView>(R.id.tv_read_all)
                        textView.isEnabled = true
                    }

                    override fun onSuccess(t: DataModel) {
                        if (isDetached || this@MessageCenterFragment.view == null) return
                        val textView = requireView().findViewById<TextView>(R.id.tv_read_all)
                        textView.isEnabled = true
                        // Only records already loaded are marked read here. Later pages fetched
                        // from the server carry their own status.
                        messageAdapter.data.forEach {
                            it.status = 1
                        }
                        messageAdapter.notifyDataSetChanged()
                        // Event TIMELINE_MESSAGE_UNREAD_CHANGE carries 0 here and 1 after a single-item read.
                        EventBusUtil.sendEvent(Event(EventCode.TIMELINE_MESSAGE_UNREAD_CHANGE, 0))
                    }
                })
    }

    /**
     * A request is sent only for an unread record (status 0). The body is a one-element JSON array
     * of the record id, so id 42 becomes "[42]".
     */
    internal fun markReadByPosition(position: Int) {
        val item = messageAdapter.data[position] as LifeMessageResponse.Record
        if (item.status == 0) {
            ApiHelper.getLifeApi().markRead(
                    RequestBodyFactory.buildRequestBody(
                            "[${item.id}]"
                    )
            )
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : CommonObserver<DataModel>() {
                        override fun onSuccess(t: DataModel) {
                            if (isDetached) return
                            // The record and position captured when the row was tapped are updated
                            // here, and the event reports one message read.
                            item.status = 1
                            messageAdapter.notifyItemChanged(position)
                            EventBusUtil.sendEvent(Event(EventCode.TIMELINE_MESSAGE_UNREAD_CHANGE, 1))
                        }

                        // Failures are ignored. The record stays unread, so tapping it again sends
                        // the request again.
                        override fun onError(errorMsg: String?) {

                        }
                    })
        }
    }

    /**
     * praiseId is the message sender's user id and userId is the current user's id, or "" when
     * there is no user info.
     */
    internal fun follow(position: Int) {
        val item = messageAdapter.data[position] as LifeMessageResponse.Record
        val map = HashMap<String, Any?>()
        map["praiseId"] = item.userId
        map["userId"] = MyApplication.getUserInfo()?.uid ?: ""
        ApiHelper.getLifeApi().follow(
                RequestBodyFactory.buildRequestBody(
                        map
                )
        )
        .compose(Transformer.switchSchedulers())
        .subscribe(object : CommonObserver<DataModel>() {
            override fun onError(errorMsg: String?) {
            }

            // Only after success is the record's follow flag set to 1 and its row redrawn.
            override fun onSuccess(t: DataModel) {
                if (isDetached) return
                item.follow = 1
                messageAdapter.notifyItemChanged(position)
            }
        })
    }

    /**
     * Pages hold 20 records. For example, type 2 on page 3 sends current=3, size=20, the current
     * user's targetUserId and type=2. With type 0 the type key is left out.
     */
    private fun loadMessages() {
        val map = HashMap<String, Any?>()
        map["current"] = page
        map["size"] = 20
        map["targetUserId"] = MyApplication.getUserInfo()?.uid ?: ""
        if (type > 0) {
            map["type"] = type
        }
        ApiHelper.getLifeApi().queryMessages(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : DataObserver<LifeMessageResponse>() {
                    override fun onError(errorMsg: String?) {
                        if (isDetached || this@MessageCenterFragment.view == null) return
                        // Page 1 only ends the refresh. Any later page also ends load-more and
                        // lowers page, so a failed page 2 sets page back to 1 and the next pull-up
                        // asks for page 2 again.
                        if (page == 1) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                            page --
                        }
                    }

                    override fun onSuccess(data: LifeMessageResponse?) {
                        if (isDetached || this@MessageCenterFragment.view == null) return
                        // A page with fewer than 20 records is treated as the last one and closes
                        // with the no-more-data state. For example, 12 records, or a null response
                        // counted as 0, turn off further load-more.
                        if (page == 1) {
                            // setNewData replaces the whole list, so a refresh or a filter change
                            // drops every earlier page.
                            messageAdapter.setNewData(data?.records)
                            if (data?.records?.size ?: 0 < 20) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefreshWithNoMoreData()
                            } else {
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                            }
                        } else {
                            // Extra pages are appended to the list. A null record list appends
                            // nothing, and its count of 0 ends paging.
                            messageAdapter.addData(data?.records?: emptyList())
                            if (data?.records?.size ?: 0 < 20) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                            } else {
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                            }
                        }
                    }
                })
    }

}
