package com.brarefen.common.base;

/**
 * @description: 全局实现接口 用来释放p层资源，destroy
 */
public interface Releasable {
    /**
     * Release dispose and other
     */
    void release();
}
