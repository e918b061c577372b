// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): lets the caller style the positive button.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
