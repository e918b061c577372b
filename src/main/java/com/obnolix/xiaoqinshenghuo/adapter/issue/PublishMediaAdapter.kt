/*
 * Keeps the media grid of a post being composed, where type 0 is a trailing add tile, 1 a photo
 * and 2 a video. Photos go in before the add tile and a video goes in at the front. Each add sets
 * max and drops the add tile once the list reaches max + 1 entries, and removeMedia puts the tile
 * back. getRemainderCount reads max, so its result follows the last add call.
 */
package com.obnolix.xiaoqinshenghuo.adapter.issue

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.PublishMediaEntity
import com.obnolix.xiaoqinshenghuo.model.VideoMediaEntity
import com.obnolix.xiaoqinshenghuo.model.life.GoodsInfo

/**
 * @description 发布媒体资源adapter
 */
class PublishMediaAdapter : BaseQuickAdapter<PublishMediaEntity, BaseViewHolder>(R.layout.layout_publish_media_list_item) {

    /**
     * Limit on photo or video items; addPhotos sets it to 8 and addVideo sets it to 1.
     */
    var max = 8

    init {
        // type 0: add button, 1: image, 2: video
        addData(PublishMediaEntity(0))
    }

    override fun convert(helper: BaseViewHolder, item: PublishMediaEntity?) {
        when (item?.type) {
            1 -> {
                helper.setGone(R.id.iv_del, true)
                    .setGone(R.id.iv_play, false)
                    .addOnClickListener(R.id.iv_cover)
                    .addOnClickListener(R.id.iv_del)
                GlideLoader.loadUrlImage(mContext, item.image?.remoteImagePath, helper.getView(R.id.iv_cover))
            }
            0 -> helper.setImageResource(R.id.iv_cover, R.drawable.shape_life_photo_plus)
                .setGone(R.id.iv_del, false)
                .setGone(R.id.iv_play, false)
                .addOnClickListener(R.id.iv_cover)
            2 -> {
                helper.setGone(R.id.iv_del, false)
                    .setGone(R.id.iv_play, true)
                    .addOnClickListener(R.id.iv_cover)
                    .addOnClickListener(R.id.iv_del)
                GlideLoader.loadUrlImage(mContext, item.video?.remoteCoverPath, helper.getView(R.id.iv_cover))
            }
        }
    }

    //计算剩余的媒体资源数
    fun getRemainderCount(): Int {
        // Counts every entry that is not the add tile, so with max 8 and three photos it returns
        // 5.
        return max - data.filter { it.type != 0 }.size
    }

    fun addPhotos(photos: List<PublishMediaEntity>) {
        addData(data.size - 1, photos)
        max = 8
        // One add tile plus eight photos makes 9 entries, so the tile is dropped.
        if (data.size == max + 1) {
            remove(data.size - 1)
        }
    }

    fun addVideo(video: VideoMediaEntity?, goods: GoodsInfo? = null) {
        addData(0, PublishMediaEntity(2, null, video, goods))
        max = 1
        if (data.size == max + 1) {
            remove(data.size - 1)
        }
    }

    fun removeMedia(pos: Int) {
        remove(pos)
        // Appends the add tile unless the last entry already is one.
        if (data.isEmpty() || data[data.size - 1].type != 0) {
            addData(PublishMediaEntity(0))
        }
    }
}
