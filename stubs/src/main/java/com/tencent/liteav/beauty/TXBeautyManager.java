// Stand-in for the LiteAV SDK (served as LiteAVSDK_Professional, but ARM-native only: its classes fail on a JVM): the beauty filter settings, kept as given (there is
// no camera picture to apply them to).
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private int beautyStyle;
    private float beautyLevel;
    private float whitenessLevel;
    private float ruddyLevel;
    private float faceSlimLevel;
    private float eyeScaleLevel;

    public void setBeautyStyle(int style) {
        this.beautyStyle = style;
    }

    public void setBeautyLevel(float level) {
        this.beautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        this.whitenessLevel = level;
    }

    public void setRuddyLevel(float level) {
        this.ruddyLevel = level;
    }

    public void setFaceSlimLevel(float level) {
        this.faceSlimLevel = level;
    }

    public void setEyeScaleLevel(float level) {
        this.eyeScaleLevel = level;
    }
}
