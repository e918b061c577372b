/*
 * Keeps up to two spare ProgressWebView instances for reuse. acquireWebView takes the most
 * recently recycled view, or builds a new one wrapped in a MutableContextWrapper. recycle takes a
 * view out of its parent, points its wrapper back at the application context and pools it. A view
 * is destroyed instead when the pool is full or the view has no such wrapper. Every read and write
 * of the pool locks on the deque.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;

import com.obnolix.xiaoqinshenghuo.widget.ProgressWebView;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * WebView 复用池：acquireWebView 取一个（没有则新建），recycle 放回
 */
public class WebPools {

    /**
     * Views recycled past this count are destroyed rather than kept.
     */
    private static final int MAX_SIZE = 2;
    private static volatile WebPools sInstance;

    /**
     * push and poll both work at the head, so reuse is last-in, first-out.
     */
    private final Deque<ProgressWebView> mAvailable = new ArrayDeque<>();

    private WebPools() {
    }

    public static WebPools getInstance() {
        if (sInstance == null) {
            synchronized (WebPools.class) {
                if (sInstance == null) {
                    sInstance = new WebPools();
                }
            }
        }
        return sInstance;
    }

    public ProgressWebView acquireWebView(Context context) {
        synchronized (mAvailable) {
            ProgressWebView webView = mAvailable.poll();
            if (webView != null) {
                ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
                return webView;
            }
        }
        return new ProgressWebView(new MutableContextWrapper(context));
    }

    public void recycle(ProgressWebView webView) {
        if (webView == null) return;
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        if (webView.getContext() instanceof MutableContextWrapper) {
            MutableContextWrapper wrapper = (MutableContextWrapper) webView.getContext();
            // Drops the old screen context, so a pooled view refers only to the application
            // context.
            wrapper.setBaseContext(wrapper.getApplicationContext());
            synchronized (mAvailable) {
                if (mAvailable.size() < MAX_SIZE) {
                    mAvailable.push(webView);
                    return;
                }
            }
        }
        // Reached when the pool already holds two views, or when the context is not a
        // MutableContextWrapper.
        webView.destroy();
    }
}
