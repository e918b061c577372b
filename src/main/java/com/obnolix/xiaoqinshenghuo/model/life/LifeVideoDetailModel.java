/*
 * Holds the detail of one video post. It carries the same author, counter, flag and media fields
 * as LifeDetailModel. It differs in two ways: datajson is a single GoodsLifeInfo instead of a
 * list, and there are no review fields. Every getter returns its field exactly as stored, with no
 * placeholder substitution. So title, description and nickname can come back null, and callers
 * must handle that. Each counter also has a String getter for display.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

public class LifeVideoDetailModel {

    private boolean dandu_wobeijinyan;
    private boolean wobeijinyan;
    private String bozhu_photo;
    private boolean isZan;
    private String address;
    private int collectionNum;
    private boolean woisguanzhubozhu;
    private boolean isCollection;
    private String bozhu_uid;
    private String messageId;
    private String description;
    private String createdate;
    private String title;
    private String bozhu_nicheng;
    private int likeNum;
    /**
     * Left at Java's int default of 0 until setCommentNum runs.
     */
    private int commentNum;
    /**
     * A single attached goods item, or null when none was set. Code moving from LifeDetailModel
     * must not treat it as a list.
     */
    private GoodsLifeInfo datajson;
    private String cover;
    private int messageType;
    private String videoUrl;
    private int guankanNum;
    private String videoLiveUrl;
    private String videoPlayUrl;
    private String videoStreamId;

    /**
     * The parameter is named zan while the field is isZan, so the assignment needs no
     * this-qualifier.
     */
    public void setZan(boolean zan) {
        isZan = zan;
    }

    public void setBozhu_photo(String bozhu_photo) {
        this.bozhu_photo = bozhu_photo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public void setWoisguanzhubozhu(boolean woisguanzhubozhu) {
        this.woisguanzhubozhu = woisguanzhubozhu;
    }

    /**
     * Writes the isCollection field. As with setZan, the accessor names drop the "is" prefix of
     * the field.
     */
    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setBozhu_uid(String bozhu_uid) {
        this.bozhu_uid = bozhu_uid;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBozhu_nicheng(String bozhu_nicheng) {
        this.bozhu_nicheng = bozhu_nicheng;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Decimal text of likeNum. For example, 0 gives "0", and 15000 gives "15000" with no
     * abbreviation.
     */
    public String getLikeNumString() {
        return String.valueOf(likeNum);
    }

    public String getCollectionNumString() {
        return String.valueOf(collectionNum);
    }

    public String getCommentNumString() {
        return String.valueOf(commentNum);
    }

    /**
     * Decimal text of guankanNum, the same way as the other counters.
     */
    public String getGuankanNumString() {
        return String.valueOf(guankanNum);
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setGuankanNum(int guankanNum) {
        this.guankanNum = guankanNum;
    }

    public void setDandu_wobeijinyan(boolean dandu_wobeijinyan) {
        this.dandu_wobeijinyan = dandu_wobeijinyan;
    }

    public void setDatajson(GoodsLifeInfo datajson) {
        this.datajson = datajson;
    }

    public void setWobeijinyan(boolean wobeijinyan) {
        this.wobeijinyan = wobeijinyan;
    }

    public boolean isZan() {
        return isZan;
    }

    public String getBozhu_photo() {
        return bozhu_photo;
    }

    public String getAddress() {
        return address;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public boolean isWoisguanzhubozhu() {
        return woisguanzhubozhu;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public String getBozhu_uid() {
        return bozhu_uid;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Returns null when no description was set. Unlike LifeDetailModel, there is no placeholder
     * substitution here.
     */
    public String getDescription() {
        return description;
    }

    public String getCreatedate() {
        return createdate;
    }

    /**
     * Can return null. Nothing replaces a missing title in this class.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Can return null, whereas LifeDetailModel turns a missing nickname into "".
     */
    public String getBozhu_nicheng() {
        return bozhu_nicheng;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getCover() {
        return cover;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getGuankanNum() {
        return guankanNum;
    }

    public boolean isDandu_wobeijinyan() {
        return dandu_wobeijinyan;
    }

    /**
     * Returned as stored, with no copy. It is null when no goods item is attached.
     */
    public GoodsLifeInfo getDatajson() {
        return datajson;
    }

    public boolean isWobeijinyan() {
        return wobeijinyan;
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
