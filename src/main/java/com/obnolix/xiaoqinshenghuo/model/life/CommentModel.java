/*
 * Holds one comment with its author, text, date, like count and replies; likeNum, iszan and expand
 * have setters, so a shown comment can be changed in place.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import java.util.List;

/**
 * 评论
 */
public class CommentModel {

    private String commentId;
    private String uid;
    private String nicheng;
    private String photo;
    private String content;
    private String createdate;
    /**
     * likeNum is a String, so moving it up or down by one means parsing it, for example "12" to
     * 12, then writing "13" back.
     */
    private String likeNum;
    private boolean iszan;
    private List<CommentUserModel> replyList;
    /**
     * expand is read and set only through isExpand/setExpand and defaults to false.
     */
    private boolean expand;

    public String getCommentId() {
        return commentId;
    }

    public String getUid() {
        return uid;
    }

    public String getNicheng() {
        return nicheng;
    }

    public String getPhoto() {
        return photo;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public boolean getIszan() {
        return iszan;
    }

    public void setIszan(boolean iszan) {
        this.iszan = iszan;
    }

    public List<CommentUserModel> getReplyList() {
        return replyList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
