/*
 * Holds a verify token, a request id and an upload-token object, each set and read directly with
 * no checks.
 */
package com.obnolix.xiaoqinshenghuo.model.setting;

public class FaceTokenModel {

    private String verifyToken;
    private OssUploadTokenEntity ossUploadToken;
    private String requestId;

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public void setOssUploadToken(OssUploadTokenEntity ossUploadToken) {
        this.ossUploadToken = ossUploadToken;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public OssUploadTokenEntity getOssUploadToken() {
        return ossUploadToken;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * A non-static inner class with no members, so it carries no data and needs an enclosing
     * FaceTokenModel instance to be created.
     */
    public class OssUploadTokenEntity {
    }
}
