// Stand-in for the DialogV3 library (com.kongzue.dialog v3, not served): text style of a dialog
// button. Only the font colour is used.
package com.kongzue.dialog.util;

public class TextInfo {
    private int fontColor = 1;   // 1: not set, keep the button's own colour

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public int getFontColor() {
        return fontColor;
    }
}
