/*
 * Supplies a fresh TimesAdapter each time it is invoked as a function.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import com.obnolix.xiaoqinshenghuo.adapter.service.TimesAdapter

object TimesAdapterFactory : () -> TimesAdapter {
    override fun invoke(): TimesAdapter {
        return TimesAdapter()
    }
}
