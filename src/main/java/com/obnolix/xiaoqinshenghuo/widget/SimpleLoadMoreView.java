package com.obnolix.xiaoqinshenghuo.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's load-more row for list adapters: the loading / failed (tap to retry) / no-more row
 * that LoadMoreView builds, switched by the adapter's load-more state.
 */
public class SimpleLoadMoreView extends LoadMoreView {
}
