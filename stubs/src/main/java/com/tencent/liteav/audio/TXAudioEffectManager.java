// Stand-in for the LiteAV SDK (served as LiteAVSDK_Professional, but ARM-native only: its classes fail on a JVM): voice effect settings, kept as given (there is no
// microphone here).
package com.tencent.liteav.audio;

public class TXAudioEffectManager {
    private int voiceCaptureVolume = 100;
    private int voiceReverbType;
    private int voiceChangerType;

    public void setVoiceCaptureVolume(int volume) {
        this.voiceCaptureVolume = volume;
    }

    public void setVoiceReverbType(int type) {
        this.voiceReverbType = type;
    }

    public void setVoiceChangerType(int type) {
        this.voiceChangerType = type;
    }
}
