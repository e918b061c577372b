// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): style of the message text.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class TextParams {
    public int gravity = Gravity.CENTER;
}
