// Stand-in for the Tencent MLVB live-room demo module (com.tencent.liteav.demo.lvb, never published): a viewer in a room.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class AudienceInfo {
    public String userID;
    public String userInfo;
    public String userName;
    public String userAvatar;
}
