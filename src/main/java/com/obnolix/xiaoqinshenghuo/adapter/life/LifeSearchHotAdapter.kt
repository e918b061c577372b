/*
 * Binds ranked hot-search entries into rows through BaseQuickAdapter's convert callback, one
 * LifeHotSearchEntity per row. The row's adapter position sets three things: the rank number
 * shown, the rank's color and whether the separator dot appears.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.life.LifeHotSearchEntity

class LifeSearchHotAdapter(data: List<LifeHotSearchEntity>?) :
    BaseQuickAdapter<LifeHotSearchEntity, BaseViewHolder>(
        R.layout.layout_life_search_hot_item, data
    ) {
    override fun convert(helper: BaseViewHolder, item: LifeHotSearchEntity?) {
        // setGone shows a view when its flag is true. The icon view appears only for a non-empty
        // icon URL. The dot appears on every row except the last, so with 5 items positions 0 to 3
        // show it.
        helper.setText(R.id.tv_content, item?.written)
            .setText(R.id.tv_sort_num, (helper.adapterPosition + 1).toString())
            .setTextColor(
                R.id.tv_sort_num,
                when (helper.adapterPosition) {
                    // adapterPosition starts at 0 while the rank text is position + 1, so position
                    // 0 shows "1". Positions 0, 1 and 2 each get their own color, and all later
                    // ranks share the last one.
                    0 -> Color.parseColor("#FC2844")
                    1 -> Color.parseColor("#FF5B0D")
                    2 -> Color.parseColor("#FEA10D")
                    else -> Color.parseColor("#999999")
                }
            )
            .setGone(R.id.iv_flag, !item?.icon.isNullOrEmpty())
            .setGone(R.id.v_dot, helper.adapterPosition != data.size - 1)
        //加载icon
        GlideLoader.loadUrlImage(
            mContext, item?.icon,
            helper.getView<View>(R.id.iv_flag) as ImageView
        )

    }
}
