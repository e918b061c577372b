// Stand-in for the DialogV3 library (com.kongzue.dialog v3, not served): global dialog settings.
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_MATERIAL, STYLE_IOS
    }

    /** The look of the message dialogs; STYLE_IOS puts the buttons side by side under the text. */
    public static STYLE style = STYLE.STYLE_MATERIAL;
}
