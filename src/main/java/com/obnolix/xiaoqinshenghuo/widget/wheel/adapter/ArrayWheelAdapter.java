/*
 * Copies the given list once, so later changes to the caller's list do not reach the wheel.
 */
package com.obnolix.xiaoqinshenghuo.widget.wheel.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter over a list of items; the wheel shows each item's toString().
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items = new ArrayList<>();

    public ArrayWheelAdapter(List<T> items) {
        this.items.addAll(items);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // An out-of-range index returns null instead of throwing; index 3 on a three-item list
        // gives null.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T o) {
        // Returns the first match by equals(), or -1 when absent.
        return items.indexOf(o);
    }
}
