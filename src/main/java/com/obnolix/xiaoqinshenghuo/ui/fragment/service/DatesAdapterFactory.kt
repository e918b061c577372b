/*
 * Supplies a fresh DatesAdapter each time it is invoked as a function.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import com.obnolix.xiaoqinshenghuo.adapter.service.DatesAdapter

object DatesAdapterFactory : () -> DatesAdapter {
    override fun invoke(): DatesAdapter {
        return DatesAdapter()
    }
}
