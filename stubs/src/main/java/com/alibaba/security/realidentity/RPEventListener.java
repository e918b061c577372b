// Stand-in for the Aliyun real-person identity SDK (com.alibaba.security, not served): the end of a
// verification flow.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult auditResult, String code, String msg);
}
