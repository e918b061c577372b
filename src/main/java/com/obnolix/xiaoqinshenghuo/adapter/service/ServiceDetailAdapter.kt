/*
 * Renders service details as a mixed list of photo rows and text rows, starting with no data.
 */
package com.obnolix.xiaoqinshenghuo.adapter.service

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.service.DetailEntity

/**
 *Desc 服务详情
 */
class ServiceDetailAdapter : BaseMultiItemQuickAdapter<DetailEntity, BaseViewHolder>(null) {

    /**
     * Type 0 maps to the photo layout and type 1 to the text layout. convert binds by the same
     * codes, so any other type or a null item binds nothing.
     */
    init {
        addItemType(0, R.layout.layout_detail_photo)
        addItemType(1, R.layout.layout_detail_text)
    }

    override fun convert(helper: BaseViewHolder, item: DetailEntity?) {
        when(item?.type){
            0->{
                GlideLoader.loadOriginalUrlImage(mContext,item?.photo,helper.getView(R.id.iv_photo))
            }
            1->{
                helper.setText(R.id.tv_content,item?.text)
            }
        }
    }
}
