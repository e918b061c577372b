/*
 * Declares one callback taking three int values: options1, option2 and options3.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog.wheel;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int option2, int options3);
}
