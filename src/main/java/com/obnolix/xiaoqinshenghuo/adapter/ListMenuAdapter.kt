/*
 * Sizes each menu row so five fit across the screen: the width computed once here is applied to
 * ll_child on every bind, and the string item is not read.
 */
package com.obnolix.xiaoqinshenghuo.adapter

import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import kotlin.properties.Delegates

class ListMenuAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.layout_list_menu_item){

    private var itemWidth by Delegates.notNull<Int>()

    init {
        // Integer division, so a 1080 px screen gives 216 px.
        itemWidth = ScreenUtils.getScreenWidth() / 5
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        val child = helper.getView<LinearLayout>(R.id.ll_child)
        val child_params = child.layoutParams
        child_params.width = itemWidth
        child.layoutParams = child_params
    }
}
