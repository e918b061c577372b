/*
 * Serializable holder of an id, two video addresses and a stream id. Accessors store and return
 * the strings unchanged, with no validation or defaults, so any field not set stays null.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

import java.io.Serializable;

public class LivePushModel implements Serializable {
    private String id;
    private String videoLiveUrl;
    private String videoPlayUrl;
    /**
     * These three video fields share their names with fields in LiveModel, but nothing here copies
     * values between the two classes.
     */
    private String videoStreamId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoLiveUrl() {
        return videoLiveUrl;
    }

    public void setVideoLiveUrl(String videoLiveUrl) {
        this.videoLiveUrl = videoLiveUrl;
    }

    public String getVideoPlayUrl() {
        return videoPlayUrl;
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        this.videoPlayUrl = videoPlayUrl;
    }

    public String getVideoStreamId() {
        return videoStreamId;
    }

    public void setVideoStreamId(String videoStreamId) {
        this.videoStreamId = videoStreamId;
    }
}
