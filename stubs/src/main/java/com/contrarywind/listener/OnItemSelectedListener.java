// Stand-in for the Android-PickerView WheelView module (com.contrarywind, not served): reports the
// index a WheelView settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
