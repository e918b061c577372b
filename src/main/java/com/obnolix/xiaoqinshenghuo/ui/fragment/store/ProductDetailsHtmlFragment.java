/*
 * Shows a web page whose address the user types into the search box, loading it with the access
 * token and a fixed id appended as query parameters. On releases below Android O, http and https
 * links are kept inside the same web view. Other URL schemes go out to other apps. Page scripts
 * call back into the app through an object registered as "android", which can post logout or home
 * events on the event bus, or step back through web history and pop the fragment once none is
 * left. init configures the bound web view, and onDestroy destroys it before the base class runs.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseDefFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.widget.ProgressWebView;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

import java.util.Objects;

/**
 * 商品详情-html形式
 * 已废弃
 */
@Deprecated
public class ProductDetailsHtmlFragment extends BaseDefFragment {

    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.webView)
    ProgressWebView mWebView;

    /**
     * Attaches an empty argument bundle, so getArguments() returns a Bundle even though nothing is
     * read from it.
     */
    public static ProductDetailsHtmlFragment newInstance() {
        Bundle args = new Bundle();
        ProductDetailsHtmlFragment fragment = new ProductDetailsHtmlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_product_details_html;
    }

    @Override
    public void init(Bundle saved) {
        // Configuration runs before restoreState, so the restored history is loaded into a web
        // view that already has its client, key listener and JavaScript bridge.
        if (saved != null) {
            initWebView();
            mWebView.restoreState(saved);
        } else {
            initWebView();
        }

        mEtSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // requireNonNull throws if the edit text returns null text; input that is empty
                // after trimming is ignored.
                String web = Objects.requireNonNull(mEtSearch.getText()).toString().trim();
                if (!TextUtils.isEmpty(web)) {
                    mWebView.loadUrl(web + "?token=" + MyApplication.getAccessToken() + "&id=" + 2);
                }
            }

            @Override
            public void onClearClick() {
                // Clearing the box only hides the keyboard; the loaded page stays.
                hideSoftInput();
            }
        });
    }

    private void initWebView() {
        // Page scripts reach this object as the global name android, and only methods marked
        // @JavascriptInterface are callable from them.
        mWebView.addJavascriptInterface(new AndroidWebView(), "android");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null or empty URL is left to the web view's default handling.
                if (StringUtils.isEmpty(url)) {
                    return false;
                }
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Below O, http and https links are loaded into this same view by hand and the
                    // event is consumed; from O on, the final false lets the web view load them
                    // itself.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        view.loadUrl(url);
                        return true;
                    }
                } else {
                    // Any other scheme is handed to an activity for ACTION_VIEW; if none can
                    // handle it, startActivity throws and false lets the web view try the URL
                    // itself.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        _mActivity.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows mDialog and each finish cancels it, so every redirect
                // shows and hides it once.
                mDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mDialog.cancel();
            }
        });

        // Hardware back first steps through web history; with no history, false lets the key reach
        // the fragment or activity. Only ACTION_DOWN is consumed, so the matching ACTION_UP also
        // returns false.
        mWebView.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Also called from the JavaScript bridge, whose methods run off the UI thread, so the web view
     * is touched only inside runOnUiThread; the fragment pops once web history is exhausted.
     */
    protected void goBack() {
        _mActivity.runOnUiThread(() -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                pop();
            }
        });
    }

    @Override
    public void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }

    /**
     * Bridge object for page scripts; its methods are called on a background thread, not the UI
     * thread.
     */
    class AndroidWebView {
        /**
         * 退出登录
         */
        @JavascriptInterface
        public void loginOut() {
            // Only posts a LOGOUT event; this fragment stays open.
            EventBusUtil.sendEvent(new Event<>(EventCode.LOGOUT));
        }

        /**
         * 回到native的首页
         */
        @JavascriptInterface
        public void goHome() {
            // Posts HOME and then pops this fragment directly, without stepping back through web
            // history as goBack does.
            EventBusUtil.sendEvent(new Event<>(EventCode.HOME));
            pop();
        }

        /**
         * 返回上一页
         */
        @JavascriptInterface
        public void goBack() {
            // Qualified with the outer class, because an unqualified call would recurse into this
            // same bridge method.
            ProductDetailsHtmlFragment.this.goBack();
        }

        /**
         * 分享微信
         */
        @JavascriptInterface
        public void shareWx() {
        }

        @JavascriptInterface
        public void modifyUserData() {
        }
    }
}
