package com.obnolix.xiaoqinshenghuo.widget.gift.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间礼物连击栏：每条礼物一行，同一用户连送同一礼物时合并为一行并累加数量。
 * At most {@link #MAX_GIFT_COUNT} rows show at once; a new combo when full pushes the oldest row
 * off (GiftAdapter.onKickEnd). A row leaves with the adapter's exit animation once it has had no
 * new gift for its stay time (GiftStay, else {@link #DEFAULT_STAY_MILLIS}), then onComboEnd.
 * onPause stops the clock, onResume restarts it, onDestroy and clearGifts empty the layout.
 */
public class RewardLayout extends LinearLayout {

    /** A bean that says how long its row stays after the last gift, in milliseconds. */
    public interface GiftStay {
        long getTheGiftStay();
    }

    private static final int MAX_GIFT_COUNT = 3;
    private static final long DEFAULT_STAY_MILLIS = 3000L;
    private static final long TICK_MILLIS = 200L;

    @SuppressWarnings("rawtypes")
    private GiftAdapter adapter;
    private final List<Item> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            for (Item item : new ArrayList<>(items)) {
                if (!item.leaving && now >= item.deadline) {
                    remove(item, false);
                }
            }
            schedule();
        }
    };

    private static final class Item {
        final View view;
        final Object bean;
        long deadline;
        boolean leaving;

        Item(View view, Object bean) {
            this.view = view;
            this.bean = bean;
        }
    }

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Shows a gift: it joins the row of its combo when one is on screen, else it opens a row.
     */
    @SuppressWarnings("unchecked")
    public void put(Object bean) {
        if (adapter == null || bean == null) {
            return;
        }
        for (Item item : items) {
            if (!item.leaving && adapter.checkUnique(item.bean, bean)) {
                adapter.onUpdate(item.view, item.bean, bean);
                item.deadline = SystemClock.uptimeMillis() + stayOf(bean);
                return;
            }
        }
        Object kept = adapter.generateBean(bean);
        if (kept == null) {
            return;
        }
        int shown = 0;
        Item oldest = null;
        for (Item item : items) {
            if (!item.leaving) {
                shown++;
                if (oldest == null) {
                    oldest = item;
                }
            }
        }
        if (shown >= MAX_GIFT_COUNT && oldest != null) {
            remove(oldest, true);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_reward_gift_item, this, false);
        view = adapter.onInit(view, kept);
        Item item = new Item(view, kept);
        item.deadline = SystemClock.uptimeMillis() + stayOf(bean);
        items.add(item);
        addView(view);
        adapter.addAnim(view);
        schedule();
    }

    /** Removes every row at once, without animations or callbacks. */
    public void clearGifts() {
        handler.removeCallbacks(tick);
        for (Item item : items) {
            item.view.clearAnimation();
        }
        items.clear();
        removeAllViews();
    }

    public void onPause() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void onResume() {
        paused = false;
        schedule();
    }

    public void onDestroy() {
        clearGifts();
        adapter = null;
    }

    private void schedule() {
        handler.removeCallbacks(tick);
        if (!paused && !items.isEmpty()) {
            handler.postDelayed(tick, TICK_MILLIS);
        }
    }

    @SuppressWarnings("unchecked")
    private void remove(final Item item, boolean kicked) {
        item.leaving = true;
        if (adapter != null) {
            if (kicked) {
                adapter.onKickEnd(item.bean);
            } else {
                adapter.onComboEnd(item.bean);
            }
        }
        AnimationSet out = adapter == null ? null : adapter.outAnim();
        if (out == null) {
            detach(item);
            return;
        }
        // the row goes when the exit animation has run its time
        handler.postDelayed(() -> detach(item), out.computeDurationHint());
        item.view.startAnimation(out);
    }

    private void detach(Item item) {
        if (items.remove(item)) {
            item.view.clearAnimation();
            removeView(item.view);
        }
    }

    private static long stayOf(Object bean) {
        if (bean instanceof GiftStay) {
            long stay = ((GiftStay) bean).getTheGiftStay();
            if (stay > 0) {
                return stay;
            }
        }
        return DEFAULT_STAY_MILLIS;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }
}
