/*
 * Read-only status response for a live session: an int status that reads as 0 when absent, and a
 * messageId.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

/**
 * 直播状态
 */
public class LiveStatusModel {

    private int status;
    private String messageId;

    public int getStatus() {
        return status;
    }

    public String getMessageId() {
        return messageId;
    }
}
