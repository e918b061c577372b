/*
 * Wraps the system clipboard service. One method writes plain text as the primary clip; the other
 * reads the first item of the primary clip as text. If the service is unavailable, writing does
 * nothing and reading returns null.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板读写
 */
public class ClipboardUtils {

    public static void copyText(Context context, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // "text" is only the clip's label; the content is the text argument.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * 剪贴板第一条的文本，没有时为 null
     */
    public static String getText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) return null;
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return null;
        // coerceToText also turns non-text items, such as a URI, into text, so such clips still
        // give a string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }
}
