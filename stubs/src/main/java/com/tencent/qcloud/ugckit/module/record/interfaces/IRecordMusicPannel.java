// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): the music trim panel's events.
package com.tencent.qcloud.ugckit.module.record.interfaces;

import com.tencent.qcloud.ugckit.module.record.MusicInfo;

public interface IRecordMusicPannel {
    interface MusicChangeListener {
        void onMusicVolumChanged(float volume);

        void onMusicTimeChanged(long startTime, long endTime);

        void onMusicReplace();

        void onMusicDelete();

        void onMusicSelect();
    }
}
