// Stand-in for the Tencent Cloud foundation library (com.tencent.qcloud.core, not served): hands out the credentials requests are signed with.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials() throws QCloudClientException;

    void refresh() throws QCloudClientException;
}
