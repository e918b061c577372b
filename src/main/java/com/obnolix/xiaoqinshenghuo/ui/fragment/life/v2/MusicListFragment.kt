/*
 * Shows one music track's header (cover, title, singers, note count) above a three-column grid of
 * notes that use the track, with a search box, a preview player on the cover and a take-same
 * button that starts recording with the track. onLazyInitView creates the player, fills the search
 * box, calls loadMusicInfo, which stores bgmInfoEntity and calls bindData, and starts a refresh
 * that runs loadData. Refresh and load-more share the page counter, and the cover click, the
 * player callback and the visibility hooks share playState. onDestroyView stops the download,
 * cancels both tagged requests and destroys the player.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.interceptor.Transformer
import com.allen.library.manage.RxHttpManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity
import com.tencent.qcloud.ugckit.module.effect.bgm.TCMusicDownloadProgress
import com.tencent.qcloud.ugckit.module.effect.bgm.media.MediaPlayerManager
import com.tencent.qcloud.ugckit.module.record.MusicInfo
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.TopicNoteAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.decoration.SimpleGridDecoration
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.life.LifeBgmInfoEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteDataEntity
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.SPUtils
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView

class MusicListFragment : SupportFragment() {

    /**
     * Stays null until loadMusicInfo succeeds, so the take-same button and the cover tap do
     * nothing before then.
     */
    var bgmInfoEntity: LifeBgmInfoEntity? = null

    companion object {
        /**
         * Tag of the track info request, cancelled in onDestroyView.
         */
        const val MUSIC_INFO_TAG = "music_info"
        private const val NOTE_LIST_TAG = "music_note_list"
        /**
         * Sets only musicId, so a fragment made here reads an empty defaultKeyword and a from of
         * 0.
         */
        fun showList(musicId: String): MusicListFragment {
            return MusicListFragment().apply {
                arguments = Bundle().apply {
                    putString("musicId", musicId)
                }
            }
        }
    }

    /**
     * May be null when the arguments lack the key; it is passed as it is to both requests and to
     * the TikTok args.
     */
    private val musicId by lazy { arguments?.getString("musicId") }
    /**
     * When empty, bindData puts the music name into the search box instead.
     */
    private val defaultKeyword by lazy { arguments?.getString("keyword") ?: "" }
    /**
     * A value of 1 makes a search send its keyword back and pop this screen rather than open a new
     * search screen.
     */
    private val from by lazy { arguments?.getInt("from") ?: 0 }
    /**
     * Page number starting at 1, shared by refresh and load-more: refresh resets it to 1,
     * load-more increments it before the request, and a failed load-more rolls it back.
     */
    private var page: Int = 1

    /**
     * Created in onLazyInitView, so every use goes through a safe call.
     */
    private var mediaPlayerManager: MediaPlayerManager? = null
    /**
     * Take-same reads it as a lookup from music name to a local file path.
     */
    internal val mPrefs by lazy {
        PreferenceManager.getDefaultSharedPreferences(
            _mActivity
        )
    }

    private val topicNoteAdapter: TopicNoteAdapter by lazy {
        TopicNoteAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_list)
        rv.adapter = topicNoteAdapter
        rv.layoutManager =
            GridLayoutManager(requireContext(), 3)
        // The count of 3 passed here matches the grid's span count.
        rv.addItemDecoration(
            SimpleGridDecoration(
                _mActivity,
                6,
                ContextCompat.getColor(
                    _mActivity,
                    R.color.transparent
                ),
                3
            )
        )
        // Type 1 opens the photo note, type 2 opens the TikTok feed of notes by this music at the
        // tapped note, and any other type does nothing.
        topicNoteAdapter.setOnItemClickListener { _, _, i ->
            val noteRecordEntity =
                topicNoteAdapter.data[i]
            when (noteRecordEntity.type) {
                1 -> {
                    start(DiscoverTypePhotoFragment.newInstance(noteRecordEntity.id))
                }
                2 -> {
                    start(
                        TikTokMainFragment.newInstance(TiktokArgs(TiktokArgs.TIKTOK_TYPE_NOTES_BY_MUSIC).apply {
                            sortType = 1
                            // The label is needed because inside apply a bare musicId would name
                            // the args' own property.
                            musicId = this@MusicListFragment.musicId
                            note = noteRecordEntity
                        }))
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            pop()
        }
        requireView().findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            // Clearing the text triggers afterTextChanged, which hides this button again.
            requireView().findViewById<EditText>(R.id.et_search).setText("")
        }
        requireView().findViewById<EditText>(R.id.et_search).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<ImageView>(R.id.iv_clear).visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
            val keyword =
                requireView().findViewById<EditText>(R.id.et_search).text.toString()
            // An empty keyword does nothing, not even closing the keyboard.
            if (keyword.isNotEmpty()) {
                //点击搜索，收起软键盘
                hideSoftInput()
                // With from == 1, the keyword goes back through event RELOAD_SEARCH_RESULT_VIEW,
                // but only when it differs from the one passed in, and this screen is popped either
                // way. Otherwise a search screen is started through event START_FRAGMENT_IN_MAIN.
                if (from == 1) {
                    if (keyword != defaultKeyword) {
                        EventBusUtil.sendEvent(
                            Event(EventCode.RELOAD_SEARCH_RESULT_VIEW, keyword)
                        )
                    }
                    pop()
                } else {
                    val fragment = SearchMainFragment.searchInstance(keyword)
                    EventBusUtil.sendEvent(
                        Event(
                            EventCode.START_FRAGMENT_IN_MAIN,
                            StartBrotherEvent(fragment)
                        )
                    )
                }
            }
        }
        // Uses the path stored for the music name when there is one and starts recording at once;
        // otherwise it downloads the track first and starts recording on success.
        requireView().findViewById<TextView>(R.id.tv_take_same).setOnClickListener {
            bgmInfoEntity?.let {
                val musicInfo = MusicInfo()
                musicInfo.id = it.musicId
                musicInfo.name = bgmInfoEntity?.musicName
                musicInfo.url = bgmInfoEntity?.musicUrl
                musicInfo.duration = bgmInfoEntity?.duration ?: 0L
                // The music name is the key, or an empty key when the name is null; a missing or
                // empty path leads to the download branch.
                val filePath = mPrefs.getString(bgmInfoEntity?.musicName ?: "", "")
                if (!filePath.isNullOrEmpty()) {
                    musicInfo.path = filePath
                    TCVideoRecordActivity.startRecord(
                        _mActivity,
                        MyApplication.liveApply(),
                        SPUtils.getStrSharePre(_mActivity, "city"),
                        musicInfo
                    )
                } else {
                    // Held in a field so onDestroyView can stop a download still running.
                    tcMusicDownloadProgress = TCMusicDownloadProgress(
                        bgmInfoEntity?.musicId,
                        bgmInfoEntity?.musicName,
                        0,
                        bgmInfoEntity?.musicUrl
                    )
                    loadingView.show()
                    tcMusicDownloadProgress?.start(object :
                        TCMusicDownloadProgress.Downloadlistener {
                        override fun onDownloadSuccess(filePath: String?) {
                            loadingView.dismiss()
                            // A success without a path only dismisses the loading view and starts
                            // nothing.
                            if (!filePath.isNullOrEmpty()) {
                                musicInfo.path = filePath
                                TCVideoRecordActivity.startRecord(
                                    _mActivity,
                                    MyApplication.liveApply(),
                                    SPUtils.getStrSharePre(_mActivity, "city"),
                                    musicInfo
                                )
                            }
                        }

                        override fun onDownloadFail(errorMsg: String?) {
                            loadingView.dismiss()
                            // A failed download shows its message and leaves nothing cached.
                            ToastUtils.showCustomToast(_mActivity, errorMsg)
                        }

                        override fun onDownloadProgress(progress: Int) {
                        }
                    })
                }
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            // A refresh always asks for page 1, and loadType 0 makes the result replace the grid.
            page = 1
            loadData(0)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnLoadMoreListener {
            // On failure onError decrements page again, so with page at 2 a failed load of page 3
            // returns it to 2 and the next load-more asks for 3 once more.
            page++
            loadData(1)
        }
        // A tap starts, resumes or pauses the preview according to playState.
        requireView().findViewById<RoundImageView>(R.id.iv_pic).setOnClickListener {
            bgmInfoEntity?.let {
                // -1: not started yet, 0: paused, 1: playing
                when (playState) {
                    -1 -> {
                        // The play icon is disabled while the first start is pending, so a second
                        // tap before the player callback returns here; the callback enables it
                        // again and moves playState off -1.
                        if (!requireView().findViewById<ImageView>(R.id.iv_play).isEnabled) return@let
                        requireView().findViewById<ImageView>(R.id.iv_play).isEnabled = false
                        mediaPlayerManager?.startPlay(bgmInfoEntity?.musicUrl)
                    }
                    0 -> {
                        requireView().findViewById<ImageView>(R.id.iv_play)
                            .setImageResource(R.drawable.ugckit_bgm_pause)
                        mediaPlayerManager?.onStart()
                        playState = 1
                    }
                    1 -> {
                        requireView().findViewById<ImageView>(R.id.iv_play)
                            .setImageResource(R.drawable.ugckit_bgm_play)
                        mediaPlayerManager?.onPause()
                        playState = 0
                    }
                }
            }
        }
    }

    /**
     * Set only on the download branch of take-same.
     */
    private var tcMusicDownloadProgress: TCMusicDownloadProgress? = null

    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        // Event NOTE_PUBLISH_COMPLETED reloads both the music header and the list.
        if (event?.code == EventCode.NOTE_PUBLISH_COMPLETED) {
            loadMusicInfo()
            // autoRefresh fires the refresh listener, which resets page to 1.
            requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        }
    }

    /**
     * Written by the cover click, the player callback and both visibility hooks.
     */
    private var playState = -1

    /**
     * The player is created before any load, so a cover tap that follows loadMusicInfo finds it
     * ready.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        mediaPlayerManager = MediaPlayerManager()
        mediaPlayerManager?.onCreate()
        // The lambda parameter shadows the field, so the field is written as this.playState. Every
        // callback enables the icon first; 17 shows the pause icon and sets 1, 18 shows the play
        // icon and sets 0, and 19 shows a toast with errorCode.
        mediaPlayerManager?.setOnPlayCallback { playState, errorCode ->
            requireView().findViewById<ImageView>(R.id.iv_play).isEnabled = true
            when (playState) {
                17 -> {
                    requireView().findViewById<ImageView>(R.id.iv_play)
                        .setImageResource(R.drawable.ugckit_bgm_pause)
                    this.playState = 1
                }
                18 -> {
                    requireView().findViewById<ImageView>(R.id.iv_play)
                        .setImageResource(R.drawable.ugckit_bgm_play)
                    this.playState = 0
                }
                19 -> {
                    val msg = getString(R.string.media_play_error, errorCode)
                    ToastUtils.showCustomToast(_mActivity, msg)
                }
            }
        }
        // Setting the text runs the text watcher, so the clear button shows only when a keyword
        // was passed.
        requireView().findViewById<EditText>(R.id.et_search).setText(defaultKeyword)
        loadMusicInfo()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Playback that was running is marked paused before the player pauses, so a later tap
        // resumes it.
        if (mediaPlayerManager?.isPlaying() == true) {
            requireView().findViewById<ImageView>(R.id.iv_play)
                .setImageResource(R.drawable.ugckit_bgm_play)
            playState = 0
        }
        mediaPlayerManager?.onPause()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // onStart is called before the check, so the icon and playState follow whatever the player
        // reports after it.
        mediaPlayerManager?.onStart()
        if (mediaPlayerManager?.isPlaying() == true) {
            requireView().findViewById<ImageView>(R.id.iv_play)
                .setImageResource(R.drawable.ugckit_bgm_pause)
            playState = 1
        }
    }

    /**
     * Does nothing while bgmInfoEntity is null.
     */
    private fun bindData() {
        bgmInfoEntity?.let {
            requireView().findViewById<TextView>(R.id.tv_content).text =
                String.format("%s个笔记", ProjectUtils.formatNumber(bgmInfoEntity?.musicNum ?: 0))
            GlideLoader.loadUrlImage(
                _mActivity,
                bgmInfoEntity?.musicImageUrl ?: "",
                requireView().findViewById(R.id.iv_pic)
            )
            requireView().findViewById<TextView>(R.id.tv_title).text = bgmInfoEntity?.musicName
            requireView().findViewById<TextView>(R.id.tv_title).isSelected = true
            // Joins the singers with commas and no trailing one, so A, B and C become "A,B,C".
            val singers = StringBuilder()
            bgmInfoEntity?.singers?.let {
                it.forEachIndexed { index, s ->
                    singers.append(s)
                    if (index < bgmInfoEntity!!.singers.size - 1) {
                        singers.append(",")
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.tv_singer).text = singers
            // Only when no keyword was passed, so a passed keyword is not overwritten.
            if (defaultKeyword.isEmpty()) {
                requireView().findViewById<EditText>(R.id.et_search)
                    .setText(bgmInfoEntity?.musicName)
            }
        }
    }

    /**
     * A loadType of 0 replaces the grid and ends the refresh; any other value appends and ends the
     * load-more. Each request asks for 20 records of types 1 and 2 at the current page.
     */
    private fun loadData(loadType: Int) {
        ApiHelper.getLifeApi()
            .queryNotesByUserId(
                mapOf(
                    "current" to page,
                    "size" to 20,
                    "musicId" to musicId,
                    "types" to "1,2",
                    "userId" to MyApplication.getUserInfo()?.uid,
                    "sortType" to 1
                )
            )
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LifeNoteDataEntity>() {
                override fun onError(errorMsg: String?) {
                    if (loadType == 0) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishRefresh()
                    } else {
                        // Undoes the increment made by the load-more listener.
                        page--
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishLoadMore()
                    }
                }

                override fun onSuccess(data: LifeNoteDataEntity?) {
                    if (loadType == 0) {
                        topicNoteAdapter.setNewData(data?.records)
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishRefresh()
                    } else {
                        // A null record list appends nothing.
                        topicNoteAdapter.addData(data?.records ?: listOf())
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishLoadMore()
                    }
                    // Fewer than 20 records ends paging: 20 records leave load-more on, 13 or a
                    // null list turn it off.
                    if ((data?.records?.size ?: 0) < 20) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishLoadMoreWithNoMoreData()
                    }
                }

                // Tag that onDestroyView cancels.
                override fun setTag(): String = NOTE_LIST_TAG
            })
    }

    /**
     * Fetches the track for musicId, stores it in bgmInfoEntity and calls bindData; take-same and
     * the cover tap need that stored value.
     */
    private fun loadMusicInfo() {
        ApiHelper.getLifeApi()
            .queryBgmById(musicId)
            .compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : DataObserver<LifeBgmInfoEntity>() {
                // A failure leaves the header and bgmInfoEntity as they were.
                override fun onError(errorMsg: String?) {
                }

                override fun onSuccess(data: LifeBgmInfoEntity?) {
                    bgmInfoEntity = data
                    bindData()
                }

                override fun setTag(): String = MUSIC_INFO_TAG
            })
    }


    override fun onDestroyView() {
        // Stops the download and cancels the tagged info and note list requests before the view
        // goes, since their callbacks call requireView.
        tcMusicDownloadProgress?.stop()
        RxHttpManager.get().cancel(MUSIC_INFO_TAG)
        RxHttpManager.get().cancel(NOTE_LIST_TAG)
        mediaPlayerManager?.onDestroy()
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_music_list
    override fun isRegisterEventBus(): Boolean = true
}
