// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): music preview
// player events.
package com.tencent.qcloud.ugckit.module.effect.bgm.media;

public interface IMediaPlayer {
    /** Playback started. */
    int EVENT_PLAY_BEGIN = 17;
    /** Playback ended or stopped. */
    int EVENT_PLAY_END = 18;
    /** Playback failed; the second argument is the error code. */
    int EVENT_PLAY_ERROR = 19;

    interface OnPlayCallback {
        void playStateCallback(int eventType, int code);
    }
}
