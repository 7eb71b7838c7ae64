/*
 * Sorts a request failure into an ErrorInfo by exception type, checking network errors, then
 * timeouts, then parse errors, and treating anything else as unknown.
 */
package com.brarefen.common.exception;

import com.brarefen.common.entity.ErrorInfo;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

/**
 * 把请求中的异常转为ErrorInfo
 */
public class ExceptionMapper {
    /**
     * Codes are strings, not ints, so compare them with equals rather than ==.
     */
    public static final String NETWORK_ERROR = "1001";
    public static final String TIMEOUT_ERROR = "1002";
    public static final String PARSE_ERROR = "1003";
    public static final String UNKNOWN_ERROR = "1000";

    /**
     * Only the exception's own type counts, not its cause, so a wrapped timeout falls through to
     * unknown. A null argument also lands in the unknown branch, since instanceof is false for
     * null.
     */
    public static ErrorInfo handleException(Throwable e) {
        ErrorInfo errorInfo = new ErrorInfo();
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            errorInfo.setCode(NETWORK_ERROR);
            errorInfo.setMessage("网络连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            errorInfo.setCode(TIMEOUT_ERROR);
            errorInfo.setMessage("网络连接超时");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            errorInfo.setCode(PARSE_ERROR);
            errorInfo.setMessage("数据解析错误");
        } else {
            errorInfo.setCode(UNKNOWN_ERROR);
            errorInfo.setMessage("未知错误");
        }
        return errorInfo;
    }
}
