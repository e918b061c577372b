/*
 * Holds one vote activity's details: name and images, intro and rule text, raw and formatted start
 * and end times, counts, and a list of face strings. No setters exist, so values arrive by
 * reflection. Unset fields stay null, apart from userCount, which stays 0.
 */
package com.obnolix.xiaoqinshenghuo.vote.model;

import java.util.List;

/**
 * 投票活动详情
 */
public class VideoDetails {

    private String name;
    private String img;
    private String bgImg;
    private String intro;
    private String rule;
    private String startTime;
    private String endTime;
    private String startFormatTime;
    private String endFormatTime;
    /**
     * ticketNum and videoCount are strings, while userCount is an int.
     */
    private String ticketNum;
    private int userCount;
    private String videoCount;
    /**
     * A boxed Boolean, so null means absent; unboxing it unchecked throws NullPointerException.
     */
    private Boolean hasCy;
    private List<String> faces;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getIntro() {
        return intro;
    }

    public String getRule() {
        return rule;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartFormatTime() {
        return startFormatTime;
    }

    public String getEndFormatTime() {
        return endFormatTime;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public Boolean getHasCy() {
        return hasCy;
    }

    public List<String> getFaces() {
        return faces;
    }
}
