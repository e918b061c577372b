/*
 * Error body from an HTTP error response; getICode turns its string code into an int.
 */
package com.obnolix.xiaoqinshenghuo.observer;

/**
 * <p>描述：HTTP 错误时后台返回的错误体 {"code":"403","message":"..."}</p>
 */
public class ErrorObserver {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 错误码的整数值，不是数字时为 {@link ApiException.ERROR#UNKNOWN}
     */
    public int getICode() {
        try {
            // trim accepts padded codes such as " 403 "; a null code throws NullPointerException,
            // which is caught along with non-numeric text to give UNKNOWN.
            return Integer.parseInt(code.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return ApiException.ERROR.UNKNOWN;
        }
    }
}
