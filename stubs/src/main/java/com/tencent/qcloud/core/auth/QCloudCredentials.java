// Stand-in for the Tencent Cloud foundation library (com.tencent.qcloud.core, not served): a secret id and key.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
