package com.obnolix.xiaoqinshenghuo.widget.easyat;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;

import com.obnolix.xiaoqinshenghuo.widget.easyat.span.DataBindingSpan;
import com.obnolix.xiaoqinshenghuo.widget.easyat.span.DirtySpan;

/**
 * Handles the delete key in an editor holding data-bound spans: when the cursor sits right after
 * such a span (and nothing is selected), the whole span's text goes in one press.
 */
public class KeyCodeDeleteHelper {

    /**
     * @return true when a whole span was deleted (the key is consumed), false to let the editor
     * delete one character as usual.
     */
    public static boolean onDelDown(Spannable text) {
        int selectionStart = Selection.getSelectionStart(text);
        int selectionEnd = Selection.getSelectionEnd(text);
        if (selectionStart < 0 || selectionStart != selectionEnd) {
            return false;
        }
        DataBindingSpan[] spans = text.getSpans(selectionStart, selectionEnd, DataBindingSpan.class);
        for (DataBindingSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if (end != selectionStart || start < 0) {
                continue;
            }
            if (span instanceof DirtySpan && ((DirtySpan) span).isDirty(text)) {
                text.removeSpan(span);
                continue;
            }
            text.removeSpan(span);
            if (text instanceof Editable) {
                ((Editable) text).delete(start, end);
            }
            Selection.setSelection(text, start);
            return true;
        }
        return false;
    }
}
