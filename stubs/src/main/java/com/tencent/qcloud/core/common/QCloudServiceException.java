// Stand-in for the Tencent Cloud foundation library (com.tencent.qcloud.core, not served): a failure answered by the service.
package com.tencent.qcloud.core.common;

public class QCloudServiceException extends Exception {
    public QCloudServiceException(String message) {
        super(message);
    }
}
