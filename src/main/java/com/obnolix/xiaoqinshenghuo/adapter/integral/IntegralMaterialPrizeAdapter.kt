/*
 * Shows material prize rows with a cancel button and a progress section that can be collapsed; the
 * string item is not read.
 */
package com.obnolix.xiaoqinshenghuo.adapter.integral

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R

class IntegralMaterialPrizeAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.layout_integral_material_prize_item) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        // Clicks on tv_cancel go to whatever OnItemChildClickListener is set on the adapter.
        helper.addOnClickListener(R.id.tv_cancel)
        val ivView = helper.getView<ImageView>(R.id.iv_progress)
        val llProgressView = helper.getView<LinearLayout>(R.id.ll_progress)
        ivView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The expanded state lives in the visibility of ll_progress: when visible it
                // collapses and shows the down arrow, otherwise it expands and shows the up arrow.
                if (llProgressView.visibility==View.VISIBLE){
                    llProgressView.visibility = View.GONE
                    ivView.setImageResource(R.mipmap.ic_prize_progress_down)
                }else{
                    llProgressView.visibility = View.VISIBLE
                    ivView.setImageResource(R.mipmap.ic_prize_progress_up)
                }
            }
        })
    }

}
