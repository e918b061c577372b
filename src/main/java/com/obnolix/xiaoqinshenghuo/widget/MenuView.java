/*
 * Builds five equal-width radio buttons in a row, each mapped through INDEXES to a menu index, and
 * routes each button's click through checked(index). checked keeps checkedIndex as the last real
 * tab, checks the matching button in the group, and for index 4 puts the check back on the
 * previous tab before notifying the listener. getCheckedIndex returns -1 until a real tab has been
 * picked.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The bottom tab bar of the main screen: 首页 (0), 生活 (1), the centre "+" (4), 商城 (2), 我的 (3).
 * Picking a tab (by touch or by checked(index)) calls the OnMenuCheckedChangeListener with that
 * index. The "+" is an action, not a tab: it is reported but the current tab stays marked.
 */
public class MenuView extends RadioGroup {

    private static final String[] TITLES = {"首页", "生活", "+", "商城", "我的"};
    /**
     * INDEXES[i] is the menu index of the button at position i, so layout order differs from index
     * order: the "+" sits in the middle but reports 4.
     */
    private static final int[] INDEXES = {0, 1, 4, 2, 3};

    private final RadioButton[] buttons = new RadioButton[TITLES.length];
    private OnMenuCheckedChangeListener onMenuCheckedChangeListener;
    /**
     * -1 means no real tab picked yet; the "+" never changes it.
     */
    private int checkedIndex = -1;

    public MenuView(Context context) {
        this(context, null);
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Checked buttons turn red, others grey; the empty state set matches any state, so it has
        // to come last.
        ColorStateList colors = new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{Color.parseColor("#EB3B17"), Color.parseColor("#666666")});
        for (int i = 0; i < TITLES.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(generateViewId());
            // Removing the radio circle and background leaves only the text as the button's face.
            button.setButtonDrawable(null);
            button.setBackground(null);
            button.setGravity(Gravity.CENTER);
            button.setText(TITLES[i]);
            button.setTextSize(INDEXES[i] == 4 ? 24 : 12);
            button.setTextColor(colors);
            final int index = INDEXES[i];
            button.setOnClickListener(v -> checked(index));
            addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            buttons[i] = button;
        }
    }

    /**
     * Linear search from menu index to button; an index not in INDEXES gives null, which makes
     * checked() return without doing anything.
     */
    private RadioButton buttonOf(int index) {
        for (int i = 0; i < INDEXES.length; i++) {
            if (INDEXES[i] == index) {
                return buttons[i];
            }
        }
        return null;
    }

    /**
     * Picks the item with this index and reports it to the listener.
     */
    public void checked(int index) {
        RadioButton button = buttonOf(index);
        if (button == null) {
            return;
        }
        if (index != 4) {
            checkedIndex = index;
            check(button.getId());
        } else {
            // Tapping the "+" checks it in the group first; re-checking the previous tab undoes
            // that, and with no previous tab the "+" is simply unchecked. On 生活 (1), tapping "+"
            // leaves 生活 marked and reports 4.
            RadioButton current = buttonOf(checkedIndex);
            if (current != null) {
                check(current.getId());
            } else {
                button.setChecked(false);
            }
        }
        // The listener receives the menu index, not a view id, and is called even when the same
        // tab is picked again.
        if (onMenuCheckedChangeListener != null) {
            onMenuCheckedChangeListener.onCheckedChanged(this, index);
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setOnMenuCheckedChangeListener(OnMenuCheckedChangeListener onMenuCheckedChangeListener) {
        this.onMenuCheckedChangeListener = onMenuCheckedChangeListener;
    }

    public interface OnMenuCheckedChangeListener {
        void onCheckedChanged(RadioGroup radioGroup, int checkID);
    }
}
