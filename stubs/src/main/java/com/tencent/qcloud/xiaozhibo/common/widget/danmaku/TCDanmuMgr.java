// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): feeds bullet comments to the danmaku view.
// The view (a DanmakuFlameMaster view in the app) is kept as given; comments are queued while the
// manager runs, with the avatars put for their senders.
package com.tencent.qcloud.xiaozhibo.common.widget.danmaku;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCDanmuMgr {
    private static final int MAX_QUEUED = 100;
    private final Map<String, Bitmap> avatars = new HashMap<>();
    private final List<String[]> danmus = new ArrayList<>();
    private Object danmakuView;
    private boolean paused;
    private boolean destroyed;

    public TCDanmuMgr(Context context) {
    }

    public void setDanmakuView(Object danmakuView) {
        this.danmakuView = danmakuView;
    }

    public void putAvatar(String avatarUrl, Bitmap bitmap) {
        avatars.put(avatarUrl, bitmap);
    }

    public void removeAvatar(String avatarUrl) {
        avatars.remove(avatarUrl);
    }

    public void addDanmu(String avatarUrl, String userName, String text) {
        if (destroyed || paused) {
            return;
        }
        danmus.add(new String[]{avatarUrl, userName, text});
        if (danmus.size() > MAX_QUEUED) {
            danmus.remove(0);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        danmus.clear();
        avatars.clear();
        danmakuView = null;
    }
}
