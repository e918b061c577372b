/*
 * Shows one tab of search results for a keyword, where the integer "type" argument picks the
 * adapter, layout, click handling and how the server's reply is parsed. onActivityCreated wires
 * the list for that type and hooks the refresh layout so that refresh resets page to 1 and
 * load-more advances it, both calling doQuery. doQuery posts the keyword, type and page, turns the
 * raw body into a note, member or topic entity, and fills the matching adapter. Praise, follow and
 * audio-preview taps change item fields in place and redraw rows. Event-bus codes re-sync praise
 * counts, rerun the search with a new keyword, or stop playback.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.allen.library.interceptor.Transformer
import com.allen.library.observer.CommonObserver
import com.google.gson.Gson
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity
import com.tencent.qcloud.ugckit.module.effect.bgm.media.IMediaPlayer
import com.tencent.qcloud.ugckit.module.effect.bgm.media.MediaPlayerManager
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.DiscoverTypeAdapter
import com.obnolix.xiaoqinshenghuo.adapter.life.LiveListAdapter
import com.obnolix.xiaoqinshenghuo.adapter.life.SearchListAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.decoration.GridDecoration
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.live.LivePlayer3Activity
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.life.LifeSearchMemberDataEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeSearchNoteDataEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeSearchTopicDataEntity
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity
import com.obnolix.xiaoqinshenghuo.model.life.SearchListEntity
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.SPUtils
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.widget.dialog.SimpleActionSheetDialog
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_search_list.*

class SearchListFragment : SupportFragment() {

    // Starts from the "keyword" argument in onActivityCreated and is replaced whenever a
    // RELOAD_SEARCH_RESULT_VIEW event arrives; doQuery sends it as "written".
    var keyword: String? = null
    // Set true by a RELOAD_SEARCH_RESULT_VIEW event and cleared after any onSuccess in doQuery, so
    // reload refreshes only while a keyword change is still waiting for a reply.
    private var shouldReload = false

    private val discoverTypeAdapter by lazy {
        DiscoverTypeAdapter(false)
    }

    private val liveListAdapter by lazy {
        LiveListAdapter(false)
    }

    private val searchListAdapter by lazy {
        SearchListAdapter()
    }

    // Falls back to -1 when there are no arguments or no "type" key; -1 matches no branch in
    // onActivityCreated, and doQuery turns it into an error.
    val type by lazy {
        arguments?.getInt("type", -1) ?: -1
    }

    // Created lazily on first use; only the type 5 branch calls onCreate and sets the play
    // callback, but the visibility and destroy hooks call it for every type.
    private val mediaPlayerManager: MediaPlayerManager by lazy {
        MediaPlayerManager()
    }

    // Adapter position of the audio item last chosen in type 5, or -1 before any choice; it stays
    // set after a stop so a second tap on the same row resumes it.
    private var lastPosition: Int = -1

    // 1-based page sent as "current"; refresh sets it to 1, load-more increments it, and a failed
    // load-more decrements it again so the next attempt asks for the same page.
    private var page = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Change animations are turned off so the notifyItemChanged calls made for praise, follow
        // and play state redraw the row in place without a cross-fade; the cast assumes the
        // default item animator.
        keyword = arguments?.getString("keyword")
        (rv_list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The header stays hidden until a first-page reply carries current == -1.
        headerView.apply {
            setVisibility(View.GONE)
        }

        // Types 1, 3 and 4 share the note grid, 2 lists members, 5 lists audio items, 6 lists
        // topics and 7 shows live entries in a grid. In every branch but 5, the header view sits
        // at adapter position 0.
        when (type) {
            1, 3, 4 -> {
                rv_list.apply {
                    adapter = discoverTypeAdapter.apply {
                        addHeaderView(headerView)
                    }

                    // Two vertical columns; with GAP_HANDLING_NONE the manager does not move items
                    // between spans to close gaps while scrolling.
                    layoutManager = StaggeredGridLayoutManager(
                        2, StaggeredGridLayoutManager.VERTICAL
                    ).apply {
                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                    }

                    addItemDecoration(
                        object : GridDecoration(_mActivity, 6, 0) {
                            override fun getItemSidesIsHaveOffsets(itemPosition: Int): BooleanArray {
                                // Four flags start false. An even position gets entries 1 and 2,
                                // an odd one gets entries 1 and 0, and entry 3 is never set;
                                // position 5 gives 5 % 2 = 1, so entries 0 and 1.
                                val b = BooleanArray(4)
                                b[0] = false
                                b[1] = false
                                b[2] = false
                                b[3] = false
                                // even positions form the left column, odd ones the right column
                                when (itemPosition % 2) {
                                    0 -> {
                                        b[1] = true
                                        b[2] = true
                                    }
                                    1 -> {
                                        b[1] = true
                                        b[0] = true
                                    }
                                }
                                return b
                            }

                        }
                    )
                }

                // position indexes the adapter's data list, not counting the header, so
                // data[position] is the tapped note.
                discoverTypeAdapter.setOnItemClickListener { adapter, view, position ->
                    val item: NoteRecordEntity = discoverTypeAdapter.data[position] as NoteRecordEntity
                    // Note type 1 opens the photo detail by id; type 2 opens the single-note video
                    // pager with this note; any other type does nothing.
                    when (item.type) {
                        1 -> {
                            EventBusUtil.sendEvent(
                                Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent((DiscoverTypePhotoFragment.newInstance(item.id)))))
                        }
                        2 -> {
                            val args = TiktokArgs(TiktokArgs.TIKTOK_TYPE_SINGLE_NOTES)
                            args.note = item
                            EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN,
                                StartBrotherEvent((TikTokFragmentFragment.newInstance(args)))))
                        }
                    }
                }

                // Only the tv_attention child reacts, and it routes to praise with the data
                // position.
                discoverTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.tv_attention -> {
                            praise(view, position)
                        }
                    }
                }
            }

            // Member results in a plain vertical list on white, with the header above them.
            2 -> {
                rv_list.setBackgroundColor(Color.WHITE)
                rv_list.adapter = searchListAdapter.apply {
                    addHeaderView(headerView)
                }

                rv_list.layoutManager = LinearLayoutManager(requireContext())

                searchListAdapter.setOnItemClickListener { adapter, view, position ->
                    val item: SearchListEntity = searchListAdapter.data[position] as SearchListEntity
                    // A member without a liveId (null or empty) opens that user's timeline;
                    // otherwise the live player starts with that liveId.
                    if (item.member?.liveId.isNullOrEmpty()) {
                        EventBusUtil.sendEvent(
                            Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent((TimelineFragment.timelineInstance((item.member?.userId))))))
                    } else {
                        LivePlayer3Activity.startLivePlayerWithId(this, item.member?.liveId ?: "")
                    }
                }

                searchListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.tv_follow -> {
                            val member = searchListAdapter.data[position].member
                            // Only when both follow and fans are 1 does the tap ask for
                            // confirmation first; a null member or any other combination calls
                            // follow directly.
                            if (member != null && member.follow == 1 && member.fans == 1) {
                                // The sheet's text asks whether to drop a mutual follow, and it
                                // offers one item for doing so.
                                val dialog = SimpleActionSheetDialog.newInstance("你们当前为互相关注，是否取消关注该用户？", arrayListOf("取消关注"))

                                dialog.setOnActionSheetMenuItemClickListener(object : SimpleActionSheetDialog.OnActionSheetMenuItemClickListener {
                                    override fun onItemClick(which: Int) {
                                        // which is ignored, so any item in the sheet goes ahead
                                        // with follow.
                                        follow(view, position)
                                    }
                                })
                                dialog.show(childFragmentManager, "SimpleActionSheetDialog")
                            } else {
                                follow(view, position)
                            }
                        }
                    }
                }

            }

            // Audio results, with no header in this branch, so adapter positions equal data
            // positions when rows are redrawn.
            5 -> {

                rv_list.setBackgroundColor(Color.WHITE)
                searchListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.fl_cover -> {
                            if (lastPosition == position) { // toggle between start && pause
                                if (mediaPlayerManager.isPlaying) {
                                    stopPlay(position)
                                } else { // resume playing = start playing
                                    startPlay(position)
                                }
                            } else {
                                notifyPlayStateChanged(lastPosition, -1) // restore the previous playing item
                                startPlay(position)
                                // Recorded even when startPlay found no url, so the next tap on
                                // this row goes down the toggle path.
                                lastPosition = position
                            }
                        }
                    }
                }

                rv_list.adapter = searchListAdapter
                rv_list.layoutManager = LinearLayoutManager(requireContext())

                // onCreate runs before the callback is attached and before any tap can call
                // startPlay.
                mediaPlayerManager.onCreate()
                // The callback always reports against lastPosition, never against the row it
                // started from.
                mediaPlayerManager.setOnPlayCallback(object : IMediaPlayer.OnPlayCallback {
                    override fun playStateCallback(state: Int, progress: Int) {
                        when (state) {
                            // State 17 marks the current row with playState 1.
                            17 -> {
                                notifyPlayStateChanged(lastPosition, 1)
                            }
                            // State 18 resets the current row to -1.
                            18 -> {
                                notifyPlayStateChanged(lastPosition, -1)
                            }
                            // On state 19, progress is put into the error toast's text, then the
                            // row is reset to -1.
                            19 -> {
                                ToastUtils.showCustomToast(_mActivity, getString(R.string.media_play_error, progress))
                                notifyPlayStateChanged(lastPosition, -1)
                            }
                        }
                    }
                })
            }

            // Topic results, shown in a vertical list with the header above them.
            6 -> {
                rv_list.setBackgroundColor(Color.WHITE)
                rv_list.adapter = searchListAdapter.apply {
                    addHeaderView(headerView)
                }

                rv_list.layoutManager = LinearLayoutManager(requireContext())

                // Opens the topic list with the current keyword and the tapped row's topic, which
                // may be null.
                searchListAdapter.setOnItemClickListener { adapter, view, position ->
                    EventBusUtil.sendEvent(
                        Event(
                            EventCode.START_FRAGMENT_IN_MAIN,
                            StartBrotherEvent(
                                TopicListFragment.newInstance(
                                    keyword,
                                    searchListAdapter.data.get(position).topic
                                )
                            )
                        )
                    )
                }

                searchListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        // Starts recording with the topic's id and name, which are null when the
                        // row has no topic, plus the "city" value from shared preferences.
                        R.id.tv_send_note -> {
                            with(searchListAdapter.data.get(position).topic) {
                                TCVideoRecordActivity.startRecordWithTopic(
                                    _mActivity,
                                    MyApplication.liveApply(),
                                    SPUtils.getStrSharePre(_mActivity, "city"),
                                    this?.id,
                                    this?.name
                                )
                            }
                        }
                    }
                }
            }

            // Live results use the same two-column grid and decoration as the note types, but with
            // the live adapter.
            7 -> {
                rv_list.apply {
                    adapter = liveListAdapter.apply {
                        addHeaderView(headerView)
                    }

                    layoutManager = StaggeredGridLayoutManager(
                        2, StaggeredGridLayoutManager.VERTICAL
                    ).apply {
                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                    }

                    addItemDecoration(
                        object : GridDecoration(_mActivity, 6, 0) {
                            override fun getItemSidesIsHaveOffsets(itemPosition: Int): BooleanArray {
                                val b = BooleanArray(4)
                                b[0] = false
                                b[1] = false
                                b[2] = false
                                b[3] = false
                                // even positions form the left column, odd ones the right column
                                when (itemPosition % 2) {
                                    0 -> {
                                        b[1] = true
                                        b[2] = true
                                    }
                                    1 -> {
                                        b[1] = true
                                        b[0] = true
                                    }
                                }
                                return b
                            }

                        }
                    )
                }

                // Casts each row to NoteRecordEntity and passes the whole entity to the live
                // player.
                liveListAdapter.setOnItemClickListener { adapter, view, position ->
                    val item: NoteRecordEntity = liveListAdapter.data[position] as NoteRecordEntity
                    LivePlayer3Activity.startLivePlayerWithLive(this, item)
                }

            }
        }

        // A pull or autoRefresh restarts at page 1, and the first-page branches of doQuery then
        // replace the adapter data.
        srl.setOnRefreshListener { _ ->
            page = 1
            doQuery()
        }

        // page moves ahead before the request; onError and an unsuccessful reply step it back.
        srl.setOnLoadMoreListener { _ ->
            page++
            doQuery()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        // The first load happens here; autoRefresh fires the refresh listener, which sets page to
        // 1 and calls doQuery.
        srl.autoRefresh()
    }

    // Inflated against the RecyclerView's parent for layout params but not attached; it needs
    // rv_list to exist, so first access must come after the view is created.
    private val headerView: View by lazy {
        layoutInflater.inflate(R.layout.layout_search_empty_view, rv_list.parent as ViewGroup, false)
    }

    // notify data update
    private fun notifyPlayStateChanged(pos: Int, playState: Int) {
        // pos -1 means nothing has been chosen yet, so the first tap's reset of the old row is
        // skipped.
        if (pos > -1) {
            // getItem may return null, and musice may be null; the row is redrawn in either case.
            searchListAdapter.getItem(pos)?.run {
                musice?.playState = playState
            }
            searchListAdapter.notifyItemChanged(pos)
        }
    }

    // Plays only when the row has a non-empty url; playState 0 is set here and callback state 17
    // later moves it to 1.
    private fun startPlay(pos: Int) {
        val audioPath = searchListAdapter.getItem(pos)?.musice?.url
        // An empty or missing url leaves the player and the row untouched.
        if (!audioPath.isNullOrEmpty()) {
            mediaPlayerManager.startPlay(audioPath)
            notifyPlayStateChanged(pos, 0)
        }
    }

    // The row is marked -1 before the player stops.
    private fun stopPlay(pos: Int) {
        notifyPlayStateChanged(pos, -1)
        mediaPlayerManager.stopPlay()
    }

    // Asks for 20 rows per page with videoStatus 0; userId is null when no user is signed in.
    private fun doQuery() {
        ApiHelper.getLifeApi().querySearchResultByKeyword(
            mapOf(
                "userId" to MyApplication.getUserInfo()?.uid,
                "type" to type,
                "written" to keyword,
                "current" to page,
                "size" to 20,
                "videoStatus" to 0
            )
        ).flatMap {
            // The body is read once as a string and parsed by the fragment's type, so onSuccess
            // gets one of three entity classes and picks its branch by class.
            with(it.string()) {
                when (type) {
                    1, 3, 4, 7 -> {
                        Observable.just(Gson().fromJson(this, LifeSearchNoteDataEntity::class.java))
                    }

                    2 -> {
                        Observable.just(Gson().fromJson(this, LifeSearchMemberDataEntity::class.java))
                    }

                    6 -> {
                        Observable.just(Gson().fromJson(this, LifeSearchTopicDataEntity::class.java))
                    }

                    else -> {
                        // Any type outside 1, 2, 3, 4, 6 and 7 ends in an error, which the
                        // observer handles through onError.
                        Observable.error(IllegalArgumentException("unknown type =$type"))
                    }
                }
            }
        }.compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<Any>() {
                // A failed first page just stops the spinner; a failed later page steps page back
                // so the next load-more asks for it again.
                override fun onError(errorMsg: String) {
                    if (page == 1) {
                        srl.finishRefresh()
                    } else {
                        page--
                        srl.finishLoadMore()
                    }
                }

                // data is matched by runtime class; each branch uses the same paging rules on its
                // own adapter.
                override fun onSuccess(data: Any) {
                    when (data) {
                        is LifeSearchNoteDataEntity -> {
                            // Page 1 replaces the list and sets the header; later pages append.
                            // Fewer than 20 records means no more data: 13 records on page 1
                            // finish the refresh with no more to load.
                            if (data.isSuccess) {
                                if (page == 1) {
                                    if (type == 7) {
                                        liveListAdapter.setNewData(data.data.records)
                                    } else {
                                        discoverTypeAdapter.setNewData(data.data.records)
                                    }

                                    // current == -1 in the reply shows the header, and any other
                                    // value hides it.
                                    if (data.data.current == -1) {
                                        headerView.setVisibility(View.VISIBLE)
                                    } else {
                                        headerView.setVisibility(View.GONE)
                                    }

                                    if (data.data.records.size < 20)
                                        srl.finishRefreshWithNoMoreData()
                                    else
                                        srl.finishRefresh()
                                } else {
                                    // Appending chooses the live adapter for type 7 and the note
                                    // adapter for types 1, 3 and 4, the same choice as on page 1.
                                    if (type == 7) {
                                        liveListAdapter.addData(data.data.records)
                                    } else {
                                        discoverTypeAdapter.addData(data.data.records)
                                    }
                                    if (data.data.records.size < 20)
                                        srl.finishLoadMoreWithNoMoreData()
                                    else
                                        srl.finishLoadMore()
                                }
                            } else {
                                // An unsuccessful reply is handled like a network error: the
                                // spinner stops, and on later pages the page is rolled back.
                                if (page == 1) {
                                    srl.finishRefresh()
                                } else {
                                    page--
                                    srl.finishLoadMore()
                                }
                            }
                        }

                        is LifeSearchMemberDataEntity -> {
                            if (data.isSuccess) {
                                // Wraps each member record as a member-kind row; a null data or
                                // records gives an empty list, which counts as fewer than 20.
                                val list = data.data?.records?.map { item ->
                                    SearchListEntity(SearchListAdapter.SEARCH_TYPE_MEMBER, item)
                                } ?: emptyList()

                                // The same paging rules as notes apply, using the size of the
                                // wrapped list.
                                if (page == 1) {
                                    searchListAdapter.setNewData(list)

                                    if (data.data.current == -1) {
                                        headerView.setVisibility(View.VISIBLE)
                                    } else {
                                        headerView.setVisibility(View.GONE)
                                    }

                                    if (list.size < 20)
                                        srl.finishRefreshWithNoMoreData()
                                    else
                                        srl.finishRefresh()
                                } else {
                                    searchListAdapter.addData(list)
                                    if (list.size < 20)
                                        srl.finishLoadMoreWithNoMoreData()
                                    else
                                        srl.finishLoadMore()
                                }
                            } else {
                                if (page == 1) {
                                    srl.finishRefresh()
                                } else {
                                    page--
                                    srl.finishLoadMore()
                                }
                            }
                        }

                        is LifeSearchTopicDataEntity -> {
                            if (data.isSuccess) {
                                // Wraps each topic record in the fourth constructor slot as a
                                // topic-kind row; a null data or records gives an empty list.
                                val list = data.data?.records?.map { item ->
                                    SearchListEntity(SearchListAdapter.SEARCH_TYPE_TOPIC, null, null, item)
                                } ?: emptyList()

                                if (page == 1) {
                                    searchListAdapter.setNewData(list)

                                    if (data.data.current == -1) {
                                        headerView.setVisibility(View.VISIBLE)
                                    } else {
                                        headerView.setVisibility(View.GONE)
                                    }

                                    if (list.size < 20)
                                        srl.finishRefreshWithNoMoreData()
                                    else
                                        srl.finishRefresh()
                                } else {
                                    searchListAdapter.addData(list)
                                    if (list.size < 20)
                                        srl.finishLoadMoreWithNoMoreData()
                                    else
                                        srl.finishLoadMore()
                                }
                            } else {
                                if (page == 1) {
                                    srl.finishRefresh()
                                } else {
                                    page--
                                    srl.finishLoadMore()
                                }
                            }
                        }
                    }
                    // Clears the pending reload after any reply that reaches onSuccess, whether or
                    // not it was successful; errors leave it set.
                    shouldReload = false
                }
            })
    }


    // Toggles praise on a note in the grid.
    private fun praise(clickView: View, position: Int) {
        // Signed-out users get no request and no feedback.
        if (MyApplication.getUserInfo() == null) return
        // The button stays disabled until the reply comes, so repeat taps cannot send a second
        // request.
        clickView.isEnabled = false
        val model = discoverTypeAdapter.data[position] as NoteRecordEntity
        val map = HashMap<String, Any>()
        map["praiseId"] = model.id ?: ""
        map["userId"] = MyApplication.getUserInfo()?.uid ?: ""
        val requestBody = RequestBodyFactory.buildRequestBody(map)
        ApiHelper.getLifeApi().praise(requestBody)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<DataModel>() {
                override fun onError(errorMsg: String) {
                    ToastUtils.showCustomToast(_mActivity, errorMsg)
                    clickView.isEnabled = true
                }

                override fun onSuccess(t: DataModel) {
                    clickView.isEnabled = true
                    // Flips the flag and moves the count with it: ispraised 0 and praisedNum 5
                    // become 1 and 6, and the reverse gives 0 and 4.
                    model.ispraised = if (model.ispraised == 1) 0 else 1
                    model.praisedNum = if (model.ispraised == 1) model.praisedNum + 1 else model.praisedNum - 1
                    // Broadcasts the updated note under code NOTIFY_LIST_DATA_CHANGE_BY_DETAIL. Every registered
                    // SearchListFragment, this one included, copies ispraised and praisedNum onto
                    // its entry with the same id.
                    EventBusUtil.sendEvent(Event(EventCode.NOTIFY_LIST_DATA_CHANGE_BY_DETAIL, model))
                }
            })
    }

    // Toggles following the member in row position of the member list.
    internal fun follow(clickView: View, position: Int) {
        clickView.isEnabled = false
        val item = searchListAdapter.data[position].member
        val map = HashMap<String, Any>()
        // The followed member's userId goes under the key "praiseId", with an empty string when
        // the row has no member.
        map["praiseId"] = item?.userId ?: ""
        map["userId"] = MyApplication.getUserInfo()?.uid ?: ""
        val requestBody = RequestBodyFactory.buildRequestBody(map)
        ApiHelper.getLifeApi().follow(requestBody)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : com.obnolix.xiaoqinshenghuo.observer.CommonObserver<DataModel>() {
                override fun onError(errorMsg: String) {
                    clickView.isEnabled = true
                    ToastUtils.showCustomToast(_mActivity, errorMsg)
                }

                override fun onSuccess(t: DataModel) {
                    clickView.isEnabled = true
                    item?.let {
                        it.follow = if (it.follow == 1) 0 else 1
                    }
                    // +1 skips the header at adapter position 0, so data row 2 redraws adapter row
                    // 3.
                    searchListAdapter.notifyItemChanged(position + 1)
                }

                // This observer type is the app's own and is told true here; onError shows its own
                // toast.
                override fun isHideToast(): Boolean {
                    return true
                }
            })
    }

    fun reload() {
        // Skipped before the fragment is added, since srl would not exist yet.
        if (isAdded) {
            // Refreshes only after a keyword change (event RELOAD_SEARCH_RESULT_VIEW) that has not
            // yet been followed by a response.
            if (shouldReload) {
                srl.autoRefresh()
            }
        }
    }

    // The base class handles the event first; the branches below then act on codes this fragment
    // cares about.
    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        when (event?.code) {
            EventCode.NOTIFY_LIST_DATA_CHANGE_BY_DETAIL -> {
                // Events whose payload is not a NoteRecordEntity are ignored.
                val model = event.getData() as? NoteRecordEntity
                if (model != null) {
                    discoverTypeAdapter.data
                        .forEachIndexed { index, noteRecordEntity ->
                            if (noteRecordEntity.id == model.id) {
                                noteRecordEntity.ispraised = model.ispraised
                                noteRecordEntity.praisedNum = model.praisedNum
                                // Every note with the same id is updated, with +1 for the header
                                // row.
                                discoverTypeAdapter.notifyItemChanged(index + 1)
                            }
                        }
                }
            }

            // Stores the new keyword and marks a reload as pending. It refreshes right away only
            // when this fragment's type matches the parent's current page; other tabs wait for
            // reload.
            EventCode.RELOAD_SEARCH_RESULT_VIEW -> {
                keyword = event.getData() as? String
                shouldReload = true
                (parentFragment as? SearchResultFragment)?.let {
                    // Pages 0 to 3 map to types 1 to 4, page 4 to type 7 and page 5 to type 6; for
                    // example page 1 refreshes type 2.
                    val pageItem: Int = it.currentPageItem()
                    if (pageItem == 4) {
                        if (type == 7) {
                            srl.autoRefresh()
                        }
                    } else if (pageItem == 5) {
                        if (type == 6) {
                            srl.autoRefresh()
                        }
                    } else {
                        if (pageItem + 1 == type) srl.autoRefresh()
                    }
                }
            }

            // Only the live tab reloads on this code.
            EventCode.REFRESH_LIVE_LIST -> {
                if (type == 7) {
                    srl.autoRefresh()
                }
            }

            // Stops playback and resets the last row; lastPosition is kept, so tapping that row
            // again restarts it.
            EventCode.STOP_SEARCH_MUSIC_MEDIA_PLAYER -> {
                mediaPlayerManager.stopPlay()
                notifyPlayStateChanged(lastPosition, -1)
            }
            else -> {
            }
        }
    }

    // Supplies the layout that holds rv_list, srl and the header's parent.
    override fun getLayoutResId(): Int {
        return R.layout.fragment_search_list
    }

    // Returning true makes onEventBusCome receive events.
    override fun isRegisterEventBus(): Boolean {
        return true
    }


    // Pauses playback whenever the fragment stops being visible.
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        mediaPlayerManager.onPause()
    }

    // Tells the player the fragment is visible again.
    override fun onSupportVisible() {
        super.onSupportVisible()
        mediaPlayerManager.onStart()
    }

    // Releases the player with the fragment.
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayerManager.onDestroy()
    }
}
