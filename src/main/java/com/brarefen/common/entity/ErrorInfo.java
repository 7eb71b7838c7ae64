/*
 * Mutable pair of code and message describing a failed request; ExceptionMapper fills both with a
 * numeric string code and readable text.
 */
package com.brarefen.common.entity;

/**
 * 请求失败信息
 */
public class ErrorInfo {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
