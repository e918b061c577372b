// Stand-in for the SmartRefreshLayout 1.x library (not served): the view shown above the content while pulling down and refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
