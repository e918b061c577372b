/*
 * Handles a tap on a spec row: it records the position and binds that row's SKU into
 * PlaceOrderFragment.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import com.obnolix.xiaoqinshenghuo.adapter.service.SpecAdapter
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity

class SpecPositionListener(private val adapter: SpecAdapter, private val fragment: PlaceOrderFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The position is stored before bindSku runs, so bindSku already sees the new position.
        fragment.currentSkuPosition = position
        fragment.bindSku(adapter.data[position])
    }
}
