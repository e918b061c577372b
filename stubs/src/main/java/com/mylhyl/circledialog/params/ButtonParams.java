// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): style of a button.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    /** Text colour of the enabled button. */
    public int textColor = 0xFF007AFF;
}
