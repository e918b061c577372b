/*
 * Holds a life-circle member profile and carries it between Android components as a Parcelable.
 * Fields such as nickName, remarkName, face, picture, location, relation and the follow and fan
 * counts have setters, so the object can be edited in place, while the ids, praisedNum, liveId,
 * videoImGroupid, the three 0/1 flags and sex are read-only. writeToParcel and the Parcel
 * constructor walk all 28 fields in one order, using writeString for Strings, writeInt or
 * writeLong for primitives and writeValue for boxed numbers so that their null survives.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 生活圈会员资料
 */
public class LifeMemberEntity implements Parcelable {

    /**
     * id, memberId and userId are three separate String identifiers with no setters; they are set
     * only from outside or from the parcel.
     */
    private String id;
    private String memberId;
    private String userId;
    private String nickName;
    private String remarkName;
    private String face;
    private String picture;
    private Integer backgroundId;
    private String profile;
    /**
     * A long, so null is impossible; converting to java.util.Date needs milliseconds, e.g. 86400
     * becomes 86400000.
     */
    private long birthday; // 秒
    private String province;
    private String city;
    private String county;
    private Integer relation; // 0 未关注 1 已关注 2 对方关注 3 互相关注
    /**
     * follow, fans, disallow, isAgeDisclosed, isBlack and sex are boxed and may be null, unlike
     * followNum, fansNum and praisedNum, which read 0 when absent.
     */
    private Integer follow;
    private int followNum;
    private int fansNum;
    private Integer fans;
    private int praisedNum;
    private Integer disallow;
    /**
     * liveId is a boxed Long, parcelled with writeValue so that a null id stays null rather than
     * turning into 0.
     */
    private Long liveId;
    private String videoImGroupid;
    /**
     * The three 0/1 flags are ints, and their getters keep the is-prefix yet return int, so a
     * caller must compare with 1 rather than test a boolean.
     */
    private int isRealName; // 0 否 1 是
    private int isOpenLive; // 0 否 1 是
    private int isLiveCommerce; // 0 否 1 是
    private Integer isAgeDisclosed;
    private Integer isBlack;
    private Integer sex; // 0 男 1 女

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Integer getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(Integer backgroundId) {
        this.backgroundId = backgroundId;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public Integer getRelation() {
        return relation;
    }

    /**
     * Takes a boxed value, so null is accepted, and unboxing the result of getRelation() later
     * would throw.
     */
    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public Integer getFollow() {
        return follow;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public Integer getFans() {
        return fans;
    }

    public void setFans(Integer fans) {
        this.fans = fans;
    }

    public int getPraisedNum() {
        return praisedNum;
    }

    public Integer getDisallow() {
        return disallow;
    }

    public void setDisallow(Integer disallow) {
        this.disallow = disallow;
    }

    public Long getLiveId() {
        return liveId;
    }

    public String getVideoImGroupid() {
        return videoImGroupid;
    }

    public int isRealName() {
        return isRealName;
    }

    public int isOpenLive() {
        return isOpenLive;
    }

    public int isLiveCommerce() {
        return isLiveCommerce;
    }

    /**
     * Returns Integer despite the is-prefix; compare with equals or check for null before
     * unboxing.
     */
    public Integer isAgeDisclosed() {
        return isAgeDisclosed;
    }

    public void setAgeDisclosed(Integer isAgeDisclosed) {
        this.isAgeDisclosed = isAgeDisclosed;
    }

    public Integer isBlack() {
        return isBlack;
    }

    public void setBlack(Integer isBlack) {
        this.isBlack = isBlack;
    }

    public Integer getSex() {
        return sex;
    }

    /**
     * Leaves references null and primitives 0.
     */
    public LifeMemberEntity() {
    }

    /**
     * Reads the 28 fields in exactly the order writeToParcel writes them. Each String read must
     * meet a writeString, each readInt a writeInt and each readValue a writeValue; reading
     * praisedNum with readValue instead of readInt, for instance, would misread the bytes and
     * shift everything after it.
     */
    protected LifeMemberEntity(Parcel in) {
        id = in.readString();
        memberId = in.readString();
        userId = in.readString();
        nickName = in.readString();
        remarkName = in.readString();
        face = in.readString();
        picture = in.readString();
        backgroundId = (Integer) in.readValue(Integer.class.getClassLoader());
        profile = in.readString();
        // birthday uses readLong to match writeLong; a mismatch here would misalign all later
        // fields.
        birthday = in.readLong();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        relation = (Integer) in.readValue(Integer.class.getClassLoader());
        follow = (Integer) in.readValue(Integer.class.getClassLoader());
        followNum = in.readInt();
        fansNum = in.readInt();
        fans = (Integer) in.readValue(Integer.class.getClassLoader());
        praisedNum = in.readInt();
        disallow = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue returns an Object, cast here to Long; a null written by writeValue reads back
        // as null.
        liveId = (Long) in.readValue(Long.class.getClassLoader());
        videoImGroupid = in.readString();
        isRealName = in.readInt();
        isOpenLive = in.readInt();
        isLiveCommerce = in.readInt();
        isAgeDisclosed = (Integer) in.readValue(Integer.class.getClassLoader());
        isBlack = (Integer) in.readValue(Integer.class.getClassLoader());
        sex = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in declaration order; adding a field means adding it at the same
        // position in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(memberId);
        dest.writeString(userId);
        dest.writeString(nickName);
        dest.writeString(remarkName);
        dest.writeString(face);
        dest.writeString(picture);
        dest.writeValue(backgroundId);
        dest.writeString(profile);
        dest.writeLong(birthday);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeValue(relation);
        dest.writeValue(follow);
        dest.writeInt(followNum);
        dest.writeInt(fansNum);
        dest.writeValue(fans);
        dest.writeInt(praisedNum);
        dest.writeValue(disallow);
        dest.writeValue(liveId);
        dest.writeString(videoImGroupid);
        dest.writeInt(isRealName);
        dest.writeInt(isOpenLive);
        dest.writeInt(isLiveCommerce);
        dest.writeValue(isAgeDisclosed);
        dest.writeValue(isBlack);
        dest.writeValue(sex);
    }

    @Override
    public int describeContents() {
        // 0 flags that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Java static CREATOR that Android looks up to rebuild instances from a Parcel and to size
     * arrays of them.
     */
    public static final Creator<LifeMemberEntity> CREATOR = new Creator<LifeMemberEntity>() {
        @Override
        public LifeMemberEntity createFromParcel(Parcel in) {
            return new LifeMemberEntity(in);
        }

        @Override
        public LifeMemberEntity[] newArray(int size) {
            return new LifeMemberEntity[size];
        }
    };
}
