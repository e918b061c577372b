// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): the background music chosen for recording;
// previews it with TXCUGCBGMPlayer (the recorder itself can't run here).
package com.tencent.qcloud.ugckit.module.record;

import android.text.TextUtils;

import com.tencent.liteav.audio.TXCUGCBGMPlayer;

public class RecordMusicManager {
    private static RecordMusicManager instance;
    private MusicInfo musicInfo = new MusicInfo();

    public static synchronized RecordMusicManager getInstance() {
        if (instance == null) {
            instance = new RecordMusicManager();
        }
        return instance;
    }

    public void setRecordMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo == null ? new MusicInfo() : musicInfo;
    }

    public MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public boolean isChooseMusic() {
        return !TextUtils.isEmpty(musicInfo.path);
    }

    public void deleteMusic() {
        stopPreviewMusic();
        musicInfo = new MusicInfo();
    }

    public void startMusic() {
        startPreviewMusic();
    }

    public void startPreviewMusic() {
        if (isChooseMusic()) {
            TXCUGCBGMPlayer.getInstance().playFromTime(musicInfo.startTime, musicInfo.endTime);
            TXCUGCBGMPlayer.getInstance().startPlay(musicInfo.path, false);
        }
    }

    public void stopPreviewMusic() {
        TXCUGCBGMPlayer.getInstance().stopPlay();
    }
}
