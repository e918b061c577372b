/*
 * Extends the standard JZ video player so that it starts playback again each time a video
 * completes, making the clip loop.
 */
package com.obnolix.xiaoqinshenghuo.customJzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 短视频整页播放器：播放结束后从头循环播放
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Runs after super so the library's completion handling finishes before playback restarts.
        startVideo();
    }
}
