/*
 * Builds one TextView per data item, places the labels left to right in rows that wrap at the
 * view's width, and tracks which positions are selected. setLabels rebuilds every child from the
 * list, so a child's index equals its data position, which click handling and setSelected rely on
 * through getChildAt. A click applies the rules of the current SelectType before the click
 * listener is told. Every selection change goes through setSelected, which updates the position
 * list, the child's selected state and the change listener together. onMeasure and onLayout break
 * rows by the same test; when maxLines cuts rows off, onMeasure records it in fold and onLayout
 * collapses the left-out labels.
 */
package com.obnolix.xiaoqinshenghuo.widget.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays out text labels in wrapping rows. Each label's text comes from a LabelTextProvider over the
 * data list. Labels can be selected (single choice by default; see setSelectType); clicks and
 * selection changes are reported to their listeners with the label's data and position. With
 * setMaxLines(n) only n rows are shown and getFold() tells whether labels were left out.
 */
public class LabelsView extends ViewGroup {

    /**
     * Chosen with setSelectType; changing it clears the current selection.
     */
    public enum SelectType {
        /** Labels cannot be selected. */
        NONE,
        /** One label at most; clicking the selected one clears it. */
        SINGLE,
        /** Exactly one label once one was chosen; clicking the selected one keeps it. */
        SINGLE_IRREVOCABLY,
        /** Any number of labels (up to maxSelect when set). */
        MULTI
    }

    /**
     * The data items in the order given, kept so clicks and selection callbacks can hand back the
     * item for a position.
     */
    private final List<Object> labels = new ArrayList<>();
    /**
     * Selected positions in the order they were selected, without duplicates; getSelectLabels
     * returns them sorted.
     */
    private final List<Integer> selects = new ArrayList<>();
    private SelectType selectType = SelectType.SINGLE;
    /**
     * Upper bound on selections in MULTI mode only; 0 or less means no bound.
     */
    private int maxSelect = 0;
    private int maxLines = 0;
    /**
     * Written by each onMeasure pass, so it reflects the last measure rather than the last
     * setMaxLines call.
     */
    private boolean fold = false;
    /**
     * Gaps between labels in a row and between rows, plus label padding, in pixels converted from
     * dp in the constructor.
     */
    private final int wordMargin;
    private final int lineMargin;
    private final int padH;
    private final int padV;
    private OnLabelClickListener onLabelClickListener;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3, the 8dp margins become 24 px and the 5dp vertical padding becomes 15 px.
        float d = context.getResources().getDisplayMetrics().density;
        wordMargin = (int) (8 * d);
        lineMargin = (int) (8 * d);
        padH = (int) (12 * d);
        padV = (int) (5 * d);
    }

    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        // Old selections are dropped without calling the select-change listener, because the
        // children they refer to are removed.
        selects.clear();
        labels.clear();
        removeAllViews();
        if (data != null) {
            labels.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                // Passing the loop index keeps the child index, the list index and the reported
                // position equal.
                addLabel(data.get(i), i, provider);
            }
        }
    }

    public void setLabels(List<String> data) {
        // The provider returns the string item itself as the label text.
        setLabels(data, (label, position, text) -> text);
    }

    private <T> void addLabel(T data, int position, LabelTextProvider<T> provider) {
        TextView label = new TextView(getContext());
        label.setPadding(padH, padV, padH, padV);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(13);
        // Text and background both follow the selected state, so calling setSelected on the
        // TextView is all it takes to restyle a label.
        label.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#EB3B17"), Color.parseColor("#333333")}));
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, shape(Color.parseColor("#FFF1EE"), Color.parseColor("#EB3B17")));
        bg.addState(new int[]{}, shape(Color.parseColor("#F5F5F5"), Color.parseColor("#F5F5F5")));
        label.setBackground(bg);
        label.setText(provider.getLabelText(label, position, data));
        // The position is fixed when the label is created; it stays correct because setLabels
        // always rebuilds all children together.
        label.setOnClickListener(v -> onLabelClicked(label, position));
        addView(label);
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        float d = getResources().getDisplayMetrics().density;
        drawable.setColor(fill);
        // Stroke is one pixel per density unit and never under 1 px, so at density 0.75 the border
        // is still 1 px.
        drawable.setStroke(Math.max(1, (int) d), stroke);
        drawable.setCornerRadius(14 * d);
        return drawable;
    }

    /**
     * Example in SINGLE with position 2 selected: clicking 4 clears 2 and selects 4, and clicking
     * 4 again deselects it; in SINGLE_IRREVOCABLY that second click changes nothing. In MULTI with
     * maxSelect 3 and three labels selected, clicking a fourth leaves the selection as it is.
     */
    private void onLabelClicked(TextView label, int position) {
        Object data = labels.get(position);
        if (selectType != SelectType.NONE) {
            boolean selected = selects.contains(position);
            if (selected) {
                if (selectType != SelectType.SINGLE_IRREVOCABLY) {
                    setSelected(position, false);
                }
            } else {
                if (selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY) {
                    clearAllSelect();
                    setSelected(position, true);
                } else if (maxSelect <= 0 || selects.size() < maxSelect) {
                    setSelected(position, true);
                }
            }
        }
        // The click listener is told in every mode, NONE included, and only after the selection
        // has been updated.
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, data, position);
        }
    }

    private void setSelected(int position, boolean selected) {
        // Relies on the child index matching the position.
        TextView label = (TextView) getChildAt(position);
        if (selected) {
            if (!selects.contains(position)) {
                selects.add(position);
            }
        } else {
            // Removes by value; remove(int) would treat the position as an index.
            selects.remove(Integer.valueOf(position));
        }
        label.setSelected(selected);
        if (onLabelSelectChangeListener != null) {
            onLabelSelectChangeListener.onLabelSelectChange(label, labels.get(position), selected, position);
        }
    }

    /**
     * Selects the labels at the given positions (positions outside the list are skipped); the
     * previous selection is cleared first. Single-choice types keep only the first.
     */
    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        if (positions != null) {
            for (int p : positions) {
                list.add(p);
            }
        }
        setSelects(list);
    }

    public void setSelects(List<Integer> positions) {
        // Clears even when the request turns out empty or the type is NONE, and the change
        // listener hears each deselection.
        clearAllSelect();
        if (positions == null || selectType == SelectType.NONE) {
            return;
        }
        for (Integer p : positions) {
            if (p == null || p < 0 || p >= labels.size()) {
                continue;
            }
            // Stops once maxSelect is reached; later positions are ignored, not swapped in.
            if (selectType == SelectType.MULTI && maxSelect > 0 && selects.size() >= maxSelect) {
                break;
            }
            setSelected(p, true);
            // For the single-choice types the first valid position wins: (-1, 3, 5) selects only
            // 3.
            if (selectType != SelectType.MULTI) {
                break;
            }
        }
    }

    public void clearAllSelect() {
        // Iterates a copy because setSelected removes from selects, which would break an iterator
        // over that list.
        for (Integer p : new ArrayList<>(selects)) {
            setSelected(p, false);
        }
    }

    /**
     * The selected positions, in ascending order.
     */
    public List<Integer> getSelectLabels() {
        List<Integer> list = new ArrayList<>(selects);
        // Example: selecting 3 and then 0 gives [0, 3].
        Collections.sort(list);
        return list;
    }

    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> getSelectLabelDatas() {
        ArrayList<T> list = new ArrayList<>();
        for (Integer p : getSelectLabels()) {
            // Unchecked cast: T must match the type passed to setLabels, or the caller fails when
            // reading the items.
            list.add((T) labels.get(p));
        }
        return list;
    }

    public int getSelectLabelsSize() {
        return selects.size();
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) new ArrayList<>(labels);
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        clearAllSelect();
    }

    public void setMaxSelect(int maxSelect) {
        // An existing selection above the new bound is kept as it is; the bound applies to later
        // selections.
        this.maxSelect = maxSelect;
    }

    /**
     * Shows at most this many rows (0 = no limit).
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        // Requesting layout reruns onMeasure, which recomputes fold.
        requestLayout();
    }

    /**
     * True when the last layout left labels out because of the row limit.
     */
    public boolean getFold() {
        return fold;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Row width available inside the padding; with an UNSPECIFIED width every label fits on
        // one row.
        int maxWidth = (widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize)
                - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;
        int lines = 1;
        boolean folded = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // A new row starts only when the row already holds a label, so an over-wide label gets
            // a row of its own. Example: maxWidth 300, wordMargin 16, a row at 200 and a 90 px
            // label give 200 + 16 + 90 = 306 > 300, so the label wraps.
            if (lineWidth > 0 && lineWidth + wordMargin + cw > maxWidth) {
                // With maxLines 2, the first label that would open a third row ends the loop; it
                // and the labels after it are not measured in this pass.
                if (maxLines > 0 && lines >= maxLines) {
                    folded = true;
                    break;
                }
                // Closes the finished row: its height plus the row gap goes into the total, and
                // its width into the widest.
                totalHeight += lineHeight + lineMargin;
                widest = Math.max(widest, lineWidth);
                lineWidth = cw;
                lineHeight = ch;
                lines++;
            } else {
                lineWidth += (lineWidth > 0 ? wordMargin : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        fold = folded;
        // The loop never closes the last row, so its height and width are added here; with no
        // children both stay 0.
        totalHeight += lineHeight;
        widest = Math.max(widest, lineWidth);
        // EXACTLY takes the given width; otherwise the view wraps to its widest row plus padding,
        // capped by an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(widest + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // x already includes the word margin after each label, so x + cw > maxRight is the same
        // row test as lineWidth + wordMargin + cw > maxWidth in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        boolean hide = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Once hiding starts it never stops, so every label after the cut is hidden, even one
            // that would still fit.
            if (!hide && x > getPaddingLeft() && x + cw > maxRight) {
                if (maxLines > 0 && lines >= maxLines) {
                    hide = true;
                } else {
                    x = getPaddingLeft();
                    y += lineHeight + lineMargin;
                    lineHeight = 0;
                    lines++;
                }
            }
            if (hide) {
                // Hidden labels get zero bounds so nothing of them is drawn; they remain children
                // and keep their selected state.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + wordMargin;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener onLabelSelectChangeListener) {
        this.onLabelSelectChangeListener = onLabelSelectChangeListener;
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
