/*
 * Callback for a request: success with a result object, failure with ErrorInfo, then completion.
 */
package com.brarefen.common.callback;

import com.brarefen.common.entity.ErrorInfo;

/**
 * 请求结果回调
 */
public interface ResultListener {

    void onSuccess(Object t);

    void onFailure(ErrorInfo errorInfo);

    void onComplete();
}
