// Stand-in for the RxHttpUtils library (com.allen.library, not served): an error with a code and a
// message fit to show; handleException maps any failure to one.
package com.allen.library.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ApiException extends Exception {

    public static final int UNKNOWN = 1000;
    public static final int NETWORK_ERROR = 1001;
    public static final int PARSE_ERROR = 1002;

    private final int code;
    private String message;

    /** The message is the cause's own message. */
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable == null ? null : throwable.getMessage();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ApiException ex;
        if (e instanceof HttpException) {
            ex = new ApiException(e, ((HttpException) e).code());
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.message = "网络连接超时，请检查您的网络状态，稍后重试！";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.message = "网络连接异常，请检查您的网络状态，稍后重试！";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.message = "数据解析错误";
        } else {
            ex = new ApiException(e, UNKNOWN);
        }
        return ex;
    }
}
