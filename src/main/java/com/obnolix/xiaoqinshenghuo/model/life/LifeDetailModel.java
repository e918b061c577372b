/*
 * Holds the full detail of one life post. This covers author fields, review fields (checkStatus,
 * checkYijian, valid), counters, flags, media urls and a list of attached GoodsLifeInfo items in
 * datajson. Most getters return fields as stored. Three string getters replace missing values:
 * description and title get fixed placeholder text, and the author nickname gets "". They write
 * the replacement back into the field. Each counter also has a String getter that gives its
 * decimal text for display.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class LifeDetailModel {

    private String address;
    private String bozhu_nicheng;
    private String bozhu_photo;
    private String bozhu_uid;
    /**
     * Stored as given; no range or allowed values are checked here.
     */
    private int checkStatus;
    private String checkYijian;
    private int collectionNum;
    private String cover;
    private String createdate;
    private boolean dandu_wobeijinyan;
    /**
     * A list of goods items, unlike LifeVideoDetailModel, which holds a single GoodsLifeInfo. It
     * stays null until set.
     */
    private List<GoodsLifeInfo> datajson;
    private String description;
    private int guankanNum;
    private boolean isCollection;
    private boolean isZan;
    private int likeNum;
    private String messageId;
    private int messageType;
    private String title;
    private String valid;
    private String videoLiveUrl;
    private String videoPlayUrl;
    private String videoStreamId;
    private String videoUrl;
    private boolean wobeijinyan;
    private boolean woisguanzhubozhu;
    /**
     * Explicitly 0, the same as Java's default for int, so an unset count displays as "0".
     */
    private int commentNum = 0;

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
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

    /**
     * An empty or null description is replaced with fixed placeholder text, which is stored in the
     * field and returned. From then on the field is no longer empty, until setDescription changes
     * it.
     */
    public String getDescription() {
        if (StringUtils.isEmpty(description)) description = "暂无描述";
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    /**
     * The field is named isCollection, but the accessors are isCollection() and setCollection().
     * Code that matches by accessor names sees the property as "collection".
     */
    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean isZan) {
        this.isZan = isZan;
    }

    public boolean isWoisguanzhubozhu() {
        return woisguanzhubozhu;
    }

    public void setWoisguanzhubozhu(boolean woisguanzhubozhu) {
        this.woisguanzhubozhu = woisguanzhubozhu;
    }

    public String getBozhu_uid() {
        return bozhu_uid;
    }

    public void setBozhu_uid(String bozhu_uid) {
        this.bozhu_uid = bozhu_uid;
    }

    /**
     * Turns a null nickname into "" and keeps it, so callers can concatenate or display the result
     * without a null check.
     */
    public String getBozhu_nicheng() {
        if (StringUtils.isEmpty(bozhu_nicheng)) bozhu_nicheng = "";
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

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Same pattern as getDescription: a missing title becomes fixed placeholder text and stays in
     * the field.
     */
    public String getTitle() {
        if (StringUtils.isEmpty(title)) title = "暂无标题";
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
     * Decimal text of likeNum. For example, 1024 gives "1024", with no grouping or abbreviation.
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Returned as stored, with no copy, so changes callers make to the list also change this
     * model.
     */
    public List<GoodsLifeInfo> getDatajson() {
        return datajson;
    }

    public void setDatajson(List<GoodsLifeInfo> datajson) {
        this.datajson = datajson;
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

    public boolean isDandu_wobeijinyan() {
        return dandu_wobeijinyan;
    }

    public void setDandu_wobeijinyan(boolean dandu_wobeijinyan) {
        this.dandu_wobeijinyan = dandu_wobeijinyan;
    }
}
