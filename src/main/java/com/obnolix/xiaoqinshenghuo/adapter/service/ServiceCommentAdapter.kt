/*
 * Binds one comment row: text, author, date, spec, star rating, avatar, a horizontal photo strip
 * and an optional reply. Each bind gives the photo strip a new DisplayPhotoAdapter built from the
 * comma-separated images string.
 */
package com.obnolix.xiaoqinshenghuo.adapter.service

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.mall.GoodsCommentEntity
import com.obnolix.xiaoqinshenghuo.widget.RatingBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *Desc 商品评论Adapter
 */
class ServiceCommentAdapter(private val showDivider: Boolean = false) :
    BaseQuickAdapter<GoodsCommentEntity, BaseViewHolder>(R.layout.layout_service_comment_item) {

    override fun convert(helper: BaseViewHolder, item: GoodsCommentEntity?) {
        helper.setText(R.id.tv_content, item?.content)
            .setText(R.id.tv_nick_name, item?.memberName)
            .setText(R.id.tv_date, SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(Date((item?.createTime ?: 0L) * 1000)))
            .setText(R.id.tv_standard, item?.specText)
            .setGone(R.id.view_div_, helper.adapterPosition != data.size - 1)
            .setGone(R.id.view_div__, showDivider)
        helper.getView<RatingBar>(R.id.rb).setRating(item?.goodsScore ?: 0)
        GlideLoader.loadAvatar(mContext, item?.memberFace, helper.getView(R.id.iv_header))
        helper.getView<RecyclerView>(R.id.rv_display_photo).run {
            adapter = DisplayPhotoAdapter(item?.images?.split(",") ?: listOf())
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }
        // The strip is hidden when images is null or empty, though its adapter is still set.
        helper.setGone(R.id.rv_display_photo, !item?.images.isNullOrEmpty())
        // The reply block is hidden when there is no reply, so a recycled row never keeps an old
        // one.
        if (item?.reply != null) {
            helper.setGone(R.id.ll_reply, true)
                .setText(R.id.tv_reply, item.reply?.content)
        } else {
            helper.setGone(R.id.ll_reply, false)
        }
    }

}
