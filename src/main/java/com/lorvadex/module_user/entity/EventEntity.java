/*
 * An immutable pair of an int code, such as an EventCode constant, and an untyped payload that may
 * be null.
 */
package com.lorvadex.module_user.entity;

/**
 * EventBus 事件：事件码与数据
 */
public class EventEntity {
    private final int code;
    private final Object data;

    public EventEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
