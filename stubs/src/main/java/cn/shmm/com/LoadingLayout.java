// Stand-in for the LoadingLayout state container (cn.shmm.com, not served): wraps the content
// declared inside it in XML and shows over it a loading, empty or error state, or just the content.
package cn.shmm.com;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Switches between states by toggling child visibility: showLoading shows a lazily added, centred
 * ProgressBar over the XML content, showEmpty and showError make the content INVISIBLE and show a
 * lazily added full-size TextView, and showContent hides both.
 */
public class LoadingLayout extends FrameLayout {

    private ProgressBar loadingView;
    private TextView messageView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        setContentVisible(true);
        hideMessage();
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingView.setVisibility(VISIBLE);
        loadingView.bringToFront();
    }

    public void showContent() {
        hideLoading();
        hideMessage();
        setContentVisible(true);
    }

    public void showEmpty() {
        showMessage("暂无数据");
    }

    public void showError() {
        showMessage("加载失败");
    }

    private void showMessage(String text) {
        hideLoading();
        setContentVisible(false);
        if (messageView == null) {
            messageView = new TextView(getContext());
            messageView.setGravity(Gravity.CENTER);
            addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        messageView.setText(text);
        messageView.setVisibility(VISIBLE);
    }

    private void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
    }

    private void hideMessage() {
        if (messageView != null) {
            messageView.setVisibility(GONE);
        }
    }

    private void setContentVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != messageView) {
                child.setVisibility(visible ? VISIBLE : INVISIBLE);
            }
        }
    }
}
