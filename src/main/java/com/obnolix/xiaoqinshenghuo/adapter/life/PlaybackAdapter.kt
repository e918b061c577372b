/*
 * Renders playback records as cards with a view count, formatted time, cover image and tag chips.
 * The chips are built from the comma-separated topics field the same way the live list builds
 * them, but this adapter reads topics and formats with formatTimestamp.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

class PlaybackAdapter : BaseQuickAdapter<NoteRecordEntity, BaseViewHolder>(
    R.layout.layout_playback_list_item
) {
    override fun convert(helper: BaseViewHolder, item: NoteRecordEntity) {
        // browseNum goes through ProjectUtils.formatNumber. A null createTime becomes 0, then is
        // multiplied by 1000 before formatting.
        helper.setText(R.id.tv_view_count,ProjectUtils.formatNumber(item.browseNum))
            .setText(R.id.tv_create_time, ProjectUtils.formatTimestamp((item.createTime ?: 0L) * 1000))

        //加载图片
        GlideLoader.loadUrlImage(
            mContext, item.cover, helper.getView<View>(R.id.iv_cover) as ImageView
        )

        //标签
        val llTagContainer: LinearLayout = helper.getView(R.id.ll_tag_container)
        // The row may be a recycled one, so old chips are cleared before new ones are added.
        llTagContainer.removeAllViews()

        //设置标签
        if (!item.topics.isNullOrEmpty()) {
            //逗号分隔topics
            val topicsList: List<String> = item.topics?.split(",") ?: listOf()
            // There is one chip per split piece, without trimming. "x,y" gives two chips, and a
            // trailing comma adds an empty chip.
            for (i in topicsList.indices) {
                //add多个topic到ll
                val layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                // The margin and minimum sizes are dp values converted by dp2px, while the padding
                // is 10 raw pixels.
                layoutParams.rightMargin = ProjectUtils.dp2px(mContext, 10f).toInt()
                val topicTv = TextView(mContext)
                topicTv.text = topicsList[i]
                topicTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                topicTv.textSize = 12f
                topicTv.setPadding(10, 0, 10, 0)
                topicTv.setBackgroundResource(R.drawable.shape_tag_bg)
                topicTv.gravity = Gravity.CENTER
                topicTv.minHeight = ProjectUtils.dp2px(mContext, 18.0f).toInt()
                topicTv.minWidth = ProjectUtils.dp2px(mContext, 40.0f).toInt()
                llTagContainer.addView(topicTv, layoutParams)
            }
        }

    }
}
