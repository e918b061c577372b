/*
 * Gives a new PublishMediaAdapter on each call, as a no-argument function object.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue

import com.obnolix.xiaoqinshenghuo.adapter.issue.PublishMediaAdapter

internal object PublishMediaAdapterFactory : () -> PublishMediaAdapter {
    override fun invoke(): PublishMediaAdapter {
        return PublishMediaAdapter()
    }
}
