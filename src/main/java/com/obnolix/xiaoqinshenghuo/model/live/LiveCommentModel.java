/*
 * A live-room comment as a plain mutable bean, with a getter and setter for each of uid, nicheng,
 * photo and content, so callers can fill it field by field as well as read it.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

/**
 * 直播评论
 */
public class LiveCommentModel {

    /**
     * Only the default constructor exists, so any field left unset stays null.
     */
    private String uid;
    private String nicheng;
    private String photo;
    private String content;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNicheng() {
        return nicheng;
    }

    public void setNicheng(String nicheng) {
        this.nicheng = nicheng;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
