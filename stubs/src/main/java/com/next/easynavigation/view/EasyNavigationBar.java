// Stand-in for the EasyNavigation library (com.next.easynavigation, not served): the bottom
// navigation bar. The app only binds it from the layout, so it is a plain horizontal container of
// whatever the layout puts in it.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EasyNavigationBar extends LinearLayout {

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
