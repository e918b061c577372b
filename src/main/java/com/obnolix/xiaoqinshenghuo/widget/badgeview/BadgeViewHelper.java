package com.obnolix.xiaoqinshenghuo.widget.badgeview;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.badgeview.BGABadgeViewHelper;
import cn.bingoogolapple.badgeview.BGABadgeable;

/**
 * The badge helper of the app's badge views: the BGA badge library's helper, plus the
 * setDraggable spelling the screens call (the library names it setDragable).
 */
public class BadgeViewHelper extends BGABadgeViewHelper {

    public BadgeViewHelper(BGABadgeable badgeable, Context context, AttributeSet attrs, BadgeGravity defaultBadgeGravity) {
        super(badgeable, context, attrs, defaultBadgeGravity);
    }

    public void setDraggable(boolean draggable) {
        setDragable(draggable);
    }
}
