// Stand-in for the Tencent beauty demo module (com.tencent.liteav.demo.beauty, never published): the default beauty filter levels.
package com.tencent.liteav.demo.beauty;

public class BeautyParams {
    public int mBeautyStyle = 0;
    public float mBeautyLevel = 4;
    public float mWhiteLevel = 1;
    public float mRuddyLevel = 0;
    public float mFaceSlimLevel = 0;
    public float mBigEyeLevel = 0;
}
