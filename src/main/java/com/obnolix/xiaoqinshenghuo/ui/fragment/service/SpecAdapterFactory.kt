/*
 * Supplies a fresh SpecAdapter each time it is invoked as a function.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import com.obnolix.xiaoqinshenghuo.adapter.service.SpecAdapter

object SpecAdapterFactory : () -> SpecAdapter {
    override fun invoke(): SpecAdapter {
        return SpecAdapter()
    }
}
