/*
 * Shows the comments on one note in a bottom sheet. Top-level comments load 20 per page, and each
 * comment's replies load 5 per page. The sheet also posts comments or replies and toggles likes.
 * onActivityCreated wires the views and adapter callbacks, then loads page 1. Click handlers
 * record the reply target in replyPosition and replySubPosition, which showInputDialog and
 * postComment then read. Each network observer edits the adapter's Record objects in place and
 * redraws only the affected row, so replies and likes never reload the whole list.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.allen.library.interceptor.Transformer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.LifeNoteCommentsAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.BaseSupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteCommentEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * Must be created through newInstance so that the lazy fields below find their arguments.
 */
class CommentsDialog : SupportBottomSheetDialog() {
    private val commentsAdapter: LifeNoteCommentsAdapter by lazy { LifeNoteCommentsAdapter() }
    /**
     * 1-based page of top-level comments. It is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private var page = 1
    private val noteId: String by lazy { arguments?.getString("id") ?: "" }
    /**
     * A value of 1 stops showInputDialog from opening, so no comment or reply can be written.
     */
    private val disable: Int by lazy { arguments?.getInt("disable") ?: 0 }
    /**
     * Adapter index of the top-level comment being replied to; -1 means the next post is a new
     * top-level comment.
     */
    private var replyPosition = -1
    private var bottomInputTextDialog: BottomInputTextDialog? = null
    private var pbLoading: ProgressBar? = null
    private var tvCommentsCount: TextView? = null
    private var edtComment: TextView? = null
    /**
     * Index into replyComments of the parent at replyPosition; -1 means the reply targets the
     * parent itself.
     */
    private var replySubPosition = -1
    /**
     * Count shown in the header. It starts from the "total" argument and grows by one for each
     * successful post, whether reply or top-level.
     */
    private var total = 0
    /**
     * Receives the new total after every successful post, so the caller can refresh its own
     * counter.
     */
    var onCommentUpdateListener: OnCommentUpdateListener? = null

    override fun layoutResId(): Int = R.layout.dialog_comments_layout

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

        pbLoading = view?.findViewById(R.id.pb_loading)
        tvCommentsCount = view?.findViewById(R.id.tv_comment_number)
        edtComment = view?.findViewById(R.id.et_comment)
        // Tapping the fake input field always clears the reply target, so whatever is typed next
        // becomes a top-level comment.
        edtComment?.setOnClickListener {
            replyPosition = -1
            replySubPosition = -1
            showInputDialog(getString(R.string.publish_comment_by_yourself))
        }
        // Change animations are turned off below, so the many notifyItemChanged calls for likes
        // and replies redraw a row in place instead of cross-fading it.
        val rvComments = view?.findViewById<RecyclerView>(R.id.rv_comments)
        (rvComments?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rvComments?.adapter = commentsAdapter
        rvComments?.layoutManager = LinearLayoutManager(context)
        // position indexes commentsAdapter.data; every item is treated as a top-level Record.
        commentsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = commentsAdapter.data[position] as LifeNoteCommentEntity.Record
            when (view.id) {
                R.id.tv_like -> {
                    praise(view, position, -1)
                }
                R.id.iv_head -> {
                    dismiss()
                    EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(TimelineFragment.timelineInstance(item.userId) as BaseSupportFragment)))
                }
                R.id.tv_reply, R.id.tv_content -> {
                    // Users may not reply to their own comment, judged by comparing the row's
                    // userId with the logged-in uid.
                    if (item.userId != MyApplication.getUserInfo().uid) {
                        replyPosition = position
                        replySubPosition = -1
                        showInputDialog("回复: ${item.nickName}")
                    } else {
                        ToastUtils.showCustomToast(requireContext(), "不能回复自己的评论哟")
                    }
                }
            }
        }
        // Callback for rows nested inside a comment: parentPosition is the adapter index and
        // position indexes that parent's replyComments.
        commentsAdapter.setOnReplyViewClickListener { view, parentPosition, position ->
            val subItem = (commentsAdapter.data[parentPosition] as LifeNoteCommentEntity.Record).replyComments[position]
            when (view.id) {
                R.id.tv_like -> {
                    praise(view, parentPosition, position)
                }
                R.id.iv_head -> {
                    dismiss()
                    EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(TimelineFragment.timelineInstance(subItem.userId) as BaseSupportFragment)))
                }
                R.id.tv_reply, R.id.tv_content -> {
                    if (subItem.userId != MyApplication.getUserInfo().uid) {
                        replyPosition = parentPosition
                        replySubPosition = position
                        showInputDialog("回复: ${subItem.nickName}")
                    } else {
                        ToastUtils.showCustomToast(requireContext(), "不能回复自己的评论哟")
                    }
                }
            }
        }
        commentsAdapter.bindToRecyclerView(rvComments)
        // The empty view is attached to the list's parent, so it shows when the first page returns
        // no records.
        commentsAdapter.setEmptyView(R.layout.layout_empty_view, rvComments?.parent as? ViewGroup)
        commentsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        commentsAdapter.setOnLoadReplyListener { view, position ->
            loadCommentReply(view, position)
        }
        // page is advanced before the request; loadComments' onError steps it back so the same
        // page is retried.
        commentsAdapter.setOnLoadMoreListener({
            page++
            loadComments()
        }, rvComments)

        total = arguments?.getInt("total") ?: 0
        tvCommentsCount?.text = String.format("共%d条评论", total)

        // Reset to 1 so the first load replaces the adapter data instead of appending.
        page = 1
        loadComments()
    }

    private fun showInputDialog(replyContent: String) {
        // The check runs before the dialog is built, so a rejected note never shows the input.
        if (disable == 1) {
            ToastUtils.showCustomToast(requireContext(), String.format("笔记未通过审核，无法%s哟～", "评论"))
            return
        }
        // The input dialog is built once and reused; later calls only change its reply hint.
        if (null == bottomInputTextDialog) {
            bottomInputTextDialog = BottomInputTextDialog(requireContext(), R.style.InputDialog)
                .apply {
                    setOnTextSendListener(object : BottomInputTextDialog.OnTextSendListener {

                        override fun onTextSend(msg: String) {
                            postComment(msg)
                        }

                        override fun onTextChange(text: String) {
                            // Mirrors the typed text into the sheet's field so the draft stays
                            // visible after the input dialog closes.
                            edtComment?.text = text
                        }

                    })
                }
        }
        bottomInputTextDialog?.setReplyContent(replyContent)
        bottomInputTextDialog?.show()
    }

    /**
     * Fetches one page of top-level comments for noteId using the current value of page.
     */
    private fun loadComments() {
        val parameters = HashMap<String, Any>()
        parameters["current"] = page
        parameters["size"] = 20
        parameters["noteId"] = noteId
        parameters["userId"] = MyApplication.getUserInfo().uid
        ApiHelper.getLifeApi().queryNoteComments(parameters)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : DataObserver<LifeNoteCommentEntity>() {

                    override fun onSuccess(data: LifeNoteCommentEntity?) {
                        // Each record gets a fresh replyComments list seeded with at most the one
                        // preview reply the server sends, which is what the row shows until more
                        // replies are loaded.
                        data?.records?.forEach {
                            it.replyComments = ArrayList<LifeNoteCommentEntity.Record>()
                            if (null != it.replyComment) {
                                it.replyComments.add(it.replyComment)
                            }
                        }
                        // The first page replaces the data, hides the spinner and turns load-more
                        // off when fewer rows arrive than fill the screen.
                        if (page == 1) {
                            commentsAdapter.setNewData(data?.records)

                            pbLoading?.visibility = View.GONE

                            commentsAdapter.disableLoadMoreIfNotFullPage()
                        } else {
                            commentsAdapter.addData(data?.records ?: emptyList())
                            // A short page ends paging; for example, 13 records on page 3 means no
                            // page 4 is requested.
                            if ((data?.records?.size ?: 0) < 20) {
                                commentsAdapter.loadMoreEnd(true)
                            } else {
                                commentsAdapter.loadMoreComplete()
                            }
                        }
                    }

                    override fun onError(errorMsg: String?) {
                        if (!isAdded) return
                        ToastUtils.showCustomToast(requireContext(), errorMsg ?: "")
                        // Only paged loads roll back: if page 3 fails, page returns to 2, so the
                        // next scroll asks for 3 again.
                        if (page > 1) {
                            page--
                            commentsAdapter.loadMoreFail()
                        }
                    }
                })
    }

    /**
     * Loads the next 5 replies of one comment and appends them to its replyComments.
     */
    private fun loadCommentReply(clickView: View, position: Int) {
        // The "load more replies" view stays disabled until the request ends, which blocks
        // duplicate requests for the same page.
        clickView.isEnabled = false
        val item = commentsAdapter.data[position] as LifeNoteCommentEntity.Record
        val parameters = HashMap<String, Any>()
        // The comment's own page counter is advanced before the request and stepped back in
        // onError.
        item.page = item.page + 1
        parameters["current"] = item.page
        parameters["size"] = 5
        parameters["noteId"] = noteId
        parameters["id"] = item.id
        parameters["userId"] = MyApplication.getUserInfo().uid
        ApiHelper.getLifeApi().queryNoteCommentReplys(parameters)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : DataObserver<LifeNoteCommentEntity>() {

                    override fun onSuccess(data: LifeNoteCommentEntity?) {
                        if (!isAdded) return
                        clickView.isEnabled = true
                        // On the first reply page the preview reply added in loadComments is
                        // dropped, so it is not listed twice.
                        if (item.page == 1) {
                            item.replyComments.clear()
                        }
                        item.replyComments.addAll(data?.records ?: emptyList())
                        commentsAdapter.notifyItemChanged(position)
                    }

                    override fun onError(errorMsg: String?) {
                        if (!isAdded) return
                        item.page -= 1
                        ToastUtils.showCustomToast(requireContext(), errorMsg ?: "")
                        clickView.isEnabled = true
                    }
                })
    }

    /**
     * Posts either a top-level comment or a reply, depending on the reply target set by the click
     * handlers.
     */
    private fun postComment(content: String) {
        val parameters = HashMap<String, Any>()
        parameters["userId"] = MyApplication.getUserInfo().uid
        parameters["noteId"] = noteId
        parameters["content"] = content
        parameters["isreply"] = if (replyPosition > -1) 1 else 0
        if (replyPosition > -1) {
            // belongingCommentId is always the top-level comment's id. replyCommentId starts as
            // that same id and is replaced by the nested reply's id for second-level replies. For
            // example, with replyPosition 2 and replySubPosition 0, both ids come from data[2]
            // first, then replyCommentId becomes data[2].replyComments[0].id.
            parameters["replyCommentId"] = (commentsAdapter.data[replyPosition] as LifeNoteCommentEntity.Record).id
            //所属一级评论的id
            parameters["belongingCommentId"] = (commentsAdapter.data[replyPosition] as LifeNoteCommentEntity.Record).id
            //当replySubPosition大于-1的时候，回复的消息身份为二级评论
            if (replySubPosition > -1) {
                parameters["replyCommentId"] = (commentsAdapter.data[replyPosition] as LifeNoteCommentEntity.Record)
                        .replyComments[replySubPosition].id
            }
        }
        ApiHelper.getLifeApi().postComment(RequestBodyFactory.buildRequestBody(parameters))
                .compose(Transformer.switchSchedulers())
                .subscribe(object : DataObserver<LifeNoteCommentEntity.Record>() {
                    override fun onSuccess(data: LifeNoteCommentEntity.Record) {
                        if (!isAdded) return
                        // A returned disable of 0 is treated as rejected content: nothing is added
                        // and the draft text is kept.
                        if (data.disable == 0) {
                            ToastUtils.showCustomToast(requireContext(), "您的评论中包含不当的语句，请重新输入")
                            return
                        }
                        edtComment?.setText(R.string.empty_string)
                        // A reply goes to the head of its parent's replyComments, and the parent's
                        // reply count rises by one; a top-level comment is inserted at adapter
                        // index 0 with an empty reply list.
                        if (replyPosition > -1) {
                            (commentsAdapter.data[replyPosition] as LifeNoteCommentEntity.Record)
                                    .replyComments.add(0, data)
                            (commentsAdapter.data[replyPosition] as LifeNoteCommentEntity.Record).replyCommentNum += 1
                            commentsAdapter.notifyItemChanged(replyPosition)
                        } else {
                            tvCommentsCount?.text = String.format("共%d条评论", total)
                            data.replyComments = ArrayList()
                            commentsAdapter.addData(0, data)
                        }
                        // Replies and top-level comments both raise the header total.
                        total += 1
                        onCommentUpdateListener?.updateComment(total)
                        tvCommentsCount?.text = String.format("共%d条评论", total)
                        // The reply target is reset after a successful post. After a
                        // rejection or an error, resending still replies to the same comment.
                        replyPosition = -1
                        replySubPosition = -1
                    }

                    override fun onError(errorMsg: String?) {
                        if (!isAdded) return
                        ToastUtils.showCustomToast(requireContext(), errorMsg ?: "")
                    }
                })
    }

    /**
     * Toggles a like on a top-level comment, or on one of its replies when subPosition is above
     * -1.
     */
    private fun praise(clickView: View, position: Int, subPosition: Int) {
        clickView.isEnabled = false
        val item = commentsAdapter.data[position] as LifeNoteCommentEntity.Record
        val parameters = HashMap<String, Any>()
        parameters["userId"] = MyApplication.getUserInfo().uid
        parameters["praiseId"] = item.id
        // For a nested reply, praiseId is replaced by that reply's own id.
        if (subPosition > -1) {
            parameters["praiseId"] = item.replyComments[subPosition].id
        }
        ApiHelper.getLifeApi().praiseForComment(RequestBodyFactory.buildRequestBody(parameters))
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<DataModel>() {
                    override fun onSuccess(data: DataModel) {
                        clickView.isEnabled = true
                        // The like state flips locally only after the server accepts. For example,
                        // ispraised 0 with praisedNum 4 becomes 1 and 5, and a second tap turns it
                        // back to 0 and 4.
                        if (subPosition > -1) {
                            val subItem = item.replyComments[subPosition]
                            subItem.ispraised = if (subItem.ispraised == 1) 0 else 1
                            subItem.praisedNum = if (subItem.ispraised == 1) subItem.praisedNum + 1 else subItem.praisedNum - 1
                            // Replies are drawn inside their parent's row, so the parent position
                            // is the one redrawn.
                            commentsAdapter.notifyItemChanged(position)
                        } else {
                            item.ispraised = if (item.ispraised == 1) 0 else 1
                            item.praisedNum = if (item.ispraised == 1) item.praisedNum + 1 else item.praisedNum - 1
                            commentsAdapter.notifyItemChanged(position)
                        }
                    }

                    override fun onError(errorMsg: String?) {
                        if (!isAdded) return
                        ToastUtils.showCustomToast(requireContext(), errorMsg ?: "")
                        clickView.isEnabled = true
                    }
                })
    }

    companion object {
        /**
         * Packs the note id, starting total and disable flag into arguments; the lazy fields and
         * onActivityCreated read them back under the same keys.
         */
        fun newInstance(id: String, total: Int, disable: Int): CommentsDialog {
            return CommentsDialog().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putInt("total", total)
                    putInt("disable", disable)
                }
            }
        }
    }

    /**
     * Implemented by the host to learn the running comment total after each post.
     */
    interface OnCommentUpdateListener {
        fun updateComment(total: Int)
    }
}
