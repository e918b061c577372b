// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): lets the caller style the message text.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public interface ConfigText {
    void onConfig(TextParams params);
}
