// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): one co-anchor video slot: its video view,
// loading picture and kick-out button.
package com.tencent.qcloud.xiaozhibo.common.widget.video;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCVideoView {
    public final TXCloudVideoView videoView;
    public String userID;
    private final FrameLayout loadingBackground;
    private final ImageView loadingImage;
    private final Button kickOutButton;
    private boolean used;

    TCVideoView(TXCloudVideoView videoView, FrameLayout loadingBackground, ImageView loadingImage, Button kickOutButton) {
        this.videoView = videoView;
        this.loadingBackground = loadingBackground;
        this.loadingImage = loadingImage;
        this.kickOutButton = kickOutButton;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
        if (videoView != null) {
            videoView.setVisibility(used ? View.VISIBLE : View.GONE);
        }
        if (!used) {
            stopLoading(false);
            userID = null;
        }
    }

    public void startLoading() {
        if (kickOutButton != null) {
            kickOutButton.setVisibility(View.INVISIBLE);
        }
        if (loadingBackground != null) {
            loadingBackground.setVisibility(View.VISIBLE);
        }
        if (loadingImage != null) {
            loadingImage.setVisibility(View.VISIBLE);
        }
    }

    public void stopLoading(boolean showKickOut) {
        if (kickOutButton != null) {
            kickOutButton.setVisibility(showKickOut ? View.VISIBLE : View.INVISIBLE);
        }
        if (loadingBackground != null) {
            loadingBackground.setVisibility(View.GONE);
        }
        if (loadingImage != null) {
            loadingImage.setVisibility(View.GONE);
        }
    }

    void setOnKickOutListener(View.OnClickListener listener) {
        if (kickOutButton != null) {
            kickOutButton.setOnClickListener(listener);
        }
    }
}
