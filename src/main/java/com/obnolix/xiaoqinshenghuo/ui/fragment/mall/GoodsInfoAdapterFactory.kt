/*
 * Singleton function object whose every invocation constructs and returns a fresh GoodsInfoAdapter
 * instance.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter.GoodsInfoAdapter

internal object GoodsInfoAdapterFactory : () -> GoodsInfoAdapter {
    override fun invoke(): GoodsInfoAdapter {
        return GoodsInfoAdapter()
    }
}
