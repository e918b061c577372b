/*
 * Handles the goods-detail query result for GoodsInfoFragment by writing the returned entity into
 * the fragment's views, banner, adapter and state. Both callbacks stop the pull-to-refresh, but
 * only while the fragment's view still exists. On success it stores the entity and fills the
 * price, sales, points and payback fields. It switches between the points and cash layouts by
 * isPoint, appends detail content, rebuilds the spec dialog wired to SpecPickListener and picks a
 * default SKU. Every SKU choice sets currentSkuPosition before calling queryStores and then
 * bindSku.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.mall.GoodsInfoEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter.GoodsItemType
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.dialog.GoodsSpecDialog
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

class QueryInfoObserver internal constructor(val fragment: GoodsInfoFragment) : DataObserver<GoodsInfoEntity>() {
    override fun onError(errorMsg: String) {
        // This check must come before any view access, because fragment.view!! throws once the
        // view is gone. On error, the only other work is stopping the refresh.
        if (fragment.isDestroyView) {
            return
        }
        fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
    }

    override fun onSuccess(data: GoodsInfoEntity?) {
        if (fragment.isDestroyView) {
            return
        }
        fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()

        // The SKU selection below reads fragment.info rather than data, so this assignment must
        // come first.
        fragment.info = data

        // 轮播图
        fragment.bannerView.setDatas(data?.galleryList?.map { it.big })
        // The counter starts at 1 over bannerView.realCount, so a realCount of 5 shows "1/5".
        fragment.bannerView.setCurrentItem(1, false)
        fragment.view!!.findViewById<TextView>(R.id.tv_banner_number).text = "1/${fragment.bannerView.realCount}"

        // 商品标题
        fragment.view!!.findViewById<TextView>(R.id.tv_sale_price).text =
            "${if (data?.min_price == data?.max_price) "${ProjectUtils.buildAmount2Int(data?.min_price)}" else "${ProjectUtils.buildAmount2Int(data?.min_price)}～${ProjectUtils.buildAmount2Int(data?.max_price)}"}"
        // Both price lines show one amount when min equals max, and "min～max" otherwise. For min
        // 10 and max 20 the text is "10～20" if buildAmount2Int returns them unchanged. Only the
        // original price gets the ￥ prefix and the strike-through paint.
        fragment.view!!.findViewById<TextView>(R.id.tv_original_price).text =
            "￥${if (data?.min_origin_price == data?.max_origin_price) "${ProjectUtils.buildAmount2Int(data?.min_origin_price)}" else "${
                ProjectUtils.buildAmount2Int(data?.min_origin_price)
            }～${ProjectUtils.buildAmount2Int(data?.max_origin_price)}"}"
        fragment.view!!.findViewById<TextView>(R.id.tv_original_price).paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        fragment.view!!.findViewById<TextView>(R.id.tv_goods_title).text = data?.goodsName
        fragment.view!!.findViewById<TextView>(R.id.tv_subtitle).text = data?.simpleIntro
        fragment.view!!.findViewById<TextView>(R.id.tv_diamonds).text = "${ProjectUtils.scaleAmount(data?.offsetPrice)}"
        fragment.view!!.findViewById<TextView>(R.id.tv_sale_count).text = "销量${data?.buyCount}"
        fragment.view!!.findViewById<TextView>(R.id.tv_sale_count_ms).text = "销量${data?.buyCount}"
        fragment.view!!.findViewById<TextView>(R.id.tv_diamonds_bottom).text =
            "${ProjectUtils.scaleAmount(data?.offsetPrice)}"
        fragment.view!!.findViewById<TextView>(R.id.tv_payback).text = "￥${ProjectUtils.scaleAmount(data?.payback)}"

        val pointNum = data?.pointNum ?: 0
        fragment.view!!.findViewById<TextView>(R.id.tv_point).text = "${pointNum}积分"
        fragment.view!!.findViewById<TextView>(R.id.tv_jf_sale_count).text = "销量${data?.buyCount}"
        fragment.view!!.findViewById<TextView>(R.id.tv_point_price).text =
            ProjectUtils.buildPointPriceSpan("+￥${ProjectUtils.scaleAmount(data?.pointPrice)}")
        // The extra cash part shows only in points mode, and only when pointPrice is not the
        // literal string "0.0" or "0.00". A null pointPrice passes both checks.
        fragment.view!!.findViewById<TextView>(R.id.tv_point_price).visibility =
            if (fragment.isPoint && data?.pointPrice != "0.0" && data?.pointPrice != "0.00") View.VISIBLE else View.GONE
        // Points mode hides the cash price, original price and payback rows, and the else branch
        // reverses each of these settings.
        if (fragment.isPoint) {
            fragment.view!!.findViewById<LinearLayout>(R.id.ll_point).visibility = View.VISIBLE
            fragment.view!!.findViewById<LinearLayout>(R.id.ll_price).visibility = View.GONE
            fragment.view!!.findViewById<LinearLayout>(R.id.ll_price_original).visibility = View.GONE
            fragment.view!!.findViewById<TextView>(R.id.tv_sale_count_ms).visibility = View.VISIBLE
            fragment.view!!.findViewById<LinearLayout>(R.id.ll_payback).visibility = View.GONE
            fragment.view!!.findViewById<LinearLayout>(R.id.ll_integral).visibility =
                if (pointNum > 0) View.VISIBLE else View.GONE
            fragment.view!!.findViewById<TextView>(R.id.tv_integral_most).text = "可使用${pointNum}积分兑换"
            fragment.view!!.findViewById<TextView>(R.id.tv_sale_count_ms).visibility = View.GONE
        } else {
            fragment.view!!.findViewById<LinearLayout>(R.id.ll_point).visibility = View.GONE
            fragment.view!!.findViewById<LinearLayout>(R.id.ll_price).visibility = View.VISIBLE
            fragment.view!!.findViewById<LinearLayout>(R.id.ll_price_original).visibility = View.VISIBLE
            fragment.view!!.findViewById<TextView>(R.id.tv_sale_count_ms).visibility = View.GONE
            fragment.view!!.findViewById<LinearLayout>(R.id.ll_payback).visibility = View.VISIBLE
        }

        // 商品评价
        fragment.goodsInfoAdapter.notifyComments(data?.goodsScore ?: 0.0)

        // 图文详情
        val types = fragment.goodsInfoAdapter.data
        // Detail text and photos are appended only when the adapter holds no item of type 2. Every
        // item is cast to GoodsItemType, so any other kind of item throws here.
        val firstType = types.firstOrNull { (it as GoodsItemType).type == 2 }
        if (firstType == null) {
            fragment.goodsInfoAdapter.addDetailText(data?.intro ?: "")
            // Blank entries are dropped, so "a.jpg,,b.jpg" adds two photos.
            data?.introImg?.split(",")?.filter { it.isNotEmpty() }?.forEach { fragment.goodsInfoAdapter.addDetailPhoto(it) }
        }

        // 规格弹窗
        fragment.goodsSpecDialog =
            GoodsSpecDialog.newInstance(data, fragment.skuId, fragment.isPoint).apply {
                setGravity(Gravity.BOTTOM).setOutCancel(false)
            }
        // The dialog is rebuilt on every success. Its picks call back through SpecPickListener,
        // which holds this observer to reach the fragment.
        fragment.goodsSpecDialog?.onSpecPickListener = SpecPickListener(this)

        fragment.displayZcView()

        // A single SKU is chosen outright, even if its id differs from fragment.skuId. Zero SKUs
        // fall into the else branch and select nothing.
        val skuSize = fragment.info?.skuList?.size ?: 0
        if (skuSize == 1) {
            // 如果整个商品只有一个规格，那么默认选中这个规格
            fragment.currentSkuPosition = 0
            fragment.queryStores()
            fragment.bindSku()
        } else {
            // return@run leaves the loop at the first SKU whose skuId matches, so later duplicates
            // are ignored.
            run {
                fragment.info?.skuList?.forEachIndexed { index, skuInfo ->
                    if (skuInfo.skuId == fragment.skuId) {
                        fragment.currentSkuPosition = index
                        fragment.queryStores()
                        fragment.bindSku()
                        return@run
                    }
                }
            }
            // The fallback runs only while currentSkuPosition is still -1 after the id search. A
            // null promoType never lies in 0..3, and if no SKU qualifies, neither queryStores nor
            // bindSku runs.
            if (fragment.currentSkuPosition == -1) {
                run {
                    fragment.info?.skuList?.forEachIndexed { index, skuInfo ->
                        // 否则选中第一个促销类型在0..3之间的规格
                        if ((0..3).contains(skuInfo.promoSku?.promoType)) {
                            fragment.currentSkuPosition = index
                            fragment.queryStores()
                            fragment.bindSku()
                            return@run
                        }
                    }
                }
            }
        }
    }
}
