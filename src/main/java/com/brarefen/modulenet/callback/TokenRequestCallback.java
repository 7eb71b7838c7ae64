/*
 * Adds a token-error case, with code and message, to RequestCallback.
 */
package com.brarefen.modulenet.callback;

/**
 * 需要登录token的请求回调，token失效时回调tokenError
 */
public interface TokenRequestCallback<T> extends RequestCallback<T> {

    void tokenError(int errorCode, String errorMsg);
}
