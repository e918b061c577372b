/*
 * WeChat authorization profile with unionid, openid, nickname, headimgurl and sex. It is fully
 * mutable, so it can be filled field by field and then submitted as info_json. Every field is a
 * String, sex included, and starts null until set.
 */
package com.obnolix.xiaoqinshenghuo.model.passport;

/**
 * 微信授权信息, 以 info_json 提交
 */
public class WeChatModel {

    private String unionid;
    private String openid;
    private String nickname;
    private String headimgurl;
    private String sex;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
