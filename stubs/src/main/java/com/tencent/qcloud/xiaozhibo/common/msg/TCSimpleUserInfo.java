// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): a user as shown in a live room.
package com.tencent.qcloud.xiaozhibo.common.msg;

public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String avatar;

    public TCSimpleUserInfo(String userid, String nickname, String avatar) {
        this.userid = userid;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getUid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return avatar;
    }
}
