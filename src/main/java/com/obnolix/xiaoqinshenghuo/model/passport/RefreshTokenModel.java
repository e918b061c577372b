/*
 * Result of a token refresh: the new access and refresh tokens, read-only, and null if absent from
 * the response.
 */
package com.obnolix.xiaoqinshenghuo.model.passport;

/**
 * 刷新令牌的返回
 */
public class RefreshTokenModel {

    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
