/*
 * Decides what happens after the user's points balance arrives for an order attempt. If the
 * balance is below the combined adult and child point cost, it offers a route to earn points.
 * Otherwise it places the order, asking for confirmation first when no money is due.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralHome
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog

class PlaceOrderClickObserver(private val fragment: PlaceOrderFragment, private val sku: ServerGoodsInfoEntity.ServerSku)
    : DataObserver<IntegralHome>() {
    override fun onSuccess(data: IntegralHome?) {
        // The reply can arrive after the fragment's view is gone; showing a dialog then would
        // touch a dead view.
        if (fragment.isDestroyView) {
            return
        }
        // A null reply counts as zero points. For example, 100 points against 60 adult plus 50
        // child points (110) opens the shortfall dialog.
        val totalPoint = data?.point ?: 0
        if (totalPoint < fragment.adultPoint + fragment.childPoint) {
            AlertDialog.newInstance("您当前积分不足!", "知道了", "获取积分").apply {
                setCallback { view ->
                    if (view != null && view.id == R.id.tv_done) {
                        // Only the tv_done button leads on, opening IntegralSignFragment with
                        // true; any other button just closes the dialog.
                        fragment.start(IntegralSignFragment.newInstance(true))
                    }
                }
                show(fragment.childFragmentManager, "AlertDialog")
            }
        } else {
            // Money is due only when the adult and child amounts add up to more than 0.0; exactly
            // 0.0 means the order is paid in points alone.
            if (fragment.adultAmount + fragment.childAmount == 0.0) {
                // Free exchange: ask for confirmation before placing the order
                AlertDialog.newInstance("是否确认兑换", "我再看看", "立即兑换").apply {
                    setCallback { view ->
                        if (view != null && view.id == R.id.tv_done) {
                            fragment.placeOrder(sku)
                        }
                    }
                    show(fragment.childFragmentManager, "AlertDialog")
                }
            } else {
                fragment.placeOrder(sku)
            }
        }
    }

    /**
     * A failed balance query changes nothing on screen.
     */
    override fun onError(errorMsg: String?) {}
}
