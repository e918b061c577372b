/*
 * Binds each PromoGoodsEntity into an item_full_j row for a BaseQuickAdapter list. It fills sales,
 * title, promo price and promoQz as given, and formats the share price through
 * ProjectUtils.buildAmount2Int with a ¥ prefix. It prefixes the original price with ¥ and loads
 * the thumbnail through GlideLoader. When item is null, the templated fields render the text
 * "null".
 */
package com.obnolix.xiaoqinshenghuo.promotion.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.mall.PromoGoodsEntity
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

class FullJAdapter : BaseQuickAdapter<PromoGoodsEntity, BaseViewHolder>(R.layout.item_full_j) {
    override fun convert(helper: BaseViewHolder, item: PromoGoodsEntity?) {
        helper.setText(R.id.tv_sales, "销量: ${item?.buyCount}")
            .setText(R.id.tv_title, item?.goodsName)
            .setText(R.id.full_j_price, item?.promoPrice)
            .setText(R.id.full_j_sb, item?.promoQz)
            .setText(R.id.full_j_share, "¥${ProjectUtils.buildAmount2Int(item?.promoSharePrice)}")
            .setText(R.id.tv_original_price, "¥${item?.originPrice}")
        GlideLoader.loadUrlImage(mContext, item?.thumbnail, helper.getView(R.id.iv_cover))
        val oldPriceTv = helper.getView<TextView>(R.id.tv_original_price)
        // Assigning replaces every existing paint flag, so anti-aliasing is set again next to
        // strike-through.
        oldPriceTv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
