// Stand-in for the SplitEditText library (com.king.view.splitedittext, not served): a code input
// field; here a plain EditText (the app only binds it from a layout).
package com.king.view.splitedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SplitEditText extends AppCompatEditText {

    public SplitEditText(Context context) {
        super(context);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
