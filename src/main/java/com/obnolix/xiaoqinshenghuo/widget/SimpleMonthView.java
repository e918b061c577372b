/*
 * Draws the month grid of a calendar from the haibin calendarview library, using each day's scheme
 * string to choose a band shape, a selection circle and a text paint. The radius and the scheme
 * text color are captured in onPreviewHook. The drawing callbacks then read those values for each
 * cell. onDrawText changes the shared scheme text paint for the current day and restores it for
 * every other cell. A bitmap marks the current day when it has a scheme.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.obnolix.xiaoqinshenghuo.R;

public class SimpleMonthView extends MonthView {

    /**
     * Circle radius in pixels, derived from the cell size in onPreviewHook. The selection circle
     * adds 10 to it and the scheme bands subtract 10.
     */
    private int mRadius;
    private final int bitmapHeight;
    private final Bitmap selectBitmap;
    private final int bitmapWidth;

    private final Paint selectBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner radius of the rounded scheme bar: 16dp converted to pixels once, at construction.
     */
    private final int mSchemeRadius;
    /**
     * Scheme text color as configured, saved so onDrawText can put it back after the current day's
     * override.
     */
    private int mSchemeTextColor;

    public SimpleMonthView(Context context) {
        super(context);
        mSchemeRadius = dipToPx(context, 16);
        selectBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_jrqd);
        bitmapWidth = selectBitmap.getWidth();
        bitmapHeight = selectBitmap.getHeight();
    }

    @Override
    protected void onPreviewHook() {

        // Integer division runs first: a smallest side of 100 gives 100/5*2 = 40, and 98 gives
        // 19*2 = 38.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemeTextColor=mSchemeTextPaint.getColor();
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        if (!hasScheme) {
            // Only unscheduled days get the circle; a selected day with a scheme relies on its
            // band instead. Returning true lets the base view carry on drawing the scheme.
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius+10, mSelectedPaint);
        }
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2+0;
        int cy = y + mItemHeight / 2;
        // With mRadius 40 the band is 2*30 = 60 px tall, centred on the cell.
        int r = mRadius-10;
        switch (calendar.getScheme()) {
            case "1":
                // The band runs from the left edge to r short of the right edge, and a circle 20
                // px right of centre caps it.
                canvas.drawRect(x, cy - r, x + mItemWidth - r, cy + r, mSchemePaint);
                canvas.drawCircle(cx+20, cy, r, mSchemePaint);
                break;
            case "-1":
                // This is the mirror case: the band starts r in from the left edge and the circle
                // sits 10 px left of centre.
                canvas.drawRect(x + r, cy - r, x + mItemWidth, cy + r, mSchemePaint);
                canvas.drawCircle(cx-10, cy, r, mSchemePaint);
                break;
            case "-2":
                // A full-width rounded bar, inset 10 px at the top and 5 px at the bottom.
                canvas.drawRoundRect(x, cy - r+10, x + mItemWidth, cy + r-5, mSchemeRadius, mSchemeRadius, mSchemePaint);
                break;
            default:
                canvas.drawRect(x, cy - r, x + mItemWidth, cy + r, mSchemePaint);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // The paint is shared across cells, so the color must be reset on every call; otherwise
        // the current day's color would leak into the cells drawn after it.
        if (calendar.isCurrentDay()){
            mSchemeTextPaint.setColor(Color.parseColor("#333333"));
        }else {
            mSchemeTextPaint.setColor(mSchemeTextColor);
        }
        if (calendar.isCurrentDay()&&!TextUtils.isEmpty(calendar.getScheme())){
            // The bitmap is centred in the cell and then nudged 5 px right. It is drawn before the
            // text so the day number sits on top of it.
            int left = x + (mItemWidth - bitmapWidth) / 2 + 5;
            int top = y + (mItemHeight - bitmapHeight) / 2;
            canvas.drawBitmap(selectBitmap, left, top, selectBitmapPaint);
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    hasScheme ? mSchemeTextPaint : mSelectTextPaint);
        }else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    mSchemeTextPaint);
        } else {
            // Unscheduled, unselected days use the current-day paint for today. Other days use the
            // current-month paint if their time is after now, and the other-month paint if not.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.getTimeInMillis() > System.currentTimeMillis() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    private static int dipToPx(Context context, float dip) {
        // Adding 0.5 rounds to the nearest pixel: 16dp at density 2.75 is 44.0, plus 0.5 gives
        // 44.5, which truncates to 44.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
