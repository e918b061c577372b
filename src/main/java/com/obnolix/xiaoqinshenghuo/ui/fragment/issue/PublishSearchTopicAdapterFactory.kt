/*
 * Gives a new PublishSearchTopicAdapter on every call, for code that takes a no-argument function.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue

import com.obnolix.xiaoqinshenghuo.adapter.issue.PublishSearchTopicAdapter

internal object PublishSearchTopicAdapterFactory : () -> PublishSearchTopicAdapter {
    override fun invoke(): PublishSearchTopicAdapter {
        return PublishSearchTopicAdapter()
    }
}
