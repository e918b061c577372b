/*
 * Turns any Throwable from a network call into an ApiException with an integer code and a display
 * message, which BaseObserver.onError switches on and shows to the user. handleException checks
 * the error against an ordered chain of types, and the first match sets both values. HTTP errors
 * also try to read a unified error JSON from the response body. Codes come from raw HTTP statuses,
 * from the server body or a StatusException, or from the ERROR constants, and all of them share
 * one integer space.
 */
package com.obnolix.xiaoqinshenghuo.observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.stream.MalformedJsonException;
import com.obnolix.xiaoqinshenghuo.error.exception.StatusException;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.Objects;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * <p>描述：统一异常处理类</p>
 */
public class ApiException extends Exception {

    /**
     * Holds an HTTP status, a server-supplied code or an ERROR constant; BaseObserver switches on
     * it.
     */
    private final int code;
    /**
     * handleException overwrites this right after construction; getMessage returns this field, not
     * the superclass message.
     */
    private String message;

    /**
     * throwable must not be null, or the getMessage call below throws a NullPointerException.
     */
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable.getMessage();
    }

    public int getCode() {
        return code;
    }


    @Override
    public String getMessage() {
        return message;
    }

    /**
     * The first matching type wins, so a type listed after one of its supertypes would never be
     * reached. Types not listed become UNKNOWN (1000). Never returns null.
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // A null response or a null error body throws here and is handled by the catch below.
            ResponseBody responseBody = Objects.requireNonNull(httpException.response()).errorBody();
            try {
                ErrorObserver errorResponse = GsonUtils.fromJson(Objects.requireNonNull(responseBody).string(), ErrorObserver.class);
                //验证返回数据不是统一封装返回的数据
                if (errorResponse == null) {
                    ex = new ApiException(httpException, httpException.code());
                    ex.message = httpException.getMessage();
                } else if (StringUtils.isEmpty(errorResponse.getCode()) || StringUtils.isEmpty(errorResponse.getMessage())) {
                    // Both code and message must be non-empty for the body to be used; otherwise
                    // the HTTP status is kept.
                    ex = new ApiException(httpException, httpException.code());
                    ex.message = httpException.getMessage();
                } else {//只有在请求数据不为空，错误码不为空时，才会解析数据
                    // The body's code replaces the HTTP status, so a failing response can carry
                    // SET_INVITATION (300) or ACCESS_TOKEN_AUTHENTICATION_FAILED (403) for
                    // BaseObserver to act on.
                    ex = new ApiException(httpException, errorResponse.getICode());
                    ex.message = errorResponse.getMessage();
                }
            } catch (Exception httpE) {
                //运行异常形如HttpException: HTTP 502 Bad Gateway
                ex = new ApiException(httpException, httpException.code());
                // Reading or parsing failures land here; for example, a 502 with a non-JSON body
                // gives code 502 and the exception's own message.
                String msg = httpException.getMessage();
                ex.message = msg;
            }
        } else if (e instanceof SocketTimeoutException) {
            //网络超时
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            // All four connection failures share TIMEOUT_ERROR (1001); only the message tells a
            // timeout apart from a failed connection.
            ex.message = "网络连接超时，请检查您的网络状态，稍后重试！";
        } else if (e instanceof ConnectException) {
            //均视为网络错误
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络连接异常，请检查您的网络状态，稍后重试！";
        } else if (e instanceof ConnectTimeoutException) {
            //均视为网络错误
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络连接超时，请检查您的网络状态，稍后重试！";
        } else if (e instanceof UnknownHostException) {
            //均视为网络错误
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络连接异常，请检查您的网络状态，稍后重试！";
        } else if (e instanceof NullPointerException) {
            //空指针错误
            ex = new ApiException(e, ERROR.NULL_POINTER_EXCEPTION);
            ex.message = "空指针异常";
        } else if (e instanceof SSLHandshakeException) {
            //证书出错
            ex = new ApiException(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (e instanceof ClassCastException) {
            ex = new ApiException(e, ERROR.CAST_ERROR);
            ex.message = "类型转换错误";
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.message = "数据解析错误";
        } else if (e instanceof IllegalStateException) {
            ex = new ApiException(e, ApiException.ERROR.ILLEGAL_STATE_ERROR);
            // The Illegal* branches pass e's own message through, and it may be null; the observer
            // subclasses skip the toast when the message is null or empty.
            ex.message = e.getMessage();
        } else if (e instanceof IllegalArgumentException) {
            ex = new ApiException(e, ApiException.ERROR.ILLEGAL_ARGUMENT_ERROR);
            ex.message = e.getMessage();
        } else if (e instanceof IllegalAccessException) {
            ex = new ApiException(e, ApiException.ERROR.ILLEGAL_ACCESS_ERROR);
            ex.message = e.getMessage();
        } else if (e instanceof MalformedJsonException) {
            // Gets its own code, JSON_ERROR (1009), but the same message as the parse branch.
            ex = new ApiException(e, ERROR.JSON_ERROR);
            ex.message = "数据解析错误";
        } else if (e instanceof StatusException) {
            StatusException resultException = (StatusException) e;
            // Code and message come unchanged from the StatusException.
            ex = new ApiException(e, resultException.getStatusCode());
            ex.message = resultException.getMsg();
        } else {
            // message is not reassigned here, so it stays e.getMessage() from the constructor.
            ex = new ApiException(e, ERROR.UNKNOWN);
        }
        return ex;
    }

    /**
     * 约定异常
     */
    public static class ERROR {


        /**
         * 邀请
         */
        public static final int SET_INVITATION = 300;
        /**
         * This constant and the next two reuse HTTP status numbers, so a raw HTTP 403 and a body
         * code of 403 both match ACCESS_TOKEN_AUTHENTICATION_FAILED; locally assigned codes start
         * at 1000.
         */
        public static final int PARAMETER_NOT_PASSED = 422;

        /**
         * 账号授权失效
         */
        public static final int ACCESS_TOKEN_AUTHENTICATION_FAILED = 403;

        /**
         * 后台服务器内部错误
         */
        public static final int SERVER_ERROR = 500;

        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;

        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1005;

        /**
         * 网络错误
         */
        public static final int TIMEOUT_ERROR = 1001;

        /**
         * 空指针
         */
        public static final int NULL_POINTER_EXCEPTION = 1002;

        /**
         * 证书错误
         */
        public static final int SSL_ERROR = 1003;

        /**
         * 转换错误
         */
        public static final int CAST_ERROR = 1004;

        /**
         * 非法数据异常
         */
        public static final int ILLEGAL_STATE_ERROR = 1006;

        /**
         * 非法参数异常
         */
        public static final int ILLEGAL_ARGUMENT_ERROR = 1007;

        /**
         * 非法访问异常
         */
        public static final int ILLEGAL_ACCESS_ERROR = 1008;

        /**
         * JSON解析错误
         */
        public static final int JSON_ERROR = 1009;
    }
}
