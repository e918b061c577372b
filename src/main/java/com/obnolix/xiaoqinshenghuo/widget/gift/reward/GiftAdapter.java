package com.obnolix.xiaoqinshenghuo.widget.gift.reward;

import android.view.View;
import android.view.animation.AnimationSet;

/**
 * How a {@link RewardLayout} shows one kind of gift bean: builds and updates the item view,
 * animates it in and out, and tells which beans fold into one combo item.
 */
public interface GiftAdapter<T> {

    /** Fills a freshly inflated item view for the first gift of a combo. */
    View onInit(View giftView, T giftBean);

    /** The combo on screen got another gift: giftBean is the shown one, originBean the new one. */
    View onUpdate(View giftView, T giftBean, T originBean);

    /** An item was pushed off early to make room for a newer gift. */
    void onKickEnd(T endBean);

    /** An item stayed its time without new gifts and left. */
    void onComboEnd(T lastGiftBean);

    /** Plays the entry animation of a new item. */
    void addAnim(View giftView);

    /** The exit animation of an item. */
    AnimationSet outAnim();

    /** Whether target belongs to the same combo as giftBean. */
    boolean checkUnique(T giftBean, T target);

    /** The bean kept for a new combo (a copy of the incoming one). */
    T generateBean(T giftBean);
}
