/*
 * Interface for callbacks that receive an ObservableScrollView with its new and previous scroll
 * offsets.
 */
package com.obnolix.xiaoqinshenghuo.ui;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
