/*
 * A RecyclerView whose measured size is capped by optional maximum height and width values read
 * from XML attributes when it is constructed. Measurement runs normally first and the result is
 * then clamped, so children are laid out without knowing about the cap.
 */
package com.obnolix.xiaoqinshenghuo.ordering.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.R;

/**
 * An extension of {@link RecyclerView} that limits its maximum height and width.  Attributes
 * allow setting the maximum height and width.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * A negative value means no limit. Any value of zero or more caps that dimension, and it is
     * set only when the attribute is present.
     */
    private int mMaxHeight = -1;
    private int mMaxWidth = -1;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inti(attrs);
    }

    /**
     * Without an attribute set, as when the view is built from code, both limits stay -1 and it
     * measures like a plain RecyclerView. A failure while reading the attributes is printed and
     * also leaves those defaults.
     */
    private void inti(AttributeSet attrs) {
        if (getContext() == null || attrs == null) {
            return;
        }
        TypedArray a = null;
        try {
            a = getContext().obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView);
            if (a.hasValue(R.styleable.MaxLimitRecyclerView_limit_maxHeight)) {
                mMaxHeight = a.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_limit_maxHeight, -1);
            }
            if (a.hasValue(R.styleable.MaxLimitRecyclerView_limit_maxWidth)) {
                mMaxWidth = a.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_limit_maxWidth, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: with a maximum height of 600 px, a measured height of 900 gives 600 and a
        // measured height of 400 stays 400. Width is clamped the same way, independently of
        // height.
        boolean isResize = mMaxHeight >= 0 || mMaxWidth >= 0;
        if (isResize) {
            int height = getMeasuredHeight();
            int width = getMeasuredWidth();
            height = mMaxHeight >= 0 && getMeasuredHeight() > mMaxHeight ? mMaxHeight : height;
            width = mMaxWidth >= 0 && getMeasuredWidth() > mMaxWidth ? mMaxWidth : width;
            setMeasuredDimension(width, height);
        }
    }
}
