// Stand-in for the LiteAV SDK (served as LiteAVSDK_Professional, but ARM-native only: its classes fail on a JVM): player events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
