// Stand-in for the LiteAV SDK (served as LiteAVSDK_Professional, but ARM-native only: its classes fail on a JVM): the event codes and keys the stand-ins report.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final String EVT_MSG = "EVT_MSG";
    public static final String EVT_TIME = "EVT_TIME";

    public static final int PUSH_ERR_OPEN_CAMERA_FAIL = -1301;
    public static final int PUSH_ERR_NET_DISCONNECT = -1307;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
}
