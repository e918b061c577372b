// Stand-in for the SmartRefreshLayout 1.x library (not served): the states a SmartRefreshLayout goes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish;

    public boolean isOpening() {
        return this == Refreshing || this == Loading;
    }
}
