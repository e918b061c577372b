/*
 * On a successful request, opens a bottom dialog for choosing shop and delivery style with the
 * current SKU and its total price. It hands ZcDialogCallback to the dialog so the choice returns
 * to the fragment.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import android.view.Gravity
import com.obnolix.xiaoqinshenghuo.coupon.dialog.ChooseShopAndDeliveryStyleDialog2
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import okhttp3.ResponseBody

class ZcObserver(val fragment: GoodsInfoFragment) : CommonObserver<ResponseBody>() {
    override fun onSuccess(data: ResponseBody?) {
        // The total is unit price times num. For example, price "12.50" with num 2 gives 25.0. A
        // missing SKU counts as 0.00.
        val dialog = ChooseShopAndDeliveryStyleDialog2.newInstance(
            fragment.goodsId,
            fragment.info?.skuList?.getOrNull(fragment.currentSkuPosition)?.skuId ?: "",
            fragment.shopId, fragment.num, (fragment.info?.skuList?.getOrNull(fragment.currentSkuPosition)?.price
                ?: "0.00").toDouble() * fragment.num
        )
        dialog.setGravity(Gravity.BOTTOM)?.setOutCancel(false)
        dialog.setCallback(ZcDialogCallback(this))
        dialog?.show(fragment.childFragmentManager, "ChooseShopAndDeliveryStyleDialog2")
    }

    override fun onError(errorMsg: String?) {
    }
}
