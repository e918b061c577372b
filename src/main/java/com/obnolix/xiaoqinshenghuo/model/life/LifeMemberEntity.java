package com.obnolix.xiaoqinshenghuo.model.life;

/**
 * 生活圈会员资料
 */
public class LifeMemberEntity {

    private String id;
    private String memberId;
    private String userId;
    private String nickName;
    private String remarkName;
    private String face;
    private String picture;
    private Integer backgroundId;
    private String profile;
    private long birthday; // 秒
    private String province;
    private String city;
    private String county;
    private Integer relation; // 0 未关注 1 已关注 2 对方关注 3 互相关注
    private Integer follow;
    private int followNum;
    private int fansNum;
    private Integer fans;
    private int praisedNum;
    private Integer disallow;
    private Long liveId;
    private String videoImGroupid;
    private boolean isRealName;
    private boolean isOpenLive;
    private boolean isLiveCommerce;
    private Integer isAgeDisclosed;
    private Integer isBlack;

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

    public int getFansNum() {
        return fansNum;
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

    public boolean isRealName() {
        return isRealName;
    }

    public boolean isOpenLive() {
        return isOpenLive;
    }

    public boolean isLiveCommerce() {
        return isLiveCommerce;
    }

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
}
