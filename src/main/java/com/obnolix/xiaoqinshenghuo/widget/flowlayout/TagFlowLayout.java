/*
 * Turns a TagAdapter into child views, one per position and in order, so child index equals
 * position. Taps go through onTagClicked, which updates the ordered selected set, sets each view's
 * selected state, calls the adapter's onSelected or unSelected hook, then reports a copy of the
 * set. Any change notification from the adapter drops the current selection and rebuilds from the
 * adapter's preset list.
 */
package com.obnolix.xiaoqinshenghuo.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag selects or unselects it (selected views
 * get the selected state); at most max_select tags (layout attribute, -1 = no limit) can be
 * selected at once, and with max 1 a tap moves the selection. Every change of the selected set
 * goes to the OnSelectListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter<?> adapter;
    /**
     * Insertion-ordered, so in single-select mode its first element is the one selected position.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    /**
     * Zero or below means no limit.
     */
    private int maxSelectCount = -1;
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Matched by attribute name alone, whatever its namespace.
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    maxSelectCount = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // adapter must not be null. Registering before the rebuild lets later notifyDataChanged
        // calls reach onChanged.
        adapter.setOnDataChangedListener(this);
        selected.clear();
        rebuild();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    @Override
    public void onChanged() {
        // Tapped selections are lost; rebuild refills selected from the adapter's preset positions
        // only.
        selected.clear();
        rebuild();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // The raw type lets getItem's result pass to getView despite the wildcard.
        TagAdapter raw = adapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = raw.getView(this, i, raw.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> onTagClicked(v, position));
            addView(tag);
            if (preChecked.contains(i)) {
                selected.add(i);
                setChecked(i, tag, true);
            }
        }
    }

    private void setChecked(int position, View view, boolean checked) {
        view.setSelected(checked);
        if (checked) {
            adapter.onSelected(position, view);
        } else {
            adapter.unSelected(position, view);
        }
    }

    private void onTagClicked(View view, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            setChecked(position, view, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            // With max 1 a tap moves the selection: with {2} selected, tapping 4 unchecks child 2,
            // checks 4 and reports {4}; getChildAt(old) works because child index equals position.
            Integer old = selected.iterator().next();
            selected.clear();
            setChecked(old, getChildAt(old), false);
            selected.add(position);
            setChecked(position, view, true);
        } else if (maxSelectCount <= 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            setChecked(position, view, true);
        } else {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(view, position, this);
            }
            return;
        }
        if (onSelectListener != null) {
            // The listener gets a copy, so changing it leaves this layout's state alone.
            onSelectListener.onSelected(new HashSet<>(selected));
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    /**
     * Applies from the next tap on; tags already selected stay selected even past the new limit.
     */
    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
