/*
 * Builds a note and sends it as new or as an edit of the note passed in. The arguments are copied
 * into fields once, on the first view creation, and bindOptions redraws the location, goods, music
 * and PK rows from those fields after each change. Topics live in the body text as TopicSpan
 * spans. A text watcher keeps the topic chips' checked state in step with the spans and opens a
 * keyword search while the cursor follows an unfinished "#word". publish uploads media that has no
 * remote path, then submit builds the request from fields, spans and media and finishes the
 * activity on success.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.interceptor.Transformer
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.issue.PublishMediaAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.databinding.FragmentPublishBinding
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.model.CosConfigEntity
import com.obnolix.xiaoqinshenghuo.model.ImageMediaEntity
import com.obnolix.xiaoqinshenghuo.model.PublishMediaEntity
import com.obnolix.xiaoqinshenghuo.model.TopicSpan
import com.obnolix.xiaoqinshenghuo.model.VideoMediaEntity
import com.obnolix.xiaoqinshenghuo.model.life.DataJson
import com.obnolix.xiaoqinshenghuo.model.life.GoodsInfo
import com.obnolix.xiaoqinshenghuo.model.life.LifeSearchDataEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeTopicEntity
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.activity.BgmActivity
import com.obnolix.xiaoqinshenghuo.ui.activity.PicturePreviewActivity
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LocationFragment
import com.obnolix.xiaoqinshenghuo.utils.AlbumNotifyHelper
import com.obnolix.xiaoqinshenghuo.utils.PictureSelectorHelper
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.utils.TopicHelper
import com.obnolix.xiaoqinshenghuo.widget.easyat.SpanFactory
import com.tencent.qcloud.ugckit.module.upload.cos.TransferUploadObject
import java.io.File

/**
 * @Description 发布笔记：图片（最多 8 张）或一段视频，标题、正文（正文里的 #话题）、地点、商品、音乐、PK，
 * 新发布走 LifeApi.publish，编辑已有笔记走 LifeApi.modifyNoteById。
 * 图片由 PicturePreviewActivity 压缩上传后经 PublishActivity.onNewIntent 回到 addPhotos；
 * 尚未上传的媒体在发布时取云存储配置后经 TransferUploadObject 上传。
 */
class PublishFragment : SupportFragment() {

    companion object {
        /**
         * The three request codes keep the results apart: goods and location come back through
         * onFragmentResult, and music comes back through onActivityResult.
         */
        private const val REQUEST_GOODS = 532
        private const val REQUEST_LOCATION = 533
        private const val REQUEST_MUSIC = 534

        /** 正文中话题的颜色，与 TopicHelper 相同 */
        private val TOPIC_COLOR = Color.parseColor("#3289EB")

        /**
         * Image note (type 1) starting with the given topic, which is inserted at the very start
         * of the body when the view is first set up.
         */
        fun publishInstanceWithTopic(topic: LifeTopicEntity?): PublishFragment {
            return newFragment(Bundle().apply {
                putInt("type", 1)
                putParcelable("topic", topic)
            })
        }

        /**
         * Image note that opens with pictures already in the grid, plus music and PK preset by the
         * caller.
         */
        fun publishInstanceWithImage(
            images: ArrayList<PublishMediaEntity>?,
            topic: LifeTopicEntity?,
            bgmId: String,
            bgmName: String,
            bgmUrl: String,
            pkId: String,
            pkName: String
        ): PublishFragment {
            return newFragment(Bundle().apply {
                putInt("type", 1)
                putParcelableArrayList("images", images)
                putParcelable("topic", topic)
                putString("bgm_id", bgmId)
                putString("bgm_name", bgmName)
                putString("bgm_url", bgmUrl)
                putString("pk_id", pkId)
                putString("pk_name", pkName)
            })
        }

        /**
         * Video note. No bgm arguments are set here, because initFromArguments takes music from
         * the video entity itself.
         */
        fun publishInstanceWithVideo(
            video: VideoMediaEntity,
            topic: LifeTopicEntity?,
            pkId: String?,
            pkName: String?
        ): PublishFragment {
            return newFragment(Bundle().apply {
                putInt("type", 2)
                putParcelable("video", video)
                putParcelable("topic", topic)
                putString("pk_id", pkId)
                putString("pk_name", pkName)
            })
        }

        fun publishInstanceWithEdit(note: NoteRecordEntity?): PublishFragment {
            return newFragment(Bundle().apply {
                // Only a note whose type is exactly 2 opens in video mode. A null note or any
                // other type opens as an image note, and bindNote applies the same rule again.
                putInt("type", if (note?.type == 2) 2 else 1)
                putParcelable("note", note)
            })
        }

        private fun newFragment(args: Bundle): PublishFragment {
            val fragment = PublishFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 笔记类型：1 图文，2 视频（与 NoteRecordEntity.type 一致）
     */
    var type: Int = 1

    /**
     * Single source of the media list. The grid, the tag update from the picture preview, publish
     * and submit all read this adapter's data, and publish skips entries of type 0.
     */
    val publishMediaAdapter: PublishMediaAdapter by lazy(PublishMediaAdapterFactory)
    private val topicAdapter by lazy(PublishTopicAdapterFactory)
    private val searchTopicAdapter by lazy(PublishSearchTopicAdapterFactory)

    /**
     * Non-null only between onActivityCreated and onDestroyView. Methods that touch views read it
     * through a null check and stop when it is null.
     */
    private var binding: FragmentPublishBinding? = null
    private var initialized = false

    /** 编辑时的原笔记，为空表示新发布 */
    private var note: NoteRecordEntity? = null
    /**
     * Topic given on creation. queryTopics puts it first in the chip list when the first page from
     * the server does not include it.
     */
    private var initTopic: LifeTopicEntity? = null
    private var goods: GoodsInfo? = null
    /**
     * For address and the music fields, null or empty means unset. bindOptions then shows the
     * placeholder text and hides the delete button.
     */
    private var address: String? = null
    private var musicId: String? = null
    private var musicName: String? = null
    private var musicUrl: String? = null
    /**
     * pkId alone decides whether the PK row is shown. pkName only changes the label, which falls
     * back to the id.
     */
    private var pkId: String? = null
    private var pkName: String? = null

    /** 正文里正在输入的 "#关键字" 的起点，-1 表示没有在搜索话题 */
    private var searchStart = -1
    /**
     * Keyword of the last search sent. detectTopicSearch uses it to skip repeated requests, and
     * the reply handler uses it to drop results for older keywords.
     */
    private var searchKeyword: String? = null

    override fun getLayoutResId(): Int = R.layout.fragment_publish

    override fun isRegisterEventBus(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding wraps the view that is already inflated. It is dropped again in
        // onDestroyView.
        val b = FragmentPublishBinding.bind(requireView())
        binding = b

        b.toolbar.leftIconView.setOnClickListener {
            hideSoftInput()
            _mActivity.finish()
        }

        b.rvPhoto.layoutManager = GridLayoutManager(context, 4)
        b.rvPhoto.adapter = publishMediaAdapter
        publishMediaAdapter.setOnItemChildClickListener(PublishItemChildClickListener(this))

        b.rvTopic.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        b.rvTopic.adapter = topicAdapter
        // Tapping a chip toggles the topic in the body text. The chip's checked state is then set
        // from the text by syncTopicChecked.
        topicAdapter.setOnItemClickListener { _, _, position -> toggleTopic(topicAdapter.data[position]) }

        b.rvSearch.layoutManager = LinearLayoutManager(context)
        b.rvSearch.adapter = searchTopicAdapter
        searchTopicAdapter.setOnItemClickListener { _, _, position -> pickSearchTopic(searchTopicAdapter.data[position]) }
        // A row tap and a tap on a child view of the row both pick the result.
        searchTopicAdapter.setOnItemChildClickListener { _, _, position -> pickSearchTopic(searchTopicAdapter.data[position]) }

        b.edtContent.setOnKeyListener(PublishKeyDeleteListener)
        b.edtContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including those made by insertTopic and toggleTopic, so
                // chip states and the search list stay in step with the text.
                syncTopicChecked()
                detectTopicSearch()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        b.tvTopic.setOnClickListener {
            // 在光标处插入 "#"，随后输入的文字即为话题搜索关键字
            val edt = b.edtContent
            edt.requestFocus()
            // selectionStart is -1 when the field has no cursor, so it is clamped to 0 before
            // inserting.
            val pos = edt.selectionStart.coerceAtLeast(0)
            // The insert fires the text watcher, which finds "#" right before the cursor and
            // starts a search with an empty keyword.
            edt.text.insert(pos, "#")
        }

        b.llLocation.setOnClickListener { startForResult(LocationFragment(), REQUEST_LOCATION) }
        b.tvDelLocate.setOnClickListener {
            // Each delete button clears its fields and redraws the rows, so the row falls back to
            // its placeholder.
            address = null
            bindOptions()
        }
        b.llGoods.setOnClickListener { startForResult(PublishGoodsFragment.newInstance(), REQUEST_GOODS) }
        b.tvDelGoods.setOnClickListener {
            goods = null
            bindOptions()
        }
        b.llMusic.setOnClickListener {
            // isCut=false：BgmActivity 只做选择，返回 musicId/musicName/musicUrl
            startActivityForResult(Intent(_mActivity, BgmActivity::class.java).putExtra("isCut", false), REQUEST_MUSIC)
        }
        b.tvDelMusic.setOnClickListener {
            musicId = null
            musicName = null
            musicUrl = null
            bindOptions()
        }
        b.tvDelPk.setOnClickListener {
            pkId = null
            pkName = null
            bindOptions()
        }
        b.tvPublish.setOnClickListener { publish() }

        // onActivityCreated runs again when the view is recreated for the same instance. The flag
        // keeps the arguments from overwriting later edits and from adding the same media to the
        // adapter twice.
        if (!initialized) {
            initialized = true
            initFromArguments()
        }
        // These run on every view creation, so new views show the current fields and a fresh chip
        // list.
        bindOptions()
        queryTopics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Late callbacks that read binding stop at their null check instead of reaching views that
        // are gone.
        binding = null
    }

    private fun initFromArguments() {
        val args = arguments ?: return
        // type defaults to 1 when absent, and bindNote can still change it from the note.
        type = args.getInt("type", 1)
        initTopic = args.getParcelable("topic")
        pkId = args.getString("pk_id")
        pkName = args.getString("pk_name")
        musicId = args.getString("bgm_id")
        musicName = args.getString("bgm_name")
        musicUrl = args.getString("bgm_url")

        // The edit factory puts neither "images" nor "video" into the arguments, so for an edit
        // only bindNote adds media.
        args.getParcelableArrayList<PublishMediaEntity>("images")?.let { addPhotos(it) }

        // The video's own music replaces the bgm values read above, which are null for a video
        // note.
        args.getParcelable<VideoMediaEntity>("video")?.let {
            musicId = it.musicId
            musicName = it.musicName
            musicUrl = it.musicUrl
            publishMediaAdapter.addVideo(it)
        }

        args.getParcelable<NoteRecordEntity>("note")?.let { bindNote(it) }

        // The entry topic is inserted at offset 0, before any body text, followed by a space.
        initTopic?.let { insertTopic(it, 0, 0) }
    }

    /**
     * 编辑已有笔记：带出标题、正文（含话题）、地点、商品、音乐、PK 和媒体
     */
    private fun bindNote(n: NoteRecordEntity) {
        note = n
        type = if (n.type == 2) 2 else 1
        // note and type are stored before this check, so even without a view the note still
        // decides between modify and publish.
        val b = binding ?: return
        b.edtTitle.setText(n.title)
        val text = try {
            TopicHelper.formatSpan(n.text, n.topics, n.topicNames)
        } catch (e: Exception) {
            // 正文中找不到话题原文时按纯文字带出
            SpannableStringBuilder(n.text ?: "")
        }
        b.edtContent.setText(text)
        address = n.address
        if (!n.goodsId.isNullOrEmpty()) {
            // Only the id and name are known for an edited note. The cover, the third value, is
            // left empty.
            goods = GoodsInfo(n.goodsId, n.goodsName, "")
        }
        musicId = n.musicId
        musicName = n.musicName
        musicUrl = n.musicUrl
        // pkName is not taken from the note, so for an edit the PK row shows pkId unless pkName
        // came from the arguments.
        pkId = n.pkId
        if (type == 2) {
            // The video URL is used when present, otherwise the play URL. The goods restored above
            // are passed along with the video.
            publishMediaAdapter.addVideo(
                VideoMediaEntity(
                    null, n.cover, null, n.videoUrl ?: n.videoPlayUrl, n.videoDuration,
                    n.musicId, n.musicName, n.musicUrl
                ),
                goods
            )
        } else if (!n.datajson.isNullOrEmpty()) {
            // datajson holds the image list as JSON. Unreadable JSON gives no images instead of an
            // error.
            val list: List<DataJson>? = try {
                GsonUtils.fromJson(n.datajson, DataJsonListTypeToken().type)
            } catch (e: Exception) {
                null
            }
            // Entries without an imageUrl are dropped. Each remaining one becomes a type 1 entry
            // that keeps its goods tag.
            list?.filter { !it.imageUrl.isNullOrEmpty() }
                ?.map { PublishMediaEntity(1, ImageMediaEntity(null, it.imageUrl), null, it.goods) }
                ?.let { addPhotos(it) }
        }
    }

    /**
     * 追加已上传的图片（PublishActivity.onNewIntent 带回）
     */
    fun addPhotos(photos: List<PublishMediaEntity>?) {
        if (photos.isNullOrEmpty()) return
        publishMediaAdapter.addPhotos(photos)
    }

    /**
     * 键盘弹出时收起顶部媒体区
     */
    fun closeAppbar() {
        binding?.appBar?.setExpanded(false)
    }

    private fun bindOptions() {
        val b = binding ?: return
        // Each row shows either its value with a delete button or a placeholder. Example: an
        // address of "" counts as unset, so the row reads 添加地点 and the delete button hides.
        b.tvLocation.text = if (address.isNullOrEmpty()) "添加地点" else address
        b.tvDelLocate.visibility = if (address.isNullOrEmpty()) View.GONE else View.VISIBLE
        // goods alone decides the goods row. A goods entry with a null name shows an empty label.
        b.tvGoods.text = if (goods == null) "关联商品" else goods?.pname
        b.tvDelGoods.visibility = if (goods == null) View.GONE else View.VISIBLE
        // Music counts as set by musicId, not musicName.
        b.tvMusic.text = if (musicId.isNullOrEmpty()) "选择音乐" else musicName
        b.tvDelMusic.visibility = if (musicId.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.llPk.visibility = if (pkId.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.tvPk.text = if (pkName.isNullOrEmpty()) pkId else pkName
        // 只有本地录制的视频可以另存到相册
        b.cbSave.visibility = if (type == 2 && note == null) View.VISIBLE else View.GONE
    }

    // ---------------------------------------------------------------- 话题

    /**
     * 正文中有效的话题（文字未被改动过），按出现顺序去重
     */
    private fun topicSpans(): List<TopicSpan> {
        val text = binding?.edtContent?.text ?: return emptyList()
        // Sorting by position and keeping the first span for each id fixes the order later sent as
        // topics and topicNames. Example: spans a, b, a in the text give a, b.
        return text.getSpans(0, text.length, TopicSpan::class.java)
            .filter { !it.isDirty(text) }
            .sortedBy { text.getSpanStart(it) }
            .distinctBy { it.id }
    }

    /**
     * 用话题替换正文 [start, end) 的文字（start == end 时为插入），已有同一话题时只删掉这段文字
     */
    private fun insertTopic(topic: LifeTopicEntity, start: Int, end: Int) {
        val edt = binding?.edtContent ?: return
        val editable = edt.text
        // Both ends are clamped into the current text, so offsets captured before an async reply
        // cannot go out of range. Example: start 12 and end 9 on a text of 10 characters give from
        // 10 and to 10.
        val from = start.coerceIn(0, editable.length)
        val to = end.coerceIn(from, editable.length)
        // A topic appears at most once. If it is already in the body, the typed "#keyword" is
        // removed and nothing is added.
        if (topicSpans().any { it.id == topic.id }) {
            if (to > from) editable.delete(from, to)
            return
        }
        val span = SpanFactory.newSpannableWithColor("#${topic.name}", TOPIC_COLOR, TopicSpan(topic.id, topic.name))
        // A space follows the topic and the cursor goes after it. Example: inserting #food (5
        // characters) at offset 3 puts the cursor at 9.
        editable.replace(from, to, SpannableStringBuilder(span).append(" "))
        edt.setSelection((from + span.length + 1).coerceAtMost(editable.length))
    }

    /**
     * 话题列表点选：未选中则插入正文，已选中则从正文删除
     */
    private fun toggleTopic(topic: LifeTopicEntity) {
        val edt = binding?.edtContent ?: return
        if (topic.isChecked) {
            val editable = edt.text
            // Every span with this id is removed together with its text, and one following space
            // is removed too. Example: "#food rest" becomes "rest".
            editable.getSpans(0, editable.length, TopicSpan::class.java)
                .filter { it.id == topic.id }
                .sortedByDescending { editable.getSpanStart(it) }
                .forEach {
                    val start = editable.getSpanStart(it)
                    var end = editable.getSpanEnd(it)
                    if (end < editable.length && editable[end] == ' ') end++
                    editable.removeSpan(it)
                    editable.delete(start, end)
                }
        } else {
            // The topic replaces the current selection, or goes in at the cursor when nothing is
            // selected. A missing cursor (-1) is clamped to the start by insertTopic.
            insertTopic(topic, edt.selectionStart, edt.selectionEnd)
        }
    }

    /**
     * 话题列表的选中状态跟随正文里的话题
     */
    private fun syncTopicChecked() {
        // Only chips whose state changes are redrawn. This runs after each edit and after the chip
        // list loads.
        val ids = topicSpans().map { it.id }.toSet()
        topicAdapter.data.forEachIndexed { index, topic ->
            val checked = topic.id in ids
            if (topic.isChecked != checked) {
                topic.isChecked = checked
                topicAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * 光标前是 "#关键字"（不在已有话题内、不含空白）时按关键字搜索话题，否则收起搜索列表
     */
    private fun detectTopicSearch() {
        val b = binding ?: return
        val editable = b.edtContent.text
        val cursor = b.edtContent.selectionStart
        var start = -1
        if (cursor > 0) {
            // Searches backward from the character before the cursor for the nearest "#". A "#"
            // that belongs to a topic span does not start a search.
            val hash = editable.lastIndexOf('#', cursor - 1)
            if (hash >= 0 && editable.getSpans(hash, hash + 1, TopicSpan::class.java).isEmpty()) {
                val keyword = editable.substring(hash + 1, cursor)
                // Example: with "hi #caf" and the cursor at the end, the keyword is "caf". With
                // "hi #caf e", the keyword contains a space, so the search list closes.
                if (keyword.none { it.isWhitespace() || it == '#' }) {
                    start = hash
                }
            }
        }
        searchStart = start
        if (start < 0) {
            searchKeyword = null
            b.rvSearch.visibility = View.GONE
            return
        }
        val keyword = editable.substring(start + 1, cursor)
        // A keyword equal to the last one sends no new request, so edits elsewhere in the body do
        // not repeat the search.
        if (keyword == searchKeyword) return
        searchKeyword = keyword
        b.rvSearch.visibility = View.VISIBLE
        ApiHelper.getLifeApi()
            .queryTopics(mapOf("current" to 1, "size" to 20, "keyword" to keyword))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LifeSearchDataEntity<LifeTopicEntity>>() {
                override fun onSuccess(data: LifeSearchDataEntity<LifeTopicEntity>) {
                    // 只用最近一次关键字的结果
                    if (isDestroyView || keyword != searchKeyword) return
                    val list = (data.records ?: emptyList()).toMutableList()
                    // 没有同名话题时第一项为"创建话题"
                    if (keyword.isNotEmpty() && list.none { it.name == keyword }) {
                        list.add(0, LifeTopicEntity(0, 0, 0, "", 0, keyword, 0, "", "", 0, 0, false))
                    }
                    searchTopicAdapter.setNewData(list)
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    /**
     * 搜索结果点选：已有话题直接替换 "#关键字"，新话题先创建
     */
    private fun pickSearchTopic(topic: LifeTopicEntity) {
        val edt = binding?.edtContent ?: return
        // The range runs from the "#" found by detectTopicSearch to the cursor. It is captured
        // before the create request, so the reply uses the offsets from the moment of the tap, and
        // insertTopic clamps them if the text has since shrunk.
        val start = searchStart
        val end = edt.selectionStart
        // Nothing is replaced when no search is active or the cursor is before the "#".
        if (start < 0 || end < start) return
        if (!topic.id.isNullOrEmpty()) {
            insertTopic(topic, start, end)
            return
        }
        // An entry with a null or empty id is created on the server first. The created topic, with
        // its id, is then inserted.
        ApiHelper.getLifeApi()
            .createTopic(RequestBodyFactory.buildRequestBody(mapOf("name" to topic.name)))
            .compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : DataObserver<LifeTopicEntity>() {
                override fun onSuccess(created: LifeTopicEntity) {
                    if (isDestroyView) return
                    insertTopic(created, start, end)
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    /**
     * 话题列表：第一页话题，进入时带的话题不在其中时放在最前
     */
    private fun queryTopics() {
        ApiHelper.getLifeApi()
            .queryTopics(mapOf("current" to 1, "size" to 20))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LifeSearchDataEntity<LifeTopicEntity>>() {
                override fun onSuccess(data: LifeSearchDataEntity<LifeTopicEntity>) {
                    if (isDestroyView) return
                    val list = (data.records ?: emptyList()).toMutableList()
                    initTopic?.let { topic ->
                        if (list.none { it.id == topic.id }) list.add(0, topic)
                    }
                    topicAdapter.setNewData(list)
                    // The new entries bring their own checked flags, so they are matched against
                    // the body's topics right away.
                    syncTopicChecked()
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    // ---------------------------------------------------------------- 结果

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves every field unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_GOODS -> {
                val id = data.getString("goods_id") ?: ""
                val name = data.getString("goods_name") ?: ""
                // A reply without a goods id keeps the goods chosen before.
                if (id.isNotEmpty()) {
                    goods = GoodsInfo(id, name, data.getString("goods_cover") ?: "")
                }
            }
            // The location comes back under "arg_tag". If that value is missing, the address is
            // cleared.
            REQUEST_LOCATION -> address = data.getString("arg_tag")
        }
        bindOptions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        // A music result overwrites all three fields, with null for any extra that is absent.
        if (requestCode == REQUEST_MUSIC) {
            musicId = data.getStringExtra("musicId")
            musicName = data.getStringExtra("musicName")
            musicUrl = data.getStringExtra("musicUrl")
            bindOptions()
            return
        }
        // 拍照/相册选图的结果：预览、加商品标签并上传后回到 PublishActivity.onNewIntent
        val paths = PictureSelectorHelper.obtainMultipleResult(data)
        // If nothing was picked, no preview opens.
        if (paths.isNotEmpty()) {
            startActivity(Intent(_mActivity, PicturePreviewActivity::class.java).putStringArrayListExtra("images", paths))
        }
    }

    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        // PUBLISH_IMAGE_CHANGE：图片预览中编辑过商品标签的图片列表，按顺序对应本页的图片
        if (event?.code == EventCode.PUBLISH_IMAGE_CHANGE) {
            // Edited entry i updates picture i among the type 1 entries. Items that are not
            // entities are dropped first, and edits beyond the last picture are ignored by
            // getOrNull.
            val edited = (event.data as? List<*>)?.filterIsInstance<PublishMediaEntity>() ?: return
            val pictures = publishMediaAdapter.data.filter { it.type == 1 }
            edited.forEachIndexed { index, entity -> pictures.getOrNull(index)?.goods = entity.goods }
            // The whole list is redrawn because any picture's tag may have changed.
            publishMediaAdapter.notifyDataSetChanged()
        }
    }

    // ---------------------------------------------------------------- 发布

    private fun publish() {
        // Entries of type 0 are left out of the media check, the upload and the request.
        val media = publishMediaAdapter.data.filter { it.type != 0 }
        if (media.isEmpty()) {
            ToastUtils.showCustomToast(_mActivity, "请添加图片或视频")
            return
        }
        // The user is checked before any upload, so no files are sent when submit would stop for a
        // missing user anyway.
        if (MyApplication.getUserInfo() == null) {
            ToastUtils.showCustomToast(_mActivity, "登录状态有误")
            return
        }
        hideSoftInput()
        // If any entry lacks a remote path, the whole list goes through upload. For images, only
        // the missing pictures are sent there.
        if (media.any { needsUpload(it) }) {
            upload(media)
        } else {
            submit(media)
        }
    }

    private fun needsUpload(entity: PublishMediaEntity): Boolean {
        // Example: a video that has a remote video path but no remote cover still needs upload,
        // and uploadVideo then sends both files.
        return when (entity.type) {
            1 -> entity.image?.remoteImagePath.isNullOrEmpty()
            2 -> entity.video?.remoteVideoPath.isNullOrEmpty() || entity.video?.remoteCoverPath.isNullOrEmpty()
            else -> false
        }
    }

    /**
     * 先向服务端取云存储配置（取不到则不上传），再上传未上传的媒体，全部成功后提交
     */
    private fun upload(media: List<PublishMediaEntity>) {
        loadingView.showLoadingView()
        ApiHelper.getLifeApi().fetchCosConfig()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<CosConfigEntity>() {
                override fun onSuccess(config: CosConfigEntity) {
                    if (isDestroyView) return
                    // Branches on the note type: a video note uploads its first entry, and an
                    // image note uploads the pictures that lack a remote URL.
                    if (type == 2) uploadVideo(media) else uploadImages(media)
                }

                override fun onError(errorMsg: String?) {
                    uploadFailed()
                }
            })
    }

    private fun uploadVideo(media: List<PublishMediaEntity>) {
        // Only the first entry's video is used. Without local cover and video paths there is
        // nothing to send.
        val video = media.first().video
        val coverPath = video?.localCoverPath
        val videoPath = video?.localVideoPath
        if (video == null || coverPath.isNullOrEmpty() || videoPath.isNullOrEmpty()) {
            uploadFailed()
            return
        }
        // Cover and video report separately. The cover callback only stores its URL, and the video
        // callback is the one that submits.
        TransferUploadObject(_mActivity).transferVideo(coverPath, videoPath, object : TransferUploadObject.OnTransferVideoCallback {
            override fun transferVideoProgress(result: Long, total: Long) {
            }

            override fun transferVideoCompleted(isError: Boolean, videoUrl: String) {
                // If the view is gone when the upload ends, nothing is submitted.
                if (isDestroyView) return
                if (isError) {
                    uploadFailed()
                } else {
                    video.remoteVideoPath = videoUrl
                    submit(media)
                }
            }

            override fun transferCoverProgress(result: Long, total: Long) {
            }

            override fun transferCoverCompleted(isError: Boolean, coverUrl: String) {
                if (isError) {
                    uploadFailed()
                } else {
                    video.remoteCoverPath = coverUrl
                }
            }
        })
    }

    private fun uploadImages(media: List<PublishMediaEntity>) {
        // Only pictures still lacking a remote path are sent, and the returned URLs are matched to
        // them by index. Example: with three pictures where the second is already uploaded, two
        // paths are sent and two URLs fill the first and third.
        val targets = media.filter { it.type == 1 && needsUpload(it) }
        val paths = targets.mapNotNull { it.image?.localImagePath }.filter { it.isNotEmpty() }
        // A target without a local path makes the counts differ, and then nothing is uploaded.
        if (paths.isEmpty() || paths.size != targets.size) {
            uploadFailed()
            return
        }
        TransferUploadObject(_mActivity).transferImages(paths, object : TransferUploadObject.OnTransferImageCallback {
            override fun transferCallback(resultList: MutableList<String>) {
                // 回调列表随后会被清空，先复制；回调可能不在主线程
                val urls = ArrayList(resultList)
                _mActivity.runOnUiThread {
                    if (isDestroyView) return@runOnUiThread
                    // A shorter URL list means some picture did not upload, and nothing is
                    // submitted then.
                    if (urls.size == targets.size) {
                        targets.forEachIndexed { index, entity -> entity.image?.remoteImagePath = urls[index] }
                        submit(media)
                    } else {
                        uploadFailed()
                    }
                }
            }
        })
    }

    private fun uploadFailed() {
        loadingView.dismiss()
        ToastUtils.showCustomToast(_mActivity, "上传失败了～")
    }

    private fun submit(media: List<PublishMediaEntity>) {
        val b = binding ?: return
        val user = MyApplication.getUserInfo() ?: return
        val topics = topicSpans()
        val params = HashMap<String, Any?>()
        params["userId"] = user.uid
        params["type"] = type
        params["title"] = b.edtTitle.text.toString().trim()
        params["text"] = b.edtContent.text.toString()
        // Topic ids and names go into separate comma-joined fields in body order. Example: topics
        // a then b give "a,b".
        params["topics"] = topics.joinToString(",") { it.id ?: "" }
        params["topicNames"] = topics.joinToString(",") { it.name ?: "" }
        params["address"] = address ?: ""
        params["musicId"] = musicId ?: ""
        params["musicName"] = musicName ?: ""
        params["musicUrl"] = musicUrl ?: ""
        params["pkId"] = pkId ?: ""
        var noteGoods = goods
        if (type == 2) {
            val video = media.first().video
            params["cover"] = video?.remoteCoverPath
            params["videoUrl"] = video?.remoteVideoPath
            params["videoDuration"] = video?.videoDuration
            // For a video note with no goods chosen, the goods of the video entry is used.
            if (noteGoods == null) noteGoods = media.first().goods
        } else {
            // An image note's cover is the first entry's remote URL. datajson lists every entry in
            // grid order with its goods tag.
            params["cover"] = media.first().image?.remoteImagePath
            params["datajson"] = GsonUtils.toJson(media.map { DataJson(it.image?.remoteImagePath, 0, it.goods) })
        }
        params["goodsId"] = noteGoods?.pid ?: ""
        params["goodsName"] = noteGoods?.pname ?: ""

        val body = RequestBodyFactory.buildRequestBody(params)
        val editId = note?.id
        val request = if (editId.isNullOrEmpty()) {
            ApiHelper.getLifeApi().publish(body)
        } else {
            ApiHelper.getLifeApi().modifyNoteById(editId, body)
        }
        // Read before the request, so the checkbox state at tap time decides. The box is visible
        // only for a new video note.
        val saveToAlbum = b.cbSave.visibility == View.VISIBLE && b.cbSave.isChecked
        request.compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : DataObserver<NoteRecordEntity>() {
                override fun onSuccess(data: NoteRecordEntity) {
                    ToastUtils.showCustomToast(_mActivity, if (editId.isNullOrEmpty()) "发布成功" else "修改成功")
                    // The video is saved from its local path only after the server has accepted
                    // the note.
                    if (saveToAlbum) saveVideoToAlbum(media.first().video?.localVideoPath)
                    // NOTE_EDIT_COMPLETED：刷新我的笔记列表
                    EventBusUtil.sendEvent(Event<Any>(EventCode.NOTE_EDIT_COMPLETED))
                    _mActivity.finish()
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    /**
     * 把本地视频复制到相册目录并通知媒体库
     */
    private fun saveVideoToAlbum(path: String?) {
        if (path.isNullOrEmpty()) return
        // The application context is held, so the background work does not depend on the activity
        // that finish closes right after.
        val context = _mActivity.applicationContext
        // Copying runs on a plain background thread. The media scan is requested only when the
        // copy succeeds.
        Thread {
            val src = File(path)
            // The copy keeps the source file's name inside the public DCIM directory.
            val dest = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), src.name)
            if (src.exists() && FileUtils.copy(src, dest)) {
                AlbumNotifyHelper.notifyScanDcim(context, dest.absolutePath)
            }
        }.start()
    }
}
