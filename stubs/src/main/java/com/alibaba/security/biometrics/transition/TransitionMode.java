// Stand-in for the Aliyun biometrics UI config (com.alibaba.security, not served): how the face screen enters.
package com.alibaba.security.biometrics.transition;

public enum TransitionMode {
    NULL,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    FADE
}
