/*
 * Shows one topic: a header with its name, counts and description, and a three-column grid of its
 * notes that loads page by page through pull-to-refresh and load-more. After setup,
 * onActivityCreated resolves topicId from the arguments and calls loadTopicInfo. On success,
 * bindData fills the header, and autoRefresh then triggers onRefresh, which sets page to 1 and
 * calls loadData. The fields page, sortType, topic and topicId are shared by these callbacks:
 * loadData reads page and sortType when it runs, and both of its result handlers check page to
 * choose between replacing and appending. The sort buttons, the search box and a note-publish
 * event all re-enter this same refresh path.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.interceptor.Transformer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity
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
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteDataEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeTopicEntity
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.SPUtils
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView

class TopicListFragment : SupportFragment() {

    companion object {
        /**
         * Stores the keyword, topic and caller flag under the keys that defaultKeyword,
         * onActivityCreated and from read later. The default from of 1 makes a search pop back to
         * the caller.
         */
        fun newInstance(keyword: String?, data: LifeTopicEntity?, from: Int = 1): TopicListFragment {
            val fragment = TopicListFragment()
            val bundle = Bundle()
            bundle.putString("keyword", keyword)
            bundle.putParcelable("data", data)
            bundle.putInt("from", from)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Has no "data" entry, so onActivityCreated takes its id from "topicId". Sets from to 0,
         * so a search starts a new search screen. It has no keyword, so bindData puts the topic
         * name into the search box.
         */
        fun newInstance(topicId: String): TopicListFragment {
            val fragment = TopicListFragment()
            val bundle = Bundle()
            bundle.putString("topicId", topicId)
            bundle.putInt("from", 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val topicNoteAdapter: TopicNoteAdapter by lazy { TopicNoteAdapter() }

    /**
     * Is an empty string when no keyword was passed. bindData and the search button compare
     * against that empty value.
     */
    private val defaultKeyword: String by lazy {
        arguments?.getString("keyword") ?: ""
    }

    private val from: Int by lazy {
        arguments?.getInt("from") ?: 0
    }

    /**
     * Is the 1-based page sent as "current". Load-more raises it before the request, and a failed
     * load-more lowers it again.
     */
    private var page = 1
    /**
     * Is 1 for rb_likes and 2 for rb_times. It starts at 1 to match the bold likes button, and it
     * is also handed to the video pager.
     */
    private var sortType = 1
    private var topic: LifeTopicEntity? = null
    /**
     * Is the id used by both requests. It stays empty until onActivityCreated sets it.
     */
    private var topicId: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.fragment_topic_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView()?.findViewById<RecyclerView>(R.id.rv_list).apply {
            this?.adapter = topicNoteAdapter
            this?.layoutManager = GridLayoutManager(requireContext(), 3)
            this?.addItemDecoration(
                SimpleGridDecoration(
                    _mActivity, 6,
                    ContextCompat.getColor(_mActivity as Context, R.color.transparent),
                    3
                )
            )
        }

        // Position indexes the adapter's current list. Type 1 opens the photo note by id. Type 2
        // opens the video pager seeded with the current sort, topic and tapped note. Any other
        // type does nothing.
        topicNoteAdapter.setOnItemClickListener { adapter, v, position ->
            val data = topicNoteAdapter.data[position]
            when (data.type) {
                1 -> {
                    start(DiscoverTypePhotoFragment.newInstance(data.id))
                }
                2 -> {
                    start(
                        TikTokMainFragment.newInstance(
                            TiktokArgs(TiktokArgs.TIKTOK_TYPE_NOTES_BY_TOPIC).apply {
                                this.sortType = this@TopicListFragment.sortType
                                this.topicId = topic?.id.toString()
                                this.note = data
                            })
                    )
                }
            }
        }

        getView()?.findViewById<ImageView>(R.id.iv_back)
            ?.setOnClickListener {
                pop()
            }
        // Only empties the text. afterTextChanged then hides this icon.
        getView()?.findViewById<ImageView>(R.id.iv_clear)
            ?.setOnClickListener {
                getView()?.findViewById<EditText>(R.id.et_search)
                    ?.setText("")
            }
        getView()?.findViewById<EditText>(R.id.et_search)
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Keeps the clear icon visible only while the box has text. This includes text set
                // in code by onActivityCreated and bindData.
                override fun afterTextChanged(s: Editable?) {
                    getView()?.findViewById<ImageView>(R.id.iv_clear)
                        ?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

            })
        getView()?.findViewById<TextView>(R.id.tv_search)
            ?.setOnClickListener {
                // A keyword made only of spaces still passes the isNotEmpty check below.
                val keyword = getView()
                    ?.findViewById<EditText>(R.id.et_search)
                    ?.text.toString()
                if (keyword.isNotEmpty()) {
                    hideSoftInput()
                    // from is 1 unless the topicId overload is used, which sets 0. With 1, this
                    // screen returns to the one that opened it. Event RELOAD_SEARCH_RESULT_VIEW is sent only when the
                    // keyword differs from the one it was opened with. Otherwise event START_FRAGMENT_IN_MAIN
                    // asks for a search screen to be started with the keyword.
                    if (from == 1) {
                        if (keyword != defaultKeyword) {
                            EventBusUtil.sendEvent(Event(EventCode.RELOAD_SEARCH_RESULT_VIEW, keyword))
                        }
                        pop()
                    } else {
                        EventBusUtil.sendEvent(
                            Event(
                                EventCode.START_FRAGMENT_IN_MAIN,
                                StartBrotherEvent(SearchMainFragment.searchInstance(keyword))
                            )
                        )
                    }
                }
            }

        // 字体加粗
        getView()?.findViewById<RadioButton>(R.id.rb_likes)
            ?.paint?.isFakeBoldText = true
        // The checked button sets sortType, and bold text moves to it. autoRefresh then goes
        // through onRefresh, so a new sort always reloads from page 1. An id other than these two
        // still refreshes, with sortType unchanged.
        getView()?.findViewById<RadioGroup>(R.id.rg_sort)
            ?.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_likes -> {
                        sortType = 1
                        getView()?.findViewById<RadioButton>(R.id.rb_likes)
                            ?.paint?.isFakeBoldText = true
                        getView()?.findViewById<RadioButton>(R.id.rb_times)
                            ?.paint?.isFakeBoldText = false
                    }
                    R.id.rb_times -> {
                        sortType = 2
                        getView()?.findViewById<RadioButton>(R.id.rb_likes)
                            ?.paint?.isFakeBoldText = false
                        getView()?.findViewById<RadioButton>(R.id.rb_times)
                            ?.paint?.isFakeBoldText = true
                    }
                }
                getView()?.findViewById<SmartRefreshLayout>(R.id.srl)
                    ?.autoRefresh()
            }

        getView()?.findViewById<SmartRefreshLayout>(R.id.srl)
            ?.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Must be reset before loadData, because onSuccess uses page == 1 to replace
                    // the list instead of appending to it.
                    page = 1
                    loadData()
                }
            })
        getView()?.findViewById<SmartRefreshLayout>(R.id.srl)
            ?.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Is raised before the request, so loadData asks for the next page. For
                    // example, page 2 asks for records 21 to 40 with size 20.
                    page++
                    loadData()
                }
            })
    }

    /**
     * Runs after onViewCreated has wired the views. Setting the default keyword here fires the
     * TextWatcher, so the clear icon shows when the keyword is non-empty.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        getView()?.findViewById<EditText>(R.id.et_search)
            ?.setText(defaultKeyword)
        topic = arguments?.getParcelable("data")
        // A passed topic wins, with "" when its id is null. Otherwise the "topicId" argument is
        // used, and "" when that is missing too. For example, newInstance("tea", topic with id
        // "42") gives "42".
        topicId = if (topic != null) topic?.id ?: "" else arguments?.getString("topicId") ?: ""
        loadTopicInfo()
    }

    /**
     * Runs after each successful topic load, including the reload caused by a publish event. Each
     * run rewrites the header and re-attaches the join listener.
     */
    private fun bindData() {
        getView()?.findViewById<TextView>(R.id.tv_title)
            ?.text = "#${topic?.name}"
        // Joins the formatted note count and browse count with "  |  ". A null count is shown as
        // 0.
        getView()?.findViewById<TextView>(R.id.tv_count)
            ?.text = "${getString(
                R.string.topic_count_format,
                ProjectUtils.formatNumber(topic?.noteNum ?: 0)
            )}  |  ${getString(
                R.string.play_count_format,
                ProjectUtils.formatNumber(topic?.browseNum ?: 0)
            )}"
        // Attribute 1 shows the description block and the topic picture, using the placeholder
        // when the picture is null or empty. Any other value hides the block and always shows the
        // placeholder.
        if (topic?.attribute == 1) {
            getView()?.findViewById<TextView>(R.id.tv_desc_content)
                ?.text = topic?.profile
            if (topic?.picture.isNullOrEmpty()) {
                getView()?.findViewById<RoundImageView>(R.id.iv_pic)
                    ?.setImageResource(R.mipmap.ic_life_topic_customer)
            } else {
                GlideLoader.loadUrlImage(
                    context,
                    topic?.picture,
                    getView()?.findViewById(R.id.iv_pic)
                )
            }
            getView()?.findViewById<TextView>(R.id.tv_desc_title)
                ?.visibility = View.VISIBLE
            getView()?.findViewById<TextView>(R.id.tv_desc_content)
                ?.visibility = View.VISIBLE
            getView()?.findViewById<View>(R.id.view_div)
                ?.visibility = View.VISIBLE
        } else {
            getView()?.findViewById<TextView>(R.id.tv_desc_title)
                ?.visibility = View.GONE
            getView()?.findViewById<TextView>(R.id.tv_desc_content)
                ?.visibility = View.GONE
            getView()?.findViewById<View>(R.id.view_div)
                ?.visibility = View.GONE
            getView()?.findViewById<RoundImageView>(R.id.iv_pic)
                ?.setImageResource(R.mipmap.ic_life_topic_customer)
        }
        // Applies only when no keyword was passed. Because bindData reruns on every topic reload,
        // this also resets the box to the topic name each time.
        if (defaultKeyword.isEmpty()) {
            getView()?.findViewById<EditText>(R.id.et_search)
                ?.setText(topic?.name)
        }

        // setOnClickListener replaces the listener from any earlier bindData, so only one is
        // attached. Recording starts with the topic id and name and the "city" preference.
        getView()?.findViewById<TextView>(R.id.tv_join)
            ?.setOnClickListener {
                if (topic != null) {
                    TCVideoRecordActivity.startRecordWithTopic(
                        _mActivity, MyApplication.liveApply(),
                        SPUtils.getStrSharePre(_mActivity, "city"), topic?.id, topic?.name
                    )
                }
            }
    }

    /**
     * Sends the current page, sort, topic and a page size of 20. The size must stay equal to the
     * 20 used in the no-more-data check below.
     */
    private fun loadData() {
        ApiHelper.getLifeApi()
            .queryLifeNoteByTopicId(
                mapOf(
                    "current" to page,
                    "sortType" to sortType,
                    "size" to 20,
                    "topicId" to topicId,
                    "types" to "1,2", // 1=图文,2=视频
                )
            )
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LifeNoteDataEntity?>() {
                override fun onSuccess(data: LifeNoteDataEntity?) {
                    // Page 1 replaces the list and ends the refresh animation. Later pages append
                    // and end the load-more animation. A null record list appends nothing.
                    if (page == 1) {
                        topicNoteAdapter.setNewData(data?.records)
                        getView()?.findViewById<SmartRefreshLayout>(R.id.srl)
                            ?.finishRefresh()
                    } else {
                        topicNoteAdapter.addData(data?.records ?: emptyList())
                        getView()?.findViewById<SmartRefreshLayout>(R.id.srl)
                            ?.finishLoadMore()
                    }
                    // A page with fewer than 20 records marks the end. For example, 20 then 7
                    // records stops load-more after the second page. Null data counts as 0, so an
                    // empty first page also ends loading.
                    if ((data?.records?.size ?: 0) < 20) {
                        getView()?.findViewById<SmartRefreshLayout>(R.id.srl)
                            ?.finishLoadMoreWithNoMoreData()
                    }
                }

                // Ends whichever animation is running. On a failed load-more, page is lowered so
                // the next pull asks for the same page again.
                override fun onError(errorMsg: String) {
                    if (page == 1) {
                        getView()?.findViewById<SmartRefreshLayout>(R.id.srl)
                            ?.finishRefresh()
                    } else {
                        page--
                        getView()?.findViewById<SmartRefreshLayout>(R.id.srl)
                            ?.finishLoadMore()
                    }
                }
            })
    }

    /**
     * Goes through loadingView in the scheduler transformer. On success it stores the topic, binds
     * the header, then starts a page-1 note load through autoRefresh. On failure the screen is
     * popped.
     */
    private fun loadTopicInfo() {
        ApiHelper.getLifeApi().queryTopicById(topicId)
            .compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : DataObserver<LifeTopicEntity?>() {
                override fun onSuccess(data: LifeTopicEntity?) {
                    topic = data
                    bindData()
                    getView()?.findViewById<SmartRefreshLayout>(R.id.srl)
                        ?.autoRefresh()
                }

                override fun onError(errorMsg: String) {
                    pop()
                }
            })
    }

    /**
     * Returning true registers this fragment for events, so onEventBusCome receives them.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Codes other than NOTE_PUBLISH_COMPLETED are left to the base implementation.
     */
    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        when (event?.code) {
            // Event NOTE_PUBLISH_COMPLETED reloads the topic header. Its success path also refreshes the list from
            // page 1.
            EventCode.NOTE_PUBLISH_COMPLETED -> {
                loadTopicInfo()
            }
        }
    }
}
