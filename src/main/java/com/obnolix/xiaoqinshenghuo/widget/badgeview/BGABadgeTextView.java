/*
 * A text view whose badge operations all go through one BadgeViewHelper. Unlike the image and
 * button variants, its badge sits at the right edge, halfway down (RightCenter). Touches reach the
 * helper first, and TextView's own handling runs only via callSuperOnTouchEvent; the badge is
 * drawn after the text.
 */
package com.obnolix.xiaoqinshenghuo.widget.badgeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import cn.bingoogolapple.badgeview.BGABadgeViewHelper;
import cn.bingoogolapple.badgeview.BGABadgeable;
import cn.bingoogolapple.badgeview.BGADragDismissDelegate;

/**
 * A TextView that carries a badge (a number, a dot or a picture) drawn by the BGA badge library's
 * helper.
 */
public class BGABadgeTextView extends AppCompatTextView implements BGABadgeable {

    /**
     * Assigned in both full constructors; the one-argument constructor chains to the two-argument
     * one.
     */
    private final BadgeViewHelper badgeViewHelper;

    public BGABadgeTextView(Context context) {
        this(context, null);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // RightCenter places the badge at the right edge at mid-height, not in the corner.
        badgeViewHelper = new BadgeViewHelper(this, context, attrs, BGABadgeViewHelper.BadgeGravity.RightCenter);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badgeViewHelper = new BadgeViewHelper(this, context, attrs, BGABadgeViewHelper.BadgeGravity.RightCenter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are not passed to super here; the helper decides and answers for the view.
        return badgeViewHelper.onTouchEvent(event);
    }

    @Override
    public boolean callSuperOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Painted after super.dispatchDraw so the text does not cover it.
        badgeViewHelper.drawBadge(canvas);
    }

    @Override
    public void showCirclePointBadge() {
        badgeViewHelper.showCirclePointBadge();
    }

    @Override
    public void showTextBadge(String badgeText) {
        badgeViewHelper.showTextBadge(badgeText);
    }

    @Override
    public void hiddenBadge() {
        badgeViewHelper.hiddenBadge();
    }

    @Override
    public void showDrawableBadge(Bitmap bitmap) {
        // The helper's method is named showDrawable; the call is just forwarded.
        badgeViewHelper.showDrawable(bitmap);
    }

    @Override
    public void setDragDismissDelegage(BGADragDismissDelegate delegate) {
        badgeViewHelper.setDragDismissDelegage(delegate);
    }

    @Override
    public boolean isShowBadge() {
        return badgeViewHelper.isShowBadge();
    }

    @Override
    public BadgeViewHelper getBadgeViewHelper() {
        // Returned as the app subtype so setDraggable is reachable without a cast.
        return badgeViewHelper;
    }
}
