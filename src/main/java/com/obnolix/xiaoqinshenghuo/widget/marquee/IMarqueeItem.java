package com.obnolix.xiaoqinshenghuo.widget.marquee;

/**
 * One entry of a MarqueeView.
 */
public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
