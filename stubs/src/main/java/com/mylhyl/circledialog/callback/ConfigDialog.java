// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): lets the caller adjust the dialog window.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

public interface ConfigDialog {
    void onConfig(DialogParams params);
}
