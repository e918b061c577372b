/*
 * Feeds a fixed list of strings to the wheel library's WheelAdapter. The caller's list is copied
 * once, so later adds or removes on it do not reach the wheel.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog.wheel;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The simple Array wheel adapter
 */
public class ArrayWheelAdapter implements WheelAdapter<String> {

    private final List<String> items = new ArrayList<>();

    public ArrayWheelAdapter(List<String> items) {
        this.items.addAll(items);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(String o) {
        // Returns -1 when the string is absent.
        return items.indexOf(o);
    }
}
