/*
 * Adds a thin horizontal progress bar as a child of this WebView and drives it from the page's
 * load progress. The bar is shown and advanced below 100 and hidden at 100, so it comes back when
 * the next load reports lower progress. onScrollChanged moves the bar to the scroll offset,
 * keeping it at the visible top edge. JavaScript and DOM storage are switched on here for every
 * page loaded.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin loading bar along its top edge. The bar follows the page's progress and
 * hides at 100%; a screen that sets its own WebChromeClient drives it through getProgressBar().
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // The ProgressBar sets the clip level from its progress, so only the done fraction of the
        // red layer shows, measured from the start edge.
        ClipDrawable progress = new ClipDrawable(new ColorDrawable(Color.parseColor("#EB3B17")), Gravity.START, ClipDrawable.HORIZONTAL);
        LayerDrawable layers = new LayerDrawable(new android.graphics.drawable.Drawable[]{
                new ColorDrawable(Color.TRANSPARENT), progress});
        // These ids are how ProgressBar finds the track layer and the layer it clips.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        progressBar.setProgressDrawable(layers);
        int height = (int) (2 * context.getResources().getDisplayMetrics().density);
        // Uses the WebView's absolute-position layout params (width, height, x, y), so the bar
        // starts at the top-left corner and is at least 1px tall.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, height), 0, 0));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // A WebChromeClient set later replaces this one, and the bar then stops moving unless that
        // client updates getProgressBar() itself.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress of 100 or more hides the bar; anything lower shows it and sets its
                // progress.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Child views scroll with the page content. Moving the bar to the scroll offset each time
        // (e.g. y=500 after scrolling 500px down) keeps it fixed on screen.
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
