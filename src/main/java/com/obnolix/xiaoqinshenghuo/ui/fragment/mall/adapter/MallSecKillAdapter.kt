/*
 * Lays out sale rows in one of two modes. When isFull is true, each row gets a quarter of the
 * screen width left after subtracting 56dp and 54dp. Otherwise the width is left alone and only
 * the margins change. Every row strikes through its original price.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

class MallSecKillAdapter(private var isFull: Boolean = true) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_mall_sec_kill_item) {


    override fun convert(helper: BaseViewHolder, item: String?) {

        val clLayout: View = helper.getView(R.id.cl)

        val layoutParams = clLayout.layoutParams

        val lp = layoutParams as RecyclerView.LayoutParams

        if (isFull) {

            // If dp2px gives 168 and 162 on a 1080px screen, the width is (1080 - 168 - 162) / 4 =
            // 187px; integer division drops the remainder.
            lp.width = (ScreenUtils.getScreenWidth() - ProjectUtils.dp2px(mContext, 56f).toInt() - ProjectUtils.dp2px(mContext, 54f).toInt()) / 4


        } else{

            lp.leftMargin  = ProjectUtils.dp2px(mContext, 10f).toInt()

            lp.rightMargin  = ProjectUtils.dp2px(mContext, 0f).toInt()

        }

        //原价的划线
        val tvOriginalPrice: TextView = helper.getView(R.id.tv_original_price)
        // Assigning paintFlags replaces any existing flags, so anti-aliasing is set again
        // alongside the strike-through.
        tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG



    }
}
