/*
 * Describes one commenting user and their comment: nickname, photo, text, date, an is_zuozhe flag,
 * a reply count and a comment id. Getters return fields as stored, with two exceptions. The count
 * is also offered as text. The id getter replaces a missing value with an empty string.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import com.blankj.utilcode.util.StringUtils;

public class CommentUserModel {
    private String nicheng;
    private String photo;
    private String content;
    private String createdate;
    private boolean is_zuozhe;
    private int commentNum;
    private String commentId;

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

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public boolean isIs_zuozhe() {
        return is_zuozhe;
    }

    public void setIs_zuozhe(boolean is_zuozhe) {
        this.is_zuozhe = is_zuozhe;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * Decimal text of commentNum for direct display. For example, 12 gives "12", and an unset
     * count gives "0".
     */
    public String getCommentNumString() {
        return String.valueOf(commentNum);
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * StringUtils.isEmpty is true for both null and a zero-length string, so this getter never
     * returns null. It also writes the replacement back into the field, so a read changes the
     * object's state.
     */
    public String getCommentId() {
        if (StringUtils.isEmpty(commentId)) commentId = "";
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
