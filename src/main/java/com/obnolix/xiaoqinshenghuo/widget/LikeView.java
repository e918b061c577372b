/*
 * Frame layout that pops an animated like image where the user double-taps, and reports each
 * double-tap to an optional listener. onTouchEvent keeps the times of the last two events in
 * mHits. When they fall within 500 ms it calls startAnim, which adds a temporary ImageView at the
 * touch point. startAnim then plays a combined scale, fade, rotate and rise animation built from
 * the static helpers, and removes the view when the set ends.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.Random;

public class LikeView extends FrameLayout {
    private Context mContext;
    /**
     * Candidate rotation angles in degrees; startAnim draws an index with nextInt(4), so only -30,
     * -20, 0 and 20 can be picked.
     */
    float[] num = {-30, -20, 0, 20, 30};
    /**
     * Uptime of the two most recent touch events, oldest first, shifted along on every event; both
     * start at zero.
     */
    private final Long[] mHits = {0L, 0L};

    public LikeView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LikeView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LikeView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
    }

    /**
     * Every event delivered here counts as a hit, whatever its action. For taps at 1000 and 1300
     * ms, mHits becomes {1000, 1300}, and 1000 >= 1300 - 500 triggers the animation. A third tap
     * at 1500 compares 1300 and triggers again. The event is then passed on unchanged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //开始计时,当出现双击的时候
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        // 数组末尾赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // 表示两次点击间隔小于500ms，出现双击情况
        if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
            startAnim(event);
        }
        return super.onTouchEvent(event);
    }

    private OnDoubleClickListener onDoubleClickListener;

    private void startAnim(MotionEvent event) {
        final ImageView img = new ImageView(mContext);
        int sives = 200;
        LayoutParams lp = new LayoutParams(sives, sives);
        // The 200px image is centered horizontally on the touch point, and its bottom edge sits on
        // it because the top margin subtracts the full height.
        lp.leftMargin = (int) event.getX() - 100;
        lp.topMargin = (int) event.getY() - 200;
        img.setImageResource(R.mipmap.ic_life_video_like);
        img.setLayoutParams(lp);
        addView(img);
        AnimatorSet set = new AnimatorSet();
        int rad = new Random().nextInt(4);
        // All animators start together and rely on their own delays. From 0 to 100 ms the image
        // shrinks from 2x to 0.9x while fading in, and the zero-length rotation applies at once.
        // From 150 to 200 ms it settles to 1x. From 400 ms it rises 600px over 800 ms, fades out
        // over 300 ms and grows to 3x over 700 ms.
        set.play(LikeView.scale(img, "scaleX", 2, 0.9f, 100, 0)).with(
                LikeView.scale(img, "scaleY", 2, 0.9f, 100, 0))
                .with(LikeView.rotation(img, 0, 0, num[rad]))
                .with(LikeView.alpha(img, 0, 1, 100, 0)).with(
                LikeView.scale(img, "scaleX", 0.9f, 1f, 50, 150))
                .with(LikeView.scale(img, "scaleY", 0.9f, 1f, 50, 150))
                .with(LikeView.translationY(img, 0, -600, 800, 400))
                .with(LikeView.alpha(img, 1, 0, 300, 400))
                .with(LikeView.scale(img, "scaleX", 1, 3, 700, 400))
                .with(LikeView.scale(img, "scaleY", 1, 3, 700, 400));
        set.start();
        //动画执行完成就删除
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removes the finished image so repeated double-taps do not pile up views.
                removeViewInLayout(img);
            }
        });
        // Fires once per detected double-tap, right after the animation starts.
        if (onDoubleClickListener != null) {
            onDoubleClickListener.onViewDoubleClicked();
        }
    }

    /**
     * Builds a linear float animator on any property name, such as scaleX or scaleY; the other
     * helpers do the same for fixed properties.
     */
    public static ObjectAnimator scale(View img, String str, float s1, float s2, long duration, long startDelay) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(img, str, s1, s2);
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(startDelay);
        oa.setDuration(duration);
        return oa;
    }

    public static ObjectAnimator translationX(View img, float s1, float s2, long duration, long startDelay) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(img, "translationX", s1, s2);
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(startDelay);
        oa.setDuration(duration);
        return oa;
    }

    public static ObjectAnimator translationY(View img, float s1, float s2, long duration, long startDelay) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(img, "translationY", s1, s2);
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(startDelay);
        oa.setDuration(duration);
        return oa;
    }

    public static ObjectAnimator alpha(View img, float s1, float s2, long duration, long startDelay) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(img, "alpha", s1, s2);
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(startDelay);
        oa.setDuration(duration);
        return oa;
    }

    public static ObjectAnimator rotation(View img, long duration, long startDelay, float... value) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(img, "rotation", value);
        oa.setDuration(duration);
        oa.setStartDelay(startDelay);
        // The identity interpolator gives the same linear timing as the other helpers.
        oa.setInterpolator(input -> input);
        return oa;
    }

    /**
     * 回调接口
     */
    public interface OnDoubleClickListener {
        void onViewDoubleClicked();
    }

    public void setOnDoubleClickListener(OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }
}
