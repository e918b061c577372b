/*
 * Shows one contestant's vote card and batches quick taps on its vote button into one vote
 * request. setVoteData fills the labels, records how many votes remain and tints the vote label.
 * Each tap on the vote area raises a pending count, capped at the remaining votes, and shows it as
 * an animated "xN" badge. A main-thread Handler delays the report, so a burst of taps ends in one
 * onTapVote call with the total. Taps on the flower area and on the name go straight to
 * onViewClicked.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.Locale;

public class VoteView extends LinearLayout implements View.OnClickListener {
    private TextView tvVoteType, tvVoteName, tvVoteSummery, tvVoteNumber
            , tvVoteCounter, tvFlowerRatio;
    private ImageView ivFlower;
    private LinearLayout llFlower, llVote;
    /**
     * voteCount is the pending batch for the current burst and is reset by update; voteSurplus
     * caps it.
     */
    private int voteCount = 0, voteSurplus;
    private TextView tvVote;
    /**
     * Wait after a rapid tap before the batch is sent.
     */
    private static final long DISMISS_TIME_INTERVAL = 1000L;
    /**
     * Taps closer together than this count as one burst.
     */
    private static final long CLICK_TIME_INTERVAL = 500L;
    private OnVoteViewClickListener onVoteViewClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 0, so the first tap always takes the slower single-tap path.
     */
    private long LAST_CLICK_TIME = 0L;
    private Runnable waitRunnable;
    private Runnable dismissRunnable;

    public VoteView(Context context) {
        this(context, null);
    }

    public VoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(getContext(), R.layout.vote_layout, this);
        tvVoteType = findViewById(R.id.tv_vote_type);
        tvVoteName = findViewById(R.id.tv_vote_name);
        // A TextView only scrolls a marquee while selected or focused, so this lets a long name
        // scroll without focus.
        tvVoteName.setSelected(true);
        tvVoteSummery = findViewById(R.id.tv_vote_summery);
        tvFlowerRatio = findViewById(R.id.tv_flower_ratio);
        ivFlower = findViewById(R.id.iv_flower);
        llFlower = findViewById(R.id.ll_flower);
        llVote = findViewById(R.id.ll_vote);
        tvVote = findViewById(R.id.tv_vote);
        tvVoteNumber = findViewById(R.id.tv_vote_number);
        tvVoteCounter = findViewById(R.id.tv_vote_counter);
        llVote.setOnClickListener(this);
        llFlower.setOnClickListener(this);
        tvVoteName.setOnClickListener(this);
    }

    /**
     * 设置数据
     *
     * @param voteType      投票类型
     * @param voteName      选手姓名
     * @param voteNumber    选手编号
     * @param voteSummary   选手简介
     * @param voteSurplus   剩余票数
     * @param flowerSurplus 剩余鲜花
     * @param toFlower      一朵花兑换票数
     */
    public void setVoteData(String voteType, String voteName, int voteNumber, int voteSummary, int voteSurplus, int flowerSurplus, int toFlower) {
        tvVoteType.setText(voteType);
        tvVoteName.setText(voteName);
        tvVoteSummery.setText(String.format(Locale.CHINA, "No.%d  %s", voteNumber, voteSummary));
        tvVoteNumber.setText(String.format(Locale.CHINA, "剩余%d票", voteSurplus));
        tvFlowerRatio.setText(String.format(Locale.CHINA, "1朵=%d票", toFlower));
        this.voteSurplus = voteSurplus;
        Shader mShader;
        // The gradient runs vertically over one text height; CLAMP repeats the edge colours beyond
        // it.
        float textSize = tvVote.getPaint().getTextSize();
        if (voteSurplus > 0) {
            mShader = new LinearGradient(0, 0, 0, textSize,
                    Color.parseColor("#FADF40"), Color.parseColor("#FCA919"), Shader.TileMode.CLAMP);
        } else {
            mShader = new LinearGradient(0, 0, 0, textSize,
                    Color.parseColor("#DEDDDD"), Color.parseColor("#908F8F"), Shader.TileMode.CLAMP);
            // With no votes left, the flower area replaces the vote area when flowerSurplus is 0;
            // otherwise the vote area is kept. When votes remain, neither visibility is changed.
            if (flowerSurplus == 0) {
                llVote.setVisibility(GONE);
                llFlower.setVisibility(VISIBLE);
            } else {
                llVote.setVisibility(VISIBLE);
                llFlower.setVisibility(GONE);
            }
        }
        // Setting a shader on the paint does not redraw the view, hence the invalidate.
        tvVote.getPaint().setShader(mShader);
        tvVote.invalidate();
    }

    @Override
    public void onClick(View v) {
        // Without a listener every tap is ignored, including vote taps, and voteCount never
        // changes.
        if (onVoteViewClickListener != null) {
            if (v.getId() == R.id.ll_vote) {
                voteCount += 1;
                // Clamp: with voteSurplus 3, a fourth tap leaves the count at 3.
                voteCount = voteCount > voteSurplus ? voteSurplus : voteCount;
                if (voteCount > 0) {
                    SpannableString spannableString = new SpannableString("x" + voteCount);
                    // 17 with dip set to true means 17dp, applied only to the number after "x";
                    // bold italic covers the whole badge.
                    spannableString.setSpan(new AbsoluteSizeSpan(17, true), 1, spannableString.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, spannableString.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvVoteCounter.setText(spannableString);
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(tvVoteCounter, View.SCALE_X, 0.8f, 1f);
                    objectAnimatorScaleX.setDuration(200);
                    ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(tvVoteCounter, View.SCALE_Y, 0.8f, 1f);
                    objectAnimatorScaleY.setDuration(200);
                    animatorSet.playTogether(objectAnimatorScaleX, objectAnimatorScaleY);
                    animatorSet.start();
                    long now = System.currentTimeMillis();
                    // Example with voteSurplus 3 and taps at 0, 200, 400 and 600 ms: the first is
                    // a slow tap and posts a report at 500 ms. The second cancels it and posts one
                    // at 1200 ms. The later taps move it to 1400 and then 1600 ms, where
                    // onTapVote(3) fires once.
                    if (now - LAST_CLICK_TIME > CLICK_TIME_INTERVAL) {
                        if (dismissRunnable != null) {
                            handler.removeCallbacks(dismissRunnable);
                            dismissRunnable = null;
                        }
                        waitRunnable = () -> update();
                        // An isolated tap is reported after 500 ms unless a quick follow-up
                        // cancels it.
                        handler.postDelayed(waitRunnable, CLICK_TIME_INTERVAL);
                    } else {
                        if (dismissRunnable != null) {
                            handler.removeCallbacks(dismissRunnable);
                            dismissRunnable = null;
                        }
                        if (waitRunnable != null) {
                            handler.removeCallbacks(waitRunnable);
                            waitRunnable = null;
                        }
                        // Each quick tap cancels any pending report and restarts a one-second
                        // wait, so the report comes one second after the burst ends.
                        dismissRunnable = () -> update();
                        handler.postDelayed(dismissRunnable, DISMISS_TIME_INTERVAL);
                    }
                    LAST_CLICK_TIME = now;
                } else {
                    // The count stays 0 only when voteSurplus is 0 or less; update then reports 0
                    // at once.
                    update();
                }
            } else {
                onVoteViewClickListener.onViewClicked(v);
            }
        }
    }

    /**
     * Sends the batched count, then clears it and the badge so the next tap starts a new burst. It
     * is reached only after onClick has found a listener.
     */
    private void update() {
        onVoteViewClickListener.onTapVote(voteCount);
        voteCount = 0;
        tvVoteCounter.setText("");
    }

    public void setOnVoteViewClickListener(OnVoteViewClickListener onVoteViewClickListener) {
        this.onVoteViewClickListener = onVoteViewClickListener;
    }

    /**
     * onViewClicked receives taps on the flower area and on the name; onTapVote receives the
     * batched vote count.
     */
    public interface OnVoteViewClickListener {
        void onViewClicked(View voteView);

        void onTapVote(int voteCount);
    }
}
