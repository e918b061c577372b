/*
 * Binds a mall goods entity to a product card: sales count, name, price or price range, offset
 * price, payback amount with a ¥ prefix, promotion tag and cover image. Amounts are formatted
 * through ProjectUtils and the cover loads through GlideLoader.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.mall.MallGoodsEntity
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

class MallSubAdapter : BaseQuickAdapter<MallGoodsEntity, BaseViewHolder>(R.layout.item_home_fragment_new) {


    override fun convert(helper: BaseViewHolder, item: MallGoodsEntity?) {

        helper.setText(R.id.tv_sales, "销量: ${item?.buyCount}")
                .setText(R.id.tv_title, item?.name)
                .setText(R.id.tv_price,
                        if (item?.minPrice == item?.maxPrice) ProjectUtils.buildAmount2Int(item?.minPrice ?: 0.0).toString()
                        else "${ProjectUtils.buildAmount2Int(item?.minPrice ?: 0.0)}～${ProjectUtils.buildAmount2Int(item?.maxPrice ?: 0.0)}"
                )
                .setText(R.id.tv_old_price, ProjectUtils.scaleAmount(item?.offsetPrice))
                .setText(R.id.tv_guijisui_money, "¥" + ProjectUtils.scaleAmount(item?.payback ?: 0.0))
                .setImageResource(R.id.iv_tag, when (item?.promotionsType) {
                    0 -> R.mipmap.img_ms
                    1 -> R.mipmap.img_mj
                    2 -> R.mipmap.img_tg
                    3 -> R.mipmap.img_tj
                    else -> 0
                })
                .setGone(R.id.item_fxhb_flag, false)

        GlideLoader.loadUrlImage(mContext, item?.thumbnail, helper.getView(R.id.iv_cover))


    }
}
