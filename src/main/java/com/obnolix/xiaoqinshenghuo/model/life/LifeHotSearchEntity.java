package com.obnolix.xiaoqinshenghuo.model.life;

/**
 * 热搜词
 */
public class LifeHotSearchEntity {

    private String written;
    private String icon;
    private Integer jumpType;
    private String jumpLink;
    private String jumpNoteId;

    public String getWritten() {
        return written;
    }

    public String getIcon() {
        return icon;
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
}
