/*
 * Gives a new PublishTopicAdapter on each call, as a no-argument function object.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue

import com.obnolix.xiaoqinshenghuo.adapter.issue.PublishTopicAdapter

internal object PublishTopicAdapterFactory : () -> PublishTopicAdapter {
    override fun invoke(): PublishTopicAdapter {
        return PublishTopicAdapter()
    }
}
