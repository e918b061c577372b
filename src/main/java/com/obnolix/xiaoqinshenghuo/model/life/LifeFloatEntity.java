/*
 * Describes a floating activity entry: a picture plus jump fields giving the jump type, links,
 * note id and note type.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

/**
 * 悬浮活动入口
 */
public class LifeFloatEntity {

    private String picture;
    /**
     * jumpType and noteType are boxed and may be null, so unboxing them throws
     * NullPointerException.
     */
    private Integer jumpType;
    private String jumpLink;
    private String jumpNoteId;
    private String androidJumpLink;
    private Integer noteType;

    public String getPicture() {
        return picture;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public String getJumpNoteId() {
        return jumpNoteId;
    }

    public String getAndroidJumpLink() {
        return androidJumpLink;
    }

    public Integer getNoteType() {
        return noteType;
    }
}
