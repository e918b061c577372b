/*
 * Binds live-room goods rows in two layouts and lets the user toggle up to two goods into the
 * selection list read from GoodsPickerActivity. Row type 0 shows a single price. Row type 1 shows
 * two SKU prices with specs and a date range, except for goods of type 6, which show only the item
 * price. A tap on the row or its checkbox goes through handleCheck, which updates the item flag
 * and the list, redraws the row and notifies the activity. Outside that activity, each read of the
 * list returns a new empty list.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.live.GoodsPickerActivity
import com.obnolix.xiaoqinshenghuo.model.live.LiveGoodsEntity
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils

/**
 * @Desc:直播间商品加载列表适配器
 */
class LiveGoodsAdapter : BaseMultiItemQuickAdapter<LiveGoodsEntity, BaseViewHolder>(null) {

    /**
     * Each entity's item type picks the layout: 0 for the single-price row and 1 for the SKU and
     * date row.
     */
    init {
        addItemType(0, R.layout.layout_live_goods_item)
        addItemType(1, R.layout.layout_live_goods_item2)
    }

    override fun convert(helper: BaseViewHolder, item: LiveGoodsEntity?) {
        GlideLoader.loadUrlImage(mContext, item?.img, helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover))
        helper
                .setText(R.id.tv_goods_name, item?.goodsName)
                .setText(R.id.tv_payback, "￥${item?.payback}")
                .setText(R.id.tv_qz, item?.offsetPrice)
                .setText(R.id.cb_payback, "￥${item?.sprPrice}")
                .setGone(R.id.cb_share, !item?.sprPrice.isNullOrEmpty())
                .setGone(R.id.tvLabel, !item?.tags.isNullOrEmpty())
                .setText(R.id.tvLabel, item?.tags?.firstOrNull())
                .setChecked(R.id.cb_check, item?.isChecked ?: false)

        // Both the container and the checkbox route to handleCheck, so tapping either toggles the
        // same item.
        helper.getView<View>(R.id.ll_goods_container).setOnClickListener { handleCheck(helper, item) }
        helper.getView<View>(R.id.cb_check).setOnClickListener { handleCheck(helper, item) }

        //修补分享
        if (item?.sprPrice == "0.00" || item?.sprPrice == "0.0" || item?.sprPrice == "0") {
            // This runs after setGone, leaving the badge invisible but sized for share prices
            // written as zero.
            helper.setVisible(R.id.cb_share, false)
        }

        // Only view types 0 and 1 set a price, so any other type leaves the price views as bound
        // before.
        when (helper.itemViewType) {
            0 -> {
                helper.setText(R.id.tv_price, item?.price)
            }
            1 -> {
                // Goods that are not type 6 show the first two SKUs' prices and specs plus the
                // sTime～eTime range. The second SKU is used only when there are at least two.
                if (item?.type != 6) {
                    val goodsSkuEntity = item?.goodsSkuList?.firstOrNull()
                    val goodsSkuEntity2 = if ((item?.goodsSkuList?.size ?: 0) > 1) item?.goodsSkuList?.get(1) else null
                    helper.setGone(R.id.tv_date, true)
                            .setGone(R.id.tv_goods_type, true)
                            .setGone(R.id.tv_contact, true)
                            .setText(R.id.tv_price_adult, goodsSkuEntity?.price)
                            .setText(R.id.tv_contact, "/${goodsSkuEntity?.spec}")
                            .setText(R.id.tv_price_child, goodsSkuEntity2?.price)
                            .setText(R.id.tv_contact_type, "/${goodsSkuEntity2?.spec}")
                            .setText(R.id.tv_date, "${item?.sTime}～${item?.eTime}")
                } else {
                    // Type 6 hides the date, goods-type and contact views and puts the item's own
                    // price in the first price slot.
                    helper.setGone(R.id.tv_date, false)
                            .setGone(R.id.tv_goods_type, false)
                            .setGone(R.id.tv_contact, false)
                            .setText(R.id.tv_price_adult, item?.price)
                }
            }
        }
    }

    /**
     * Unchecking searches the list by goodsId, keeps the last match, removes it and clears the
     * flag. Checking adds the item only while fewer than two goods are selected. Otherwise it
     * shows a toast and leaves the item unchecked.
     */
    private fun handleCheck(helper: BaseViewHolder, item: LiveGoodsEntity?) {
        if (item?.isChecked == true) {
            var position = -1
            checkedGoods.forEachIndexed { index, liveGoodsEntity ->
                if (liveGoodsEntity.goodsId == item.goodsId) {
                    position = index
                }
            }
            // If no entry matched, position stays -1, nothing is removed and the item stays
            // checked.
            if (position > -1 && position < checkedGoods.size) {
                checkedGoods.removeAt(position)
                item.isChecked = false
            }
        } else {
            // Sizes 0 and 1 allow adding, and size 2 refuses a third item.
            if (checkedGoods.size < 2) {
                item?.isChecked = true
                item?.let { checkedGoods.add(it) }
            } else {
                item?.isChecked = false
                ToastUtils.showCustomToast(mContext, "最多添加2个商品!")
            }
        }
        // Redraws this row so the checkbox follows the new flag, then notifies the activity.
        notifyItemChanged(helper.adapterPosition)
        notifyParentDataChanged()
    }

    /**
     * When the context is GoodsPickerActivity, this returns that activity's checkedGoods.
     * Otherwise each read returns a new empty list, so additions are not kept.
     */
    private val checkedGoods: ArrayList<LiveGoodsEntity>
        get() {
            return if (mContext is GoodsPickerActivity)
                (mContext as GoodsPickerActivity).checkedGoods
            else
                arrayListOf()
        }

    /**
     * Does nothing when the adapter is not hosted by GoodsPickerActivity.
     */
    private fun notifyParentDataChanged() {
        if (mContext is GoodsPickerActivity) {
            (mContext as GoodsPickerActivity).notifyDataChange()
        }
    }
}
