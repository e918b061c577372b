// Stand-in for the Tencent Cloud foundation library (com.tencent.qcloud.core, not served): credentials made from a permanent
// secret id and key, each valid for the given number of seconds.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider extends BasicLifecycleCredentialProvider {
    private final String secretId;
    private final String secretKey;
    private final long keyDuration;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.keyDuration = keyDuration;
    }

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() {
        long now = System.currentTimeMillis() / 1000;
        return new SessionQCloudCredentials(secretId, secretKey, null, now, now + keyDuration);
    }
}
