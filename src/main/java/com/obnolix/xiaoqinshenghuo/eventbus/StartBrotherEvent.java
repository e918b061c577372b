/*
 * Carries the BaseSupportFragment to start, in a public mutable field set by the constructor.
 */
package com.obnolix.xiaoqinshenghuo.eventbus;

import com.obnolix.xiaoqinshenghuo.base.BaseSupportFragment;

public class StartBrotherEvent {
    public StartBrotherEvent(BaseSupportFragment targetFragment) {
        this.targetFragment = targetFragment;
    }

    public BaseSupportFragment targetFragment;
}
