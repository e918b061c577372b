// Stand-in for the DanmakuFlameMaster library (master.flame.danmaku, not served), a bullet-comment
// renderer: the danmaku view for layouts (the view with id anchor_danmaku_view that the live
// player casts to IDanmakuView). It renders nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.IDanmakuView;

public class DanmakuView extends View implements IDanmakuView {

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
