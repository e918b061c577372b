/*
 * Draws a calendar month grid whose cells react to two scheme strings. A scheme of "0" shows a
 * check bitmap when the cell is selected, and "1" shows a second bitmap in the top-right area.
 * Cells with either scheme get the current-month text paint; all other cells get the other-month
 * paint.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.obnolix.xiaoqinshenghuo.R;

public class SimpleMonthView2 extends MonthView {
    private final int bitmapHeight;
    private final Bitmap selectBitmap;
    private final int bitmapWidth;
    private final Bitmap fullBitmap;

    private final Paint selectBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleMonthView2(Context context) {
        super(context);
        selectBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_date_checked);
        bitmapWidth = selectBitmap.getWidth();
        bitmapHeight = selectBitmap.getHeight();
        fullBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_service_full);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        if (calendar.getScheme().equals("0")) {
            // This centres the check bitmap, shifted 5 px right: with a 100 px cell and a 40 px
            // bitmap, left is x + 30 + 5.
            int left = x + (mItemWidth - bitmapWidth) / 2 + 5;
            int top = y + (mItemHeight - bitmapHeight) / 2;
            canvas.drawBitmap(selectBitmap, left, top, selectBitmapPaint);
        }
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (calendar.getScheme().equals("1")) {
            // The bitmap's top-left corner is placed 20 px right of the centre and 20 px below the
            // top of the cell.
            int left = x + mItemWidth / 2 + 20;
            int top = y + 20;
            canvas.drawBitmap(fullBitmap, left, top, fullBitmapPaint);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // The current day shows a text label in place of its number.
        String day = calendar.isCurrentDay() ? "今天" : String.valueOf(calendar.getDay());
        canvas.drawText(day, cx, baselineY,
                calendar.getScheme().equals("1") || calendar.getScheme().equals("0")
                        ? mCurMonthTextPaint :
                        mOtherMonthTextPaint);
    }

}
