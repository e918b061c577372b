/*
 * Binds note records to a grid cell that shows a picture, with a play icon for some types, and
 * opens a detail screen when the picture is tapped. convert first fills the cell by the record's
 * type, then attaches a click listener that picks the target fragment by the same type. Navigation
 * does not happen here: the new fragment is wrapped in a StartBrotherEvent and sent through
 * EventBusUtil with START_FRAGMENT_IN_MAIN.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment

import org.json.JSONArray

/**
 * 推荐二级类型数据适配器
 * 兼容图片、小视频
 */
class RecommendSubAdapter(data: List<NoteRecordEntity>)
    : BaseQuickAdapter<NoteRecordEntity, BaseViewHolder>(R.layout.layout_recommend_sub_item, data) {

    override fun convert(helper: BaseViewHolder, item: NoteRecordEntity?) {
        item?.let {
            when(item.type){
                1->{
                    helper.setGone(R.id.iv_play,false)
                    // Type 1 takes its picture from datajson, a JSON array whose first object
                    // holds imageUrl. A null or empty datajson passes an empty URL. Text that is
                    // not a JSON array, or an array with no object at index 0, also passes an
                    // empty URL, through the catch.
                    GlideLoader.loadUrlImage(mContext,
                            if (item.datajson.isNullOrEmpty()) "" else
                                try {
                                    JSONArray(item.datajson).optJSONObject(0).optString("imageUrl")
                                }catch (e:Exception){
                                    ""
                                }
                            , helper.getView(R.id.iv_photo))
                }
                2->{
                    helper.setGone(R.id.iv_play,true)
                    GlideLoader.loadUrlImage(mContext,item.cover,helper.getView(R.id.iv_photo))
                }
                // Type 3 shows the play icon but loads no picture, and tapping it opens nothing.
                3->{
                    helper.setGone(R.id.iv_play,true)
                }
                else->{}
            }
        }
        // The listener is attached even for a null item; the null check runs at tap time, so the
        // tap then does nothing.
        helper.getView<View>(R.id.iv_photo)?.setOnClickListener {
            item?.let {
                when(item.type){
                    1->{
                        val photoFragment = DiscoverTypePhotoFragment.newInstance(item.id)
                        val startBrotherEvent = StartBrotherEvent(photoFragment)
                        EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN,startBrotherEvent))
                    }
                    // Type 2 hands the whole record, not just its id, to the video screen as a
                    // single-note TiktokArgs.
                    2->{
                        val args = TiktokArgs(TiktokArgs.TIKTOK_TYPE_SINGLE_NOTES)
                        args.note = item
                        val fragment = TikTokFragmentFragment.newInstance(args)
                        val startBrotherEvent = StartBrotherEvent(fragment)
                        EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN,startBrotherEvent))
                    }
                }
            }
        }
    }
}
