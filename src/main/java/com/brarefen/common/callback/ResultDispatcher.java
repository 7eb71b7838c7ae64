package com.brarefen.common.callback;

/**
 * 请求结果分发，P层持有一个实例；当前P层直接回调ResultListener，未经它分发
 */
public class ResultDispatcher {
}
