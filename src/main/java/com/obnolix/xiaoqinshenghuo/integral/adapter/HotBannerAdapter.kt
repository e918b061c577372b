/*
 * Binds hot points-goods items into a banner. Each page shows the points cost, the cash part of
 * the price and a large image. A zero cash part switches the price view to a struck-through grey
 * original price.
 */
package com.obnolix.xiaoqinshenghuo.integral.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralHome
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * 类功能：热销积分商品
 */
class HotBannerAdapter(data: List<IntegralHome.HotsDTO>) : BannerAdapter<IntegralHome.HotsDTO, BaseViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // The parent is asserted non-null before BannerUtils inflates the item layout from it.
        val view = BannerUtils.getView(parent!!, R.layout.item_hot_point_goods)
        return BaseViewHolder(view)
    }

    override fun onBindView(holder: BaseViewHolder, data: IntegralHome.HotsDTO?, position: Int, size: Int) {
        // The price text set here is always replaced by one of the branches below.
        holder.setText(R.id.price, "+¥" + data?.point_price)
                    ?.setText(R.id.jf, data?.point)
        val price1 = holder.getView<TextView>(R.id.price)
        // This is a plain string comparison. Only "0.0" or "0.00" count as zero, so a value like
        // "0" takes the else branch and shows "+￥0".
        if (data?.point_price == "0.0" || data?.point_price == "0.00") {
            price1.text = "￥" + data?.price
            price1.setTextColor(Color.parseColor("#999999"))
            // The paint flags are set in both branches because holders are reused. Without the
            // reset, a struck-through price would carry over to the next item.
            price1.paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            price1.text = "+￥" + data?.point_price
            price1.setTextColor(Color.parseColor("#ffeb3b17"))
            price1.paintFlags = Paint.ANTI_ALIAS_FLAG
        }
        val imageView = holder.getView<ImageView>(R.id.img)
        GlideLoader.loadUrlImage(imageView.context,data?.big,imageView)
    }

}
