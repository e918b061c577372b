/*
 * Bundles the parameters for a video feed screen into a Parcelable so they can be written to and
 * rebuilt from a Parcel. The type field picks the feed source from the TIKTOK_TYPE_ constants. The
 * other fields are optional inputs such as member, topic, music or note ids, a single note, or a
 * ready list of notes. writeToParcel and the Parcel constructor must handle the same eleven fields
 * in the same order.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * des: 抖音页面参数传递.
 */

public class TiktokArgs implements Parcelable {

    /**
     * Values for type; they are plain ints with no range check, so setType accepts any number.
     */
    public static final int TIKTOK_TYPE_HOME_NOTES = 0;//首页视频推荐
    public static final int TIKTOK_TYPE_MEMBER_NOTES = 1;//他的笔记
    public static final int TIKTOK_TYPE_PRAISE_NOTES = 2;//他点的赞
    public static final int TIKTOK_TYPE_DISCOVER_NOTES = 3;//发现页视频推荐
    public static final int TIKTOK_TYPE_FOLLOW_NOTES = 4;//关注页视频推荐
    public static final int TIKTOK_TYPE_SINGLE_NOTES = 5;//单条推荐
    public static final int TIKTOK_TYPE_NOTES_BY_TOPIC = 6;//指定话题的推荐
    public static final int TIKTOK_TYPE_NOTES_BY_ID = 7;//指定id的推荐
    public static final int TIKTOK_TYPE_NOTES_BY_MUSIC = 8;//指定音乐的推荐
    public static final int TIKTOK_TYPE_LIVE_PLAYBACK = 9;//直播回放
    public static final int TIKTOK_TYPE_PK_VIDEO = 10;//PK视频
    public static final int TIKTOK_TYPE_SORT_BY_NEWEST = 11;//按最新排序


    private int type = TIKTOK_TYPE_HOME_NOTES;
    private String memberId;
    private String pkId;
    private int sortType;
    private String topicId;//话题id
    private String musicId;//音乐id
    private String noteId;
    private int commentId;
    private int more;

    //单视频参数
    private NoteRecordEntity note;

    //视频列表参数
    private ArrayList<NoteRecordEntity> notes;

    /**
     * Only public way to create one; every other field starts as null or 0 and is filled through
     * setters.
     */
    public TiktokArgs(int type) {
        this.type = type;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A Parcel stores no field names, so adding,
     * removing or reordering a field on only one side shifts every later read onto the wrong data.
     */
    protected TiktokArgs(Parcel in) {
        type = in.readInt();
        memberId = in.readString();
        pkId = in.readString();
        sortType = in.readInt();
        topicId = in.readString();
        musicId = in.readString();
        noteId = in.readString();
        commentId = in.readInt();
        more = in.readInt();
        // Passing NoteRecordEntity's class loader lets readParcelable resolve that class when
        // rebuilding the nested object; a null note reads back as null.
        note = in.readParcelable(NoteRecordEntity.class.getClassLoader());
        // Builds each element with NoteRecordEntity.CREATOR; a null list written by writeTypedList
        // comes back as null rather than as an empty list.
        notes = in.createTypedArrayList(NoteRecordEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(memberId);
        dest.writeString(pkId);
        dest.writeInt(sortType);
        dest.writeString(topicId);
        dest.writeString(musicId);
        dest.writeString(noteId);
        dest.writeInt(commentId);
        dest.writeInt(more);
        // flags are forwarded so the nested note is written under the same conditions as this
        // object.
        dest.writeParcelable(note, flags);
        dest.writeTypedList(notes);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<TiktokArgs> CREATOR = new Creator<TiktokArgs>() {
        @Override
        public TiktokArgs createFromParcel(Parcel in) {
            return new TiktokArgs(in);
        }

        @Override
        public TiktokArgs[] newArray(int size) {
            return new TiktokArgs[size];
        }
    };

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getSortType() {
        return sortType;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicId() {
        return musicId;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public int getMore() {
        return more;
    }

    public void setNote(NoteRecordEntity note) {
        this.note = note;
    }

    public NoteRecordEntity getNote() {
        return note;
    }

    public void setNotes(ArrayList<NoteRecordEntity> notes) {
        this.notes = notes;
    }

    public ArrayList<NoteRecordEntity> getNotes() {
        return notes;
    }
}
