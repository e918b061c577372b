/*
 * Binds gift-flower rows with thumbnail, name, coin and diamond prices, and a votes-per-flower
 * ratio. Only the checked item gets the highlighted background, since other rows get resource 0,
 * and only the checked item shows a stepper. Stepper changes are written back into the item. A tap
 * on the stepper value reports the row position and value through callback.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftEntity
import com.obnolix.xiaoqinshenghuo.widget.LiveFlowerStepper

/**
 * @Desc:赠镖-花朵适配器
 *
 */
class LiveFlowerAdapter : BaseQuickAdapter<LiveGiftEntity, BaseViewHolder>(R.layout.layout_live_flower_item) {
    /**
     * The owner sets this. It receives the adapter position at tap time and the stepper value, and
     * while it is null, taps do nothing.
     */
    var callback: ((position: Int, value: Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: LiveGiftEntity?) {
        GlideLoader.loadUrlImage(mContext, item?.thumbnail, helper.getView(R.id.iv_flower))
        // A diamond price whose text ends in 0 is shown as an integer, so 5.0 becomes 5 while 5.5
        // stays 5.5. The coin value is truncated.
        helper
                .setBackgroundRes(R.id.layout_container, if (item?.isChecked == true) R.drawable.shape_live_flower_item_bg else 0)
                .setText(R.id.tv_flower_name, item?.goodsName)
                .setText(R.id.tv_flower_coin, "${item?.coin?.toInt()}")
                .setText(R.id.tv_flower_diamond, if (item != null && item.offsetPrice.toString().endsWith("0")) item.offsetPrice.toInt().toString() else item?.offsetPrice.toString())
                .setText(R.id.tv_flower_ratio, "1朵=${item?.votesNumber}票")

        //步进器
        helper.getView<LiveFlowerStepper>(R.id.stepper).apply {
            // Falls back to 1 when the item is null or no value is stored.
            value = item?.value ?: 1
            // INVISIBLE rather than GONE keeps the stepper's space, so checked and unchecked rows
            // lay out alike.
            visibility = if (item?.isChecked == true) View.VISIBLE else View.INVISIBLE
            // Each bind sets a new listener that captures the item bound now, so a recycled
            // stepper updates that item.
            setOnStepperValueListener(object : LiveFlowerStepper.OnStepperValueListener {
                override fun onValueChanged(value: Int) {
                    item?.value = value
                }

                override fun onValueClicked(value: Int) {
                    callback?.invoke(helper.adapterPosition, value)
                }
            })
        }
    }
}
