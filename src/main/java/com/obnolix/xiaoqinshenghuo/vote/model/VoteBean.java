/*
 * Collects the values for a vote, namely pkId, videoId, ticketNum and type, all as strings; with
 * setters only, serialization reads the fields directly.
 */
package com.obnolix.xiaoqinshenghuo.vote.model;

/**
 * 投票参数
 */
public class VoteBean {

    private String pkId;
    private String videoId;
    private String ticketNum;
    private String type;

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public void setType(String type) {
        this.type = type;
    }
}
