/*
 * Forwards a spec or quantity pick from the dialog to the fragment. It stores num and position
 * first, then runs the stock, SKU-binding and transfer-fee refreshes in that order.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.dialog.GoodsSpecDialog

internal class SpecPickListener(private val observer: QueryInfoObserver) : GoodsSpecDialog.OnSpecPickListener {
    override fun onPicked(position: Int, num: Int) {
        // 选择规格或数量以后，要重新查询库存
        observer.fragment.num = num
        observer.fragment.currentSkuPosition = position
        observer.fragment.queryStores()
        observer.fragment.bindSku()
        observer.fragment.queryTransferFree()
    }
}
