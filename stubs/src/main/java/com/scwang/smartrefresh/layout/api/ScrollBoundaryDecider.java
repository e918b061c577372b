// Stand-in for the SmartRefreshLayout 1.x library (not served): decides whether the content is at the edge where a pull may start.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
