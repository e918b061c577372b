/*
 * Runs when the shop and delivery dialog confirms. It opens CreateGoodsZCFragment with the
 * fragment's selected SKU, the chosen address, the quantity and the dialog's two values.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import com.obnolix.xiaoqinshenghuo.coupon.dialog.ChooseShopAndDeliveryStyleDialog2
import com.obnolix.xiaoqinshenghuo.coupon.model.Address

class ZcDialogCallback(private val zc: ZcObserver) : ChooseShopAndDeliveryStyleDialog2.Callback {

    override fun run(address: Address?, firstValue: Double, secondValue: Double) {
        zc.fragment.let {
            // getOrNull passes a null SKU when currentSkuPosition is out of range.
            it.start(CreateGoodsZCFragment.newInstance(it.info?.skuList?.getOrNull(it.currentSkuPosition), address, it.num, firstValue, secondValue))
        }
    }
}
