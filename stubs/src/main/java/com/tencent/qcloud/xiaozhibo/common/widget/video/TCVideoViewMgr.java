// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): hands out the activity's three co-anchor video
// slots (video_player1..3 with their loading views and kick-out buttons).
package com.tencent.qcloud.xiaozhibo.common.widget.video;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class TCVideoViewMgr {
    public interface OnRoomViewListener {
        void onKickUser(String userID);
    }

    private static final int[] VIDEO_IDS = {R.id.video_player1, R.id.video_player2, R.id.video_player3};
    private static final int[] BACKGROUND_IDS = {R.id.loading_background1, R.id.loading_background2, R.id.loading_background3};
    private static final int[] LOADING_IDS = {R.id.loading_imageview1, R.id.loading_imageview2, R.id.loading_imageview3};
    private static final int[] KICK_IDS = {R.id.btn_kick_out1, R.id.btn_kick_out2, R.id.btn_kick_out3};

    private final List<TCVideoView> videoViews = new ArrayList<>();

    public TCVideoViewMgr(Activity activity, OnRoomViewListener listener) {
        for (int i = 0; i < VIDEO_IDS.length; i++) {
            TXCloudVideoView video = activity.findViewById(VIDEO_IDS[i]);
            if (video == null) {
                continue;
            }
            final TCVideoView view = new TCVideoView(video, activity.findViewById(BACKGROUND_IDS[i]),
                    activity.findViewById(LOADING_IDS[i]), activity.findViewById(KICK_IDS[i]));
            view.setOnKickOutListener(v -> {
                if (listener != null) {
                    listener.onKickUser(view.userID);
                }
            });
            videoViews.add(view);
        }
    }

    /** The slot showing this user, else a free slot (then marked used), else null. */
    public synchronized TCVideoView applyVideoView(String userID) {
        if (userID == null) {
            return null;
        }
        for (TCVideoView view : videoViews) {
            if (userID.equals(view.userID)) {
                view.setUsed(true);
                return view;
            }
        }
        for (TCVideoView view : videoViews) {
            if (!view.isUsed()) {
                view.setUsed(true);
                view.userID = userID;
                return view;
            }
        }
        return null;
    }

    public synchronized void recycleVideoView(String userID) {
        for (TCVideoView view : videoViews) {
            if (view.userID != null && view.userID.equals(userID)) {
                view.setUsed(false);
            }
        }
    }

    public synchronized void recycleVideoView() {
        for (TCVideoView view : videoViews) {
            view.setUsed(false);
        }
    }

    public TCVideoView getFirstRoomView() {
        return videoViews.isEmpty() ? null : videoViews.get(0);
    }

    public void showLog(boolean show) {
        for (TCVideoView view : videoViews) {
            view.videoView.showLog(show);
        }
    }
}
