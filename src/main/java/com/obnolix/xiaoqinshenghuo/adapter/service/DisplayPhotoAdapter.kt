/*
 * Shows a fixed list of photo URLs that is supplied at construction, loading each string into
 * iv_photo through GlideLoader.
 */
package com.obnolix.xiaoqinshenghuo.adapter.service

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader

class DisplayPhotoAdapter(data: List<String>):BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_display_photo_item,data){
    override fun convert(helper: BaseViewHolder, item: String?) {
        GlideLoader.loadUrlImage(mContext, item, helper.getView(R.id.iv_photo))
    }
}
