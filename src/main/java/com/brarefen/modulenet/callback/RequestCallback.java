/*
 * Callback for a request: a start notice, a typed result on success, or an error message on
 * failure.
 */
package com.brarefen.modulenet.callback;

/**
 * 网络请求回调：开始时在调用线程，结果与失败在主线程
 */
public interface RequestCallback<T> {

    void onHandlerStart();

    void onSuccess(T t);

    void onFailed(String errorMsg);
}
