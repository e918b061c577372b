/*
 * Renders note records as list cards, choosing the dark or light row layout once at construction
 * from isDark. Each bind fills the text fields and loads the cover and avatar through GlideLoader.
 * It then rebuilds the row's tag chips from the comma-separated topicNames string.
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

class LiveListAdapter(isDark: Boolean = true) : BaseQuickAdapter<NoteRecordEntity, BaseViewHolder>(
    if (isDark) R.layout.layout_live_list_item else R.layout.layout_live_list_light_item
) {
    override fun convert(helper: BaseViewHolder, item: NoteRecordEntity) {
        // A null createTime falls back to 0 and is multiplied by 1000 before formatTimestamp2, so
        // 1600 becomes 1600000. The address view is shown only when the address is non-empty.
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_create_time, ProjectUtils.formatTimestamp2((item.createTime ?: 0L) * 1000))
            .setText(R.id.tv_user_name, item.nickName)
            .setText(R.id.tv_address, item.address)
            .setGone(R.id.tv_address, !item.address.isNullOrEmpty())

        //加载图片
        GlideLoader.loadUrlImage(
            mContext, item.cover, helper.getView<View>(R.id.iv_cover) as ImageView
        )
        GlideLoader.loadAvatar(
            mContext,
            item.face,
            helper.getView<View>(R.id.iv_avatar) as ImageView
        )

        //标签
        val llTagContainer: LinearLayout = helper.getView(R.id.ll_tag_container)
        // Rows are recycled, so chips from the previously bound item must be removed first, or
        // tags from older items would pile up in this row.
        llTagContainer.removeAllViews()

        //设置标签
        if (!item.topicNames.isNullOrEmpty()) {
            //逗号分隔topics
            val topicsList: List<String> = item.topicNames?.split(",") ?: listOf()
            // Each comma-separated piece becomes one chip, and split does not trim. "a, b" gives
            // the chips "a" and " b", and "a,,b" gives an empty chip in the middle.
            for (i in topicsList.indices) {
                //add多个topic到ll
                val layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                // The margin and minimum sizes are converted from dp with dp2px, but the padding
                // below is 10 raw pixels.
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
