/*
 * Subclasses the standard JZ player without changing its behaviour; the AttributeSet constructor
 * lets it be inflated from XML layouts.
 */
package com.obnolix.xiaoqinshenghuo.customJzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 视频笔记详情页的播放器：标准 JZ 播放器
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
