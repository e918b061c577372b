/*
 * Inflates one happy-item layout per string; convert binds nothing, so the items only decide how
 * many rows appear.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R

class MallHappyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_mall_happy_item) {

    override fun convert(helper: BaseViewHolder, item: String?) {
    }
}
