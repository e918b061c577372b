// Stand-in for the Aliyun real-person identity SDK (com.alibaba.security, not served). The real flow
// films a live face with the camera and checks it against the Aliyun service; neither exists here, so
// a person is never passed: the listener always gets AUDIT_NOT (not verified).
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {
    /** Code reported when the face check could not run. */
    public static final String CODE_NOT_AVAILABLE = "-1";

    public static void startByNative(Context context, String verifyToken, RPEventListener listener) {
        if (listener != null) {
            listener.onFinish(RPResult.AUDIT_NOT, CODE_NOT_AVAILABLE, "face verification is not available");
        }
    }
}
