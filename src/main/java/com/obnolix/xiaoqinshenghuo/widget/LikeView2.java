/*
 * Like button with a combo counter. Every tap on the image notifies onClick and adds to likeCount.
 * Taps closer than 500 ms apart show a running xN badge, and once the taps stop, update passes the
 * total to onLiked and resets the count. The click handler and update share likeCount,
 * LAST_CLICK_TIME and the two pending runnables, all posted to one main-thread handler.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolix.xiaoqinshenghuo.R;

public class LikeView2 extends LinearLayout {
    private static final long CLICK_TIME_INTERVAL = 500;
    private static final long DISMISS_TIME_INTERVAL = 1000;
    private TextView tvLikeCount;
    private long likeCount = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long LAST_CLICK_TIME = 0;
    private Runnable waitRunnable;
    private Runnable dismissRunnable;
    private OnLikeViewClickListener onLikeViewClickListener;

    public LikeView2(Context context) {
        super(context);
        init();
    }

    public LikeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        inflate(getContext(), R.layout.layout_like_view, this);
        tvLikeCount = (TextView) findViewById(R.id.tv_like_count);
        ImageView ivLike = (ImageView) findViewById(R.id.iv_like);
        ivLike.setOnClickListener(v -> {
            if (onLikeViewClickListener != null) {
                onLikeViewClickListener.onClick();
            }
            likeCount++;
            long currentTime = System.currentTimeMillis();
            // A tap more than 500 ms after the previous one starts a new burst. Any pending
            // dismiss is cancelled and update is scheduled 500 ms later, so a single tap is
            // reported after half a second unless another tap follows quickly.
            if (currentTime - LAST_CLICK_TIME > CLICK_TIME_INTERVAL) {
                if (dismissRunnable != null) {
                    handler.removeCallbacks(dismissRunnable);
                    dismissRunnable = null;
                }
                waitRunnable = this::update;
                handler.postDelayed(waitRunnable, CLICK_TIME_INTERVAL);
            } else {
                // Rounds down to tens and caps the text: 23 taps show x20, 7 show a blank, and 150
                // show x100+.
                long count = likeCount / 10 * 10;
                String str = count > 0 ? "x" + (count > 100 ? "100+" : count) : " ";
                SpannableString spannableString = new SpannableString(str);
                // Only the first character, the x or the blank, is sized at 12dp; the whole text
                // is bold italic.
                spannableString.setSpan(
                        new AbsoluteSizeSpan(12, true),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(
                        new StyleSpan(Typeface.BOLD_ITALIC),
                        0,
                        spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                tvLikeCount.setText(spannableString);
                // Within a burst, both pending callbacks are replaced by one update 1000 ms after
                // this tap, so reporting waits until the taps pause for a second.
                if (waitRunnable != null) {
                    handler.removeCallbacks(waitRunnable);
                    waitRunnable = null;
                }
                if (dismissRunnable != null) {
                    handler.removeCallbacks(dismissRunnable);
                    dismissRunnable = null;
                }
                dismissRunnable = this::update;
                handler.postDelayed(dismissRunnable, DISMISS_TIME_INTERVAL);
            }
            // Recorded on every tap, so the 500 ms gap is measured from the latest tap, not from
            // the start of the burst.
            LAST_CLICK_TIME = currentTime;
        });
    }

    /**
     * Runs on the main thread via handler, and reports the accumulated count before clearing it
     * and the badge.
     */
    private void update() {
        if (onLikeViewClickListener != null) {
            onLikeViewClickListener.onLiked(likeCount);
        }
        likeCount = 0;
        tvLikeCount.setText("");
    }

    public void setOnLikeViewClickListener(OnLikeViewClickListener onLikeViewClickListener) {
        this.onLikeViewClickListener = onLikeViewClickListener;
    }

    public interface OnLikeViewClickListener {
        void onClick();

        void onLiked(long count);
    }
}
