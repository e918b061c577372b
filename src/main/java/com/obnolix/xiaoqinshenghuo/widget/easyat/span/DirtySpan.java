package com.obnolix.xiaoqinshenghuo.widget.easyat.span;

import android.text.Spannable;

/**
 * A span that can tell whether the text it covers was edited away from what it stands for.
 */
public interface DirtySpan {
    boolean isDirty(Spannable text);
}
