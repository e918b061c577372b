/*
 * Binds notes to topic grid cells that show a cover picture, with a play icon for video notes.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity

import org.json.JSONArray

class TopicNoteAdapter : BaseQuickAdapter<NoteRecordEntity, BaseViewHolder>(R.layout.layout_topic_note_list_item) {
    override fun convert(helper: BaseViewHolder, item: NoteRecordEntity?) {
        // The play icon shows only for type 2; a null item hides it.
        helper.setGone(R.id.iv_play,item?.type==2)
        // Type 1 reads imageUrl from the first object of the datajson array; empty, unparsable or
        // objectless data gives an empty URL. Type 2 uses cover, and any other type or a null item
        // gives an empty URL.
        GlideLoader.loadUrlImage(mContext,
                when (item?.type) {
                    1 -> {
                        if (item.datajson.isNullOrEmpty()) "" else
                            try {
                                JSONArray(item.datajson).optJSONObject(0).optString("imageUrl")
                            }catch (e:Exception){
                                ""
                            }
                    }
                    2 -> item.cover
                    else ->{
                        ""
                    }
                }
                , helper.getView(R.id.iv_cover))
    }
}
