/*
 * Backs a goods detail list that mixes row kinds, each a GoodsItemType whose type picks the layout
 * registered in init and the branch in convert. Callers build rows with the add methods, then push
 * comment data later through notifyComments, which edits the entry at position 0 in place and
 * redraws only that row. So addComment must be the first add for the comment row to sit at index
 * 0. Title rows get a layout but no binding.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.service.ServiceCommentAdapter
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.mall.GoodsCommentEntity
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

class GoodsInfoAdapter : BaseMultiItemQuickAdapter<GoodsItemType, BaseViewHolder>(null) {


    companion object {
        const val ITEM_TYPE_COMMENT = 1
        const val ITEM_TYPE_TEXT = 2
        const val ITEM_TYPE_PHOTO = 3
        const val ITEM_TYPE_TITLE = 4
    }


    init {

        addItemType(ITEM_TYPE_COMMENT, R.layout.layout_deatil_comment)
        addItemType(ITEM_TYPE_TEXT, R.layout.layout_detail_text)
        addItemType(ITEM_TYPE_PHOTO, R.layout.layout_detail_photo)
        addItemType(ITEM_TYPE_TITLE, R.layout.layout_detail_title)


    }

    override fun convert(helper: BaseViewHolder, item: GoodsItemType?) {

        when (helper.itemViewType) {

            ITEM_TYPE_COMMENT -> {

                // With 5 comments the header shows the count 5, tv_more becomes visible because 5
                // > 2, and ll_score shows because the list is not empty; with no comments it shows
                // the no-comment text and hides both.
                helper.setText(R.id.tv_comment, if (item?.comment?.comments?.size ?: 0 > 0) "商品评价（${item?.comment?.comments?.size}）" else "暂无评论")
                        .setText(R.id.tv_score, item?.comment?.score.toString())
                        .setGone(R.id.tv_more, item?.comment?.comments?.size ?: 0 > 2)
                        .setGone(R.id.ll_score, item?.comment?.comments?.isNotEmpty() == true)
                        .addOnClickListener(R.id.tv_more)

                val llTitle: LinearLayout = helper.getView(R.id.ll_comment_title)

                // The bottom padding is 5dp when comment rows follow and 10dp when the header
                // stands alone.
                if (item?.comment?.comments?.size ?: 0 > 0) {
                    llTitle.setPadding(0, 0, 0, ProjectUtils.dp2px(mContext, 5f).toInt())
                } else {
                    llTitle.setPadding(0, 0, 0, ProjectUtils.dp2px(mContext, 10f).toInt())
                }


                val rvComment: RecyclerView = helper.getView(R.id.rv_comment)
                val commentAdapter = ServiceCommentAdapter()
                // At most two comments are previewed; subList(0, 2) takes the first two of a
                // longer list.
                if (item?.comment?.comments?.size ?: 0 > 2) {
                    commentAdapter.setNewData(item?.comment?.comments?.subList(0, 2))
                } else {
                    commentAdapter.setNewData(item?.comment?.comments)
                }

                rvComment.adapter = commentAdapter
                rvComment.layoutManager = LinearLayoutManager(mContext)

            }

            ITEM_TYPE_TEXT -> {

                val tvContent: TextView = helper.getView(R.id.tv_content)
                tvContent.text = item?.text

                // Null or empty text removes all padding so the row adds no space; otherwise it
                // gets 12dp above and below.
                if (item?.text.isNullOrEmpty()) {
                    tvContent.setPadding(0, 0, 0, 0)
                } else {
                    tvContent.setPadding(0, ProjectUtils.dp2px(mContext, 12f).toInt(), 0, ProjectUtils.dp2px(mContext, 12f).toInt())
                }


            }

            ITEM_TYPE_PHOTO -> {


                GlideLoader.loadOriginalUrlImage(mContext, item?.photo, helper.getView(R.id.iv_photo))

            }

        }

    }

    fun addTitle() {

        addData(GoodsItemType(ITEM_TYPE_TITLE, null, "", ""))

    }

    /**
     * Seeds the row with an empty comment list, so it shows the no-comment header until
     * notifyComments supplies data.
     */
    fun addComment() {

        addData(GoodsItemType(ITEM_TYPE_COMMENT, GoodsComment(0, 0.0, emptyList()), "", ""))

    }

    fun addDetailText(data: String) {

        addData(GoodsItemType(ITEM_TYPE_TEXT, null, data, ""))

    }

    fun addDetailPhoto(data: String) {

        addData(GoodsItemType(ITEM_TYPE_PHOTO, null, "", data))

    }


    /**
     * If the entry at position 0 has no comment object, the score write is skipped, but the row is
     * still redrawn.
     */
    fun notifyComments(score: Double) {

        data[0].comment?.score = score

        notifyItemChanged(0)

    }

    /**
     * Count and list are replaced together before the rebind, so convert recomputes the header,
     * visibility and two-item preview from consistent data.
     */
    fun notifyComments(num: Int, comments: List<GoodsCommentEntity>) {

        data[0].comment?.num = num

        data[0].comment?.comments = comments

        notifyItemChanged(0)

    }


}
