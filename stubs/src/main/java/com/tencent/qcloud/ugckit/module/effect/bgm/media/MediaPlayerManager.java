// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): previews music with android.media.MediaPlayer
// and reports IMediaPlayer events.
package com.tencent.qcloud.ugckit.module.effect.bgm.media;

import android.media.MediaPlayer;

public class MediaPlayerManager {
    private MediaPlayer player;
    private IMediaPlayer.OnPlayCallback callback;
    private boolean paused;

    public void setOnPlayCallback(IMediaPlayer.OnPlayCallback callback) {
        this.callback = callback;
    }

    public void onCreate() {
    }

    public void onStart() {
        if (player != null && paused) {
            paused = false;
            player.start();
        }
    }

    public void onPause() {
        if (player != null && player.isPlaying()) {
            paused = true;
            player.pause();
        }
    }

    public void onDestroy() {
        stopPlay();
        callback = null;
    }

    public void startPlay(String url) {
        stopPlay();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            p.start();
            report(IMediaPlayer.EVENT_PLAY_BEGIN);
        });
        mp.setOnCompletionListener(p -> report(IMediaPlayer.EVENT_PLAY_END));
        mp.setOnErrorListener((p, what, extra) -> {
            report(IMediaPlayer.EVENT_PLAY_ERROR, what);
            return true;
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            stopPlay();
            report(IMediaPlayer.EVENT_PLAY_ERROR, -1);
        }
    }

    public void stopPlay() {
        paused = false;
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            mp.release();
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private void report(int event) {
        report(event, 0);
    }

    private void report(int event, int code) {
        if (callback != null) {
            callback.playStateCallback(event, code);
        }
    }
}
