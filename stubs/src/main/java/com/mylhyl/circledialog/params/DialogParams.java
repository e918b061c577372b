// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): placement of the dialog window.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class DialogParams {
    public int gravity = Gravity.CENTER;
    /** Width as a fraction of the screen width. */
    public float width = 0.8f;
}
