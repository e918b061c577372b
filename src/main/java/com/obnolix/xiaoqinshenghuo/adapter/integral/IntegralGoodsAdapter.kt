/*
 * Inflates layout_integral_goods_item once per string item; convert sets nothing, so every row
 * shows the layout as inflated.
 */
package com.obnolix.xiaoqinshenghuo.adapter.integral

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R

class IntegralGoodsAdapter :BaseQuickAdapter<String,BaseViewHolder>(R.layout.layout_integral_goods_item){
    override fun convert(helper: BaseViewHolder, item: String?) {
    }

}
