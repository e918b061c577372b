// Stand-in for the Tencent Cloud foundation library (com.tencent.qcloud.core, not served): credentials valid for a time span.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    boolean isValid();
}
