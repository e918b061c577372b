// Stand-in for the Tencent audio settings demo module (com.tencent.liteav.audiosettingkit, never
// published): the voice effect panel, a plain FrameLayout that keeps the effect manager it is given
// and shows a close button reporting the hide listener (there is no microphone to tune).
package com.tencent.liteav.audiosettingkit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.liteav.audio.TXAudioEffectManager;

public class AudioEffectPanel extends FrameLayout {
    public interface OnAudioEffectPanelHideListener {
        void onClosePanel();
    }

    private TXAudioEffectManager audioEffectManager;
    private OnAudioEffectPanelHideListener hideListener;

    public AudioEffectPanel(Context context) {
        this(context, null);
    }

    public AudioEffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> {
            hideAudioPanel();
            if (hideListener != null) {
                hideListener.onClosePanel();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public void setAudioEffectManager(TXAudioEffectManager manager) {
        this.audioEffectManager = manager;
    }

    public void setOnAudioEffectPanelHideListener(OnAudioEffectPanelHideListener listener) {
        this.hideListener = listener;
    }

    public void showAudioPanel() {
        setVisibility(VISIBLE);
    }

    public void hideAudioPanel() {
        setVisibility(GONE);
    }

    public void unInit() {
        audioEffectManager = null;
        hideListener = null;
    }
}
