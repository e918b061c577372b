// Stand-in for the zxing scanner library (com.yzq.zxinglibrary, not served): the camera scanner
// is a device, so this activity scans nothing and at once returns RESULT_CANCELED (no
// "codedContent" extra) to the caller.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
