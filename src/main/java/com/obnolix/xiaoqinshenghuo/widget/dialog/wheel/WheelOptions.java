/*
 * Drives three wheel views from three nested lists. setPicker loads wheel 1 from the top list and
 * wheels 2 and 3 from the sub-lists at index 0, then installs the selection listeners. loadOption2
 * and loadOption3 pick a sub-list from the current indices and fall back to an empty list when an
 * index is out of range or a list is null. With linkage off, wheels 2 and 3 keep the index-0
 * sub-lists that setPicker loaded.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog.wheel;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.obnolix.xiaoqinshenghuo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级联动选择（省、市、区）：驱动布局里的 wv_province、wv_city、wv_region 三个滚轮。
 * With linkage on, turning the first wheel reloads the second from its sub-list and the second
 * reloads the third; every settled change reports the three indices.
 */
public class WheelOptions {

    private final WheelView wv_option1;
    private final WheelView wv_option2;
    private final WheelView wv_option3;
    private final boolean linkage;

    private List<String> items1 = new ArrayList<>();
    private List<List<String>> items2 = new ArrayList<>();
    private List<List<List<String>>> items3 = new ArrayList<>();

    private OnOptionsSelectChangeListener optionsSelectChangeListener;

    public WheelOptions(View view, boolean linkage) {
        this.linkage = linkage;
        wv_option1 = view.findViewById(R.id.wv_province);
        wv_option2 = view.findViewById(R.id.wv_city);
        wv_option3 = view.findViewById(R.id.wv_region);
    }

    public WheelView getWv_option1() {
        return wv_option1;
    }

    public WheelView getWv_option2() {
        return wv_option2;
    }

    public WheelView getWv_option3() {
        return wv_option3;
    }

    public void setItemsVisible(int count) {
        wv_option1.setItemsVisibleCount(count);
        wv_option2.setItemsVisibleCount(count);
        wv_option3.setItemsVisibleCount(count);
    }

    public void setCyclic(boolean cyclic) {
        wv_option1.setCyclic(cyclic);
        wv_option2.setCyclic(cyclic);
        wv_option3.setCyclic(cyclic);
    }

    public void setAlphaGradient(boolean alphaGradient) {
        wv_option1.setAlphaGradient(alphaGradient);
        wv_option2.setAlphaGradient(alphaGradient);
        wv_option3.setAlphaGradient(alphaGradient);
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.optionsSelectChangeListener = listener;
    }

    public void setPicker(List<String> options1Items, List<List<String>> options2Items,
                          List<List<List<String>>> options3Items) {
        // Null arguments become empty lists, so the size checks in loadOption2 and loadOption3 see
        // 0 instead of failing.
        items1 = options1Items == null ? new ArrayList<>() : options1Items;
        items2 = options2Items == null ? new ArrayList<>() : options2Items;
        items3 = options3Items == null ? new ArrayList<>() : options3Items;

        wv_option1.setAdapter(new ArrayWheelAdapter(items1));
        wv_option1.setCurrentItem(0);
        // This initial load is the same whether linkage is on or off.
        loadOption2(0);
        wv_option2.setCurrentItem(0);
        loadOption3(0, 0);
        wv_option3.setCurrentItem(0);

        wv_option1.setOnItemSelectedListener(index -> {
            if (linkage) {
                // 省变了：市、区从第一项开始
                loadOption2(index);
                wv_option2.setCurrentItem(0);
                loadOption3(index, 0);
                wv_option3.setCurrentItem(0);
            }
            notifySelectChanged();
        });
        wv_option2.setOnItemSelectedListener(index -> {
            if (linkage) {
                // The listener only gets wheel 2's index, so wheel 1's index is read back from the
                // wheel.
                loadOption3(wv_option1.getCurrentItem(), index);
                wv_option3.setCurrentItem(0);
            }
            notifySelectChanged();
        });
        wv_option3.setOnItemSelectedListener(index -> notifySelectChanged());
    }

    /**
     * Puts the wheels on the given indices (the sub-wheels reload for them); reports nothing.
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        wv_option1.setCurrentItem(option1);
        if (linkage) {
            // Uses the index wheel 1 reports after setCurrentItem, not the argument. Wheel 2 is
            // reloaded before it is positioned, so option2 indexes the right sub-list.
            loadOption2(wv_option1.getCurrentItem());
        }
        wv_option2.setCurrentItem(option2);
        if (linkage) {
            loadOption3(wv_option1.getCurrentItem(), wv_option2.getCurrentItem());
        }
        wv_option3.setCurrentItem(option3);
    }

    private void loadOption2(int option1) {
        // Any out-of-range index or null sub-list yields an empty wheel: option1 = 5 with three
        // top items leaves wheel 2 empty.
        List<String> list = option1 >= 0 && option1 < items2.size() ? items2.get(option1) : null;
        wv_option2.setAdapter(new ArrayWheelAdapter(list == null ? new ArrayList<>() : list));
    }

    private void loadOption3(int option1, int option2) {
        List<String> list = null;
        if (option1 >= 0 && option1 < items3.size()) {
            List<List<String>> sub = items3.get(option1);
            // Both levels are checked, so a null middle list or an option2 past its end also gives
            // an empty third wheel.
            if (sub != null && option2 >= 0 && option2 < sub.size()) {
                list = sub.get(option2);
            }
        }
        wv_option3.setAdapter(new ArrayWheelAdapter(list == null ? new ArrayList<>() : list));
    }

    private void notifySelectChanged() {
        if (optionsSelectChangeListener != null) {
            // Reports indices, not item texts; callers map them back into their own lists.
            optionsSelectChangeListener.onOptionsSelectChanged(wv_option1.getCurrentItem(),
                    wv_option2.getCurrentItem(), wv_option3.getCurrentItem());
        }
    }
}
