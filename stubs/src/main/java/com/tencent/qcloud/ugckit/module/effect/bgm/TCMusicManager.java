// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): downloads background music for a list screen
// and reports to its listener.
package com.tencent.qcloud.ugckit.module.effect.bgm;

import java.util.ArrayList;

public class TCMusicManager {
    public interface LoadMusicListener {
        void onBgmList(ArrayList<TCMusicInfo> tcBgmInfoList);

        void onBgmDownloadSuccess(int position, String filePath);

        void onDownloadFail(int position, String errorMsg);

        void onDownloadProgress(int position, int progress);
    }

    private static TCMusicManager instance;
    private LoadMusicListener loadMusicListener;

    public static synchronized TCMusicManager getInstance() {
        if (instance == null) {
            instance = new TCMusicManager();
        }
        return instance;
    }

    public void setOnLoadMusicListener(LoadMusicListener listener) {
        this.loadMusicListener = listener;
    }

    public void downloadMusicInfo(String id, String name, final int position, String url) {
        new TCMusicDownloadProgress(id, name, position, url).start(new TCMusicDownloadProgress.Downloadlistener() {
            @Override
            public void onDownloadFail(String errorMsg) {
                if (loadMusicListener != null) {
                    loadMusicListener.onDownloadFail(position, errorMsg);
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                if (loadMusicListener != null) {
                    loadMusicListener.onDownloadProgress(position, progress);
                }
            }

            @Override
            public void onDownloadSuccess(String filePath) {
                if (loadMusicListener != null) {
                    loadMusicListener.onBgmDownloadSuccess(position, filePath);
                }
            }
        });
    }
}
