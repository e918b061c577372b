// Stand-in for the BaseRecyclerViewAdapterHelper 2.x library (not served): the load-more row of
// BaseQuickAdapter. It keeps the row's state (default, loading, failed, ended) and builds and shows
// the row; subclasses may build their own row by overriding onCreateView / convert.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Unlike the library's LoadMoreView, where each subclass supplies a layout and view ids through
 * abstract getters, this stub has no abstract methods. It builds its row in code and keeps the
 * loading, fail and end parts as a View[] tag on the root. convert does nothing for a row that
 * lacks that tag.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndGone() {
        return mLoadMoreEndGone;
    }

    /** Builds the row: a loading line (spinner and text), a "failed, tap to retry" line and an end line. */
    public View onCreateView(ViewGroup parent) {
        Context context = parent.getContext();
        int height = dp(context, 40);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.HORIZONTAL);
        loading.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context);
        int size = dp(context, 18);
        loading.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        TextView loadingText = text(context, "正在加载中...");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(context, 6);
        loading.addView(loadingText, textParams);
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        TextView fail = text(context, "加载失败，请点我重试");
        root.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        TextView end = text(context, "没有更多数据");
        root.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        root.setTag(new View[]{loading, fail, end});
        return root;
    }

    /** Shows the part of the row that matches the current state. */
    public void convert(BaseViewHolder holder) {
        Object tag = holder.itemView.getTag();
        if (!(tag instanceof View[])) {
            return;
        }
        View[] parts = (View[]) tag;
        switch (mLoadMoreStatus) {
            case STATUS_LOADING:
                show(parts, true, false, false);
                break;
            case STATUS_FAIL:
                show(parts, false, true, false);
                break;
            case STATUS_END:
                show(parts, false, false, true);
                break;
            case STATUS_DEFAULT:
            default:
                show(parts, false, false, false);
                break;
        }
    }

    private void show(View[] parts, boolean loading, boolean fail, boolean end) {
        parts[0].setVisibility(loading ? View.VISIBLE : View.GONE);
        parts[1].setVisibility(fail ? View.VISIBLE : View.GONE);
        parts[2].setVisibility(end && !mLoadMoreEndGone ? View.VISIBLE : View.GONE);
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(0xff999999);
        view.setText(text);
        return view;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
