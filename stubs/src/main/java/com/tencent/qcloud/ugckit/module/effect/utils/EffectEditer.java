// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): the background music applied in the editor.
package com.tencent.qcloud.ugckit.module.effect.utils;

import com.tencent.qcloud.ugckit.module.record.MusicInfo;

public class EffectEditer {
    private static EffectEditer instance;
    private MusicInfo musicInfo = new MusicInfo();
    private float bgmVolume = 1f;

    public static synchronized EffectEditer getInstance() {
        if (instance == null) {
            instance = new EffectEditer();
        }
        return instance;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo == null ? new MusicInfo() : musicInfo;
    }

    public MusicInfo loadMusicInfo() {
        return musicInfo;
    }

    public String getBgmName() {
        return musicInfo.name;
    }

    public String getBgmPath() {
        return musicInfo.path;
    }

    public void setBgmStartTime(long startTime) {
        musicInfo.startTime = startTime;
    }

    public void setBgmEndTime(long endTime) {
        musicInfo.endTime = endTime;
    }

    public void setBgmVolume(float volume) {
        bgmVolume = volume;
    }


    public void clear() {
        musicInfo = new MusicInfo();
    }
}
