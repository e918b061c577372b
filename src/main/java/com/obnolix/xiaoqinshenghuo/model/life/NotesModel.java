/*
 * Holds one note entry for a multi-type list, with the same author, id, cover, title, counter and
 * video address fields as NotesCollectionModel plus the checkStatus, checkYijian and valid
 * Strings. Implementing MultiItemEntity makes the list adapter call getItemType, which derives the
 * view type from messageType on every call. Changing messageType later therefore changes the
 * layout chosen on the next bind.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NotesModel implements MultiItemEntity {

    private String messageId;
    private String bozhu_uid;
    private String bozhu_nicheng;
    private String bozhu_photo;
    private String cover;
    private String title;
    /**
     * Not a view type itself; getItemType translates it, and when unset it stays 0.
     */
    private int messageType;
    private int likeNum;
    private int collectionNum;
    private int commentNum;
    /**
     * Stored as int, so a count is never null; 0 is both the default and a real zero.
     */
    private int guankanNum;
    private String videoUrl;
    private String videoPlayUrl;
    private String videoLiveUrl;

    /**
     * These three are kept as raw Strings with no parsing or allowed-value check, so comparisons
     * against them must be String comparisons.
     */
    private String checkStatus;
    private String checkYijian;
    private String valid;
    /**
     * Defaults to false, unlike NotesCollectionModel whose flag starts true; it changes only
     * through setCollection.
     */
    private boolean isCollection;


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

    /**
     * Converts with String.valueOf, so 0 reads "0" and 1500 reads "1500". getCollectionNumString
     * and getGuankanNumString follow the same rule, while commentNum has no String form.
     */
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

    @Override
    public int getItemType() {
        // Translation table: messageType 2 gives item type 1, 3 gives 2, and anything else,
        // including 0, 1 or a negative value, gives 0. Example: a note with messageType 2 gets
        // view type 1.
        switch (messageType) {
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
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

    public String getVideoLiveUrl() {
        return videoLiveUrl;
    }

    public void setVideoLiveUrl(String videoLiveUrl) {
        this.videoLiveUrl = videoLiveUrl;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckYijian() {
        return checkYijian;
    }

    public void setCheckYijian(String checkYijian) {
        this.checkYijian = checkYijian;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
