// Stand-in for the SmartRefreshLayout 1.x library (not served): the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Switches the footer to (or from) its "no more data" look; returns whether it took the setting. */
    boolean setNoMoreData(boolean noMoreData);
}
