/*
 * Holds the data for one video note: author and id fields, title and description, counters, three
 * video address Strings and four boolean flags. Unlike NotesModel, messageType is kept as a String
 * and there is no item-type mapping. The only accessor with behavior of its own is getDescription,
 * which replaces a missing description with placeholder text and stores it.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import com.blankj.utilcode.util.StringUtils;

public class VideoModel {

    private String messageId;
    private String bozhu_uid;
    private String bozhu_nicheng;
    private String bozhu_photo;
    private String cover;
    private String title;
    private String description;
    /**
     * A String here, so comparing it with NotesModel's int messageType needs a conversion; "2" and
     * 2 do not compare equal.
     */
    private String messageType;
    /**
     * Counters are ints defaulting to 0. Each has a decimal String form built with String.valueOf,
     * including commentNum, which NotesModel has no String form for.
     */
    private int likeNum;
    private int collectionNum;
    private int commentNum;
    private int guankanNum;
    private String videoUrl;
    private String videoPlayUrl;
    private String videoLiveUrl;
    /**
     * Flags default to false and change only through their setters.
     */
    private boolean isCollection;
    private boolean isZan;
    private boolean woisguanzhubozhu;
    private boolean wobeijinyan;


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

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getLikeNumString() {
        return String.valueOf(likeNum);
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public String getCollectionNumString() {
        return String.valueOf(collectionNum);
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * Example: commentNum 0 yields "0", not an empty string.
     */
    public String getCommentNumString() {
        return String.valueOf(commentNum);
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getGuankanNum() {
        return guankanNum;
    }

    public String getGuankanNumString() {
        return String.valueOf(guankanNum);
    }

    public void setGuankanNum(int guankanNum) {
        this.guankanNum = guankanNum;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPlayUrl() {
        return videoPlayUrl;
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        this.videoPlayUrl = videoPlayUrl;
    }

    public String getVideoLiveUrl() {
        return videoLiveUrl;
    }

    public void setVideoLiveUrl(String videoLiveUrl) {
        this.videoLiveUrl = videoLiveUrl;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public String getDescription() {
        // StringUtils.isEmpty is true for null and for "", so both are replaced by the placeholder
        // text, which is also written back to the field; later calls then return it without the
        // check. Whitespace such as " " is not empty and is returned unchanged. A later
        // setDescription(null) restores null until the next read.
        if (StringUtils.isEmpty(description)) description = "暂无描述";
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    public boolean isWoisguanzhubozhu() {
        return woisguanzhubozhu;
    }

    public void setWoisguanzhubozhu(boolean woisguanzhubozhu) {
        this.woisguanzhubozhu = woisguanzhubozhu;
    }

    public boolean isWobeijinyan() {
        return wobeijinyan;
    }

    public void setWobeijinyan(boolean wobeijinyan) {
        this.wobeijinyan = wobeijinyan;
    }
}
