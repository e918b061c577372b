/*
 * Hosts a web page whose URL comes in the "arg_tag" argument. init turns on JavaScript and DOM
 * storage and installs a client that switches the loading layout to loading on each page start and
 * back to content on each finish. The URL is loaded in onLazyInitView, not in init. Back presses
 * walk the page's history before leaving the fragment, and the WebView is destroyed with the
 * fragment's view.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.shmm.com.LoadingLayout;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.widget.ProgressWebView;

/**
 * “我的”里的网页：加载期间显示加载布局，页面加载完成后显示网页
 */
public class MeHtmlFragment extends BaseFragment {

    @BindView(R.id.webView)
    ProgressWebView mWebView;
    @BindView(R.id.loading)
    LoadingLayout mLoading;

    public static MeHtmlFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("arg_tag", url);
        MeHtmlFragment fragment = new MeHtmlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me_html;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init(Bundle savedInstanceState) {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Also runs for each navigation inside the page, so followed links bring the
                // loading layout back until they finish.
                mLoading.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mLoading.showContent();
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Missing arguments, a missing key or an empty string all lead to the empty state instead
        // of a load.
        String url = getArguments() == null ? null : getArguments().getString("arg_tag");
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        } else {
            mLoading.showEmpty();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back is consumed while the WebView has history, stepping back one page per press; only
        // with no history does the parent class handle it.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Releases the WebView together with the fragment's view; it must not be used after
            // this.
            mWebView.destroy();
        }
        super.onDestroyView();
    }
}
