/*
 * Carries the backend status code and message out of a response converter. Extending IOException
 * lets it be thrown through Converter.convert, which declares only IOException.
 */
package com.obnolix.xiaoqinshenghuo.error.exception;

import java.io.IOException;

/**
 * <p>描述：返回外壳的状态为失败时由转换器抛出，携带后台的状态码和提示</p>
 */
public class StatusException extends IOException {

    private final int statusCode;
    private final String msg;

    public StatusException(int statusCode, String msg) {
        super(msg);
        this.statusCode = statusCode;
        this.msg = msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }
}
