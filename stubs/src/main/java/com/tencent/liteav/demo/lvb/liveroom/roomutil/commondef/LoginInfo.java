// Stand-in for the Tencent MLVB live-room demo module (com.tencent.liteav.demo.lvb, never published): the IM account a user signs in with.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class LoginInfo {
    public int sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
