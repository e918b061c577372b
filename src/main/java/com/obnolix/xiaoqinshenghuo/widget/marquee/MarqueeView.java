/*
 * Shows a list of one-line texts in a ViewFlipper, one TextView per item, moving to the next item
 * every 3 seconds with a half-second slide from bottom to top. startWithList rebuilds the children
 * from the list and starts flipping only when there are at least two. Text colour and size are
 * read while the children are built, so setTextColor and setTextSize take effect on the next
 * startWithList. Clicking a child reports its item index to the item click listener.
 */
package com.obnolix.xiaoqinshenghuo.widget.marquee;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice board: its items scroll up one after another, each staying 3 seconds.
 * startWithList sets the items and starts; startFlipping / stopFlipping resume and pause.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private final List<IMarqueeItem> items = new ArrayList<>();
    private int textColor = Color.parseColor("#333333");
    private float textSizeSp = 13;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The incoming text starts one full height below (y goes from 1 to 0 of its own height).
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        // The outgoing text moves up by one full height (0 to -1), so the old and new texts slide
        // together.
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float sp) {
        this.textSizeSp = sp;
    }

    /**
     * Replaces the items and starts scrolling them (a single item just stands).
     */
    public void startWithList(List<? extends IMarqueeItem> list) {
        // Stops the running cycle before the children are replaced.
        stopFlipping();
        removeAllViews();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < items.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(items.get(i).marqueeMessage());
            tv.setTextColor(textColor);
            tv.setTextSize(textSizeSp);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            final int position = i;
            tv.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The listener is read at click time, so it can be set before or after
                    // startWithList.
                    onItemClickListener.onItemClick(position, tv);
                }
            });
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // With zero or one item no flipping runs, so a single text stays still.
        if (items.size() > 1) {
            startFlipping();
        }
    }

    public List<IMarqueeItem> getItems() {
        // The backing list itself, not a copy; the shown views are built from it only in
        // startWithList.
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
