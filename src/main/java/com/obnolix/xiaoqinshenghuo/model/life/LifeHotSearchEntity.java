/*
 * One hot-search word with its icon and jump target, which can be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel walk the six fields in the
 * same order, and CREATOR rebuilds an instance from that stream.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 热搜词
 */
public class LifeHotSearchEntity implements Parcelable {

    private String written;
    private String icon;
    /**
     * Boxed Integers may be null; they cross the parcel through writeValue/readValue, which keep
     * null.
     */
    private Integer jumpType;
    private String jumpLink;
    private String jumpNoteId;
    private Integer noteType; // 1 图文 2 视频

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

    public Integer getNoteType() {
        return noteType;
    }

    /**
     * Leaves every field null.
     */
    public LifeHotSearchEntity() {
    }

    /**
     * Must read in write order: written, icon, jumpType, jumpLink, jumpNoteId, noteType; swapping
     * two reads would put one field's value into another or fail the Integer cast.
     */
    protected LifeHotSearchEntity(Parcel in) {
        written = in.readString();
        icon = in.readString();
        jumpType = (Integer) in.readValue(Integer.class.getClassLoader());
        jumpLink = in.readString();
        jumpNoteId = in.readString();
        noteType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(written);
        dest.writeString(icon);
        dest.writeValue(jumpType);
        dest.writeString(jumpLink);
        dest.writeString(jumpNoteId);
        dest.writeValue(noteType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LifeHotSearchEntity> CREATOR = new Creator<LifeHotSearchEntity>() {
        @Override
        public LifeHotSearchEntity createFromParcel(Parcel in) {
            return new LifeHotSearchEntity(in);
        }

        @Override
        public LifeHotSearchEntity[] newArray(int size) {
            return new LifeHotSearchEntity[size];
        }
    };
}
