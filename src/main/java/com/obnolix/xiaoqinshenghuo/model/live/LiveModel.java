/*
 * Serializable record for one live or video item. It holds the bozhu_ fields, cover and title,
 * counters, four video address and stream fields, a create date and several boolean flags. It has
 * no logic beyond accessors, apart from getGuankanNumString, which turns the int count into text.
 * Java derives the default serialization id from the class structure, so adding, removing or
 * retyping fields changes it.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

import java.io.Serializable;

public class LiveModel implements Serializable {
    private String messageId;
    private String bozhu_uid;
    private String bozhu_nicheng;
    private String bozhu_photo;
    private String cover;
    private String title;
    /**
     * A plain int: no codes for it are defined in this class, and the setter accepts any value.
     */
    private int messageType;
    /**
     * The counters are unbounded ints; setters accept negatives and nothing here increments or
     * keeps them consistent with the flags.
     */
    private int likeNum;
    private int collectionNum;
    private int commentNum;
    private int guankanNum;// 观看的人数
    /**
     * Each address field and the stream id is set and read on its own; nothing here derives one
     * from another.
     */
    private String videoLiveUrl;
    private String videoPlayUrl;
    private String videoStreamId;
    private String videoUrl;
    /**
     * Because these fields are named isX, their getters are isIsCollection and isIsZan, so the
     * accessor-derived property name differs from the field name.
     */
    private boolean isCollection;
    private boolean isZan;
    private boolean woisguanzhubozhu;
    /**
     * Kept as the raw string; nothing here parses or validates it.
     */
    private String createdate;
    private boolean wobeijinyan;//我被禁言

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getBozhu_uid() {
        return bozhu_uid;
    }

    public void setBozhu_uid(String bozhu_uid) {
        this.bozhu_uid = bozhu_uid;
    }

    public String getBozhu_nicheng() {
        return bozhu_nicheng;
    }

    public void setBozhu_nicheng(String bozhu_nicheng) {
        this.bozhu_nicheng = bozhu_nicheng;
    }

    public String getBozhu_photo() {
        return bozhu_photo;
    }

    public void setBozhu_photo(String bozhu_photo) {
        this.bozhu_photo = bozhu_photo;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getGuankanNum() {
        return guankanNum;
    }

    /**
     * Plain concatenation with no formatting: 1200 gives "1200", 0 gives "0" and -3 gives "-3".
     */
    public String getGuankanNumString() {
        return guankanNum + "";
    }

    public void setGuankanNum(int guankanNum) {
        this.guankanNum = guankanNum;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * The double "Is" comes from the field name isCollection plus the boolean getter prefix.
     */
    public boolean isIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public boolean isIsZan() {
        return isZan;
    }

    public void setIsZan(boolean isZan) {
        this.isZan = isZan;
    }

    public boolean isWoisguanzhubozhu() {
        return woisguanzhubozhu;
    }

    public void setWoisguanzhubozhu(boolean woisguanzhubozhu) {
        this.woisguanzhubozhu = woisguanzhubozhu;
    }

    public String getVideoStreamId() {
        return videoStreamId;
    }

    public void setVideoStreamId(String videoStreamId) {
        this.videoStreamId = videoStreamId;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public boolean isWobeijinyan() {
        return wobeijinyan;
    }

    public void setWobeijinyan(boolean wobeijinyan) {
        this.wobeijinyan = wobeijinyan;
    }
}
