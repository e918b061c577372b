// Stand-in for the ActionBarEx library (per.goweii.actionbarex, not served): a title bar. Its
// content sits in getTitleBar(), a FrameLayout filling the bar; views a layout nests inside the
// ActionBarEx element are moved into it when inflated.
package per.goweii.actionbarex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ActionBarEx extends FrameLayout {

    private final FrameLayout mTitleBar;

    public ActionBarEx(Context context) {
        this(context, null);
    }

    public ActionBarEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBarEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleBar = new FrameLayout(context);
        addView(mTitleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mTitleBar) {
                children.add(child);
            }
        }
        for (View child : children) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            removeView(child);
            mTitleBar.addView(child, lp);
        }
    }

    public FrameLayout getTitleBar() {
        return mTitleBar;
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
