// Stand-in for the Tencent MLVB live-room demo module (com.tencent.liteav.demo.lvb, never published): shared constants.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class MLVBCommonDef {
    /** Error code the stand-in reports: no live-room or IM server can be reached. */
    public static final int ERROR_SERVER_UNAVAILABLE = -1;

    public enum CustomFieldOp {
        SET,
        INC,
        DEC
    }
}
