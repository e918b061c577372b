/*
 * Binds one child-category cell: it sets the name and loads advImage into the cover view through
 * GlideLoader. A null item passes null for both the name and the image URL.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.mall.MallClassifyEntity

internal class ClassifyDisplayAdapter :
    BaseQuickAdapter<MallClassifyEntity.Children, BaseViewHolder>(R.layout.layout_classify_display_item) {

    override fun convert(helper: BaseViewHolder, item: MallClassifyEntity.Children?) {
        helper.setText(R.id.tv_name, item?.name)
        GlideLoader.loadUrlImage(mContext,
            item?.advImage, helper.getView<ImageView>(com.tencent.qcloud.xiaozhibo.R.id.iv_cover))
    }
}
