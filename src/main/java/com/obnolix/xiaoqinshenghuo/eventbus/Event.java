/*
 * An immutable EventBus payload that pairs an int code with optional data. The one-argument
 * constructor leaves data null, so subscribers must check for null before using getData.
 */
package com.obnolix.xiaoqinshenghuo.eventbus;

/**
 * EventBus 消息：code 区分事件（见 EventCode），data 为附带的数据
 */
public class Event<T> {
    private final int code;
    private final T data;

    public Event(int code) {
        this(code, null);
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
