// Stand-in for the BaseRecyclerViewAdapterHelper 2.x library (not served): the default load-more row.
package com.chad.library.adapter.base.loadmore;

public class SimpleLoadMoreView extends LoadMoreView {
}
