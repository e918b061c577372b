/*
 * Binds activation-code entries into a two-layout list: type 0 uses the normal item layout and
 * type 1 the disabled one, as registered in init. convert first fills the fields both layouts
 * share (code, expiry, label text chosen by gift_type) and then sets the state stamps according to
 * itemType. The copy, activate and send buttons get child click listeners, so the host that
 * registers the adapter's child-click callback handles those taps.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.coupon.model.ActivationCode

class ActCodeAdapter : BaseMultiItemQuickAdapter<ActivationCode.DataDTO, BaseViewHolder>(null) {
    init {
        addItemType(0, R.layout.layout_act_code_item)
        addItemType(1, R.layout.layout_act_code_disable_item)

    }


    override fun convert(helper: BaseViewHolder, item: ActivationCode.DataDTO?) {

        helper.setText(R.id.code, "激活码:${item?.cdkey}")
            .setText(R.id.time, "有效期至:${item?.end_time}")
            .addOnClickListener(R.id.copy)
            .addOnClickListener(R.id.btn_act)
            .addOnClickListener(R.id.btn_send)
            .setText(R.id.show, when (item?.gifts?.gift_type) {
                0 -> "适用活动"
                1 -> "适用乐园"
                2 -> "适用饮品"
                3 -> "适用商品"
                4 -> "适用服务"
                else -> {
                    "查看礼包"
                }
            })
            .setGone(R.id.tag, item?.cdk_type != 0)
            .setText(R.id.tag, when (item?.gifts?.gift_type) {
                0 -> "活动"
                1 -> "乐园"
                2 -> "饮品"
                3 -> "商品"
                4 -> "服务"
                else -> {
                    ""
                }
            })


        when (item?.itemType) {
            // In the normal layout a value of 0 clears the image, so a recycled row does not keep
            // an earlier stamp. The button row is hidden once is_use is 1.
            0 -> {
                helper.setImageResource(R.id.iv_state, if (item?.time_status == 1 && item?.is_use == 0) {
                    R.mipmap.ic_act_code_jjgq
                } else {
                    0
                })
                    .setImageResource(R.id.iv_state_1, if (item?.is_use == 1) {
                        // share_status 2 wins over is_use. Example: is_use 1 with share_status 2
                        // shows the ic_act_code_yzs stamp, not ic_act_code_ydh.
                        if (item?.share_status == 2) R.mipmap.ic_act_code_yzs else R.mipmap.ic_act_code_ydh
                    } else {
                        if (item?.share_status == 2) R.mipmap.ic_act_code_yzs else 0
                    })
                    .setGone(R.id.ll_btn, 1 != item?.is_use)
            }
            // The disabled layout always shows the ic_act_code_ygq stamp and hides the buttons,
            // whatever the item's flags are.
            1 -> {
                helper.setImageResource(R.id.iv_state_1, R.mipmap.ic_act_code_ygq)
                    .setGone(R.id.ll_btn, false)

            }

        }

    }
}
