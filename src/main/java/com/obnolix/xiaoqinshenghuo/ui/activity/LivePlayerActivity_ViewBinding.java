/*
 * Butter Knife binding for LivePlayerActivity. It looks up the player's views in the window's
 * decor view and assigns them to the activity's fields. It routes taps on seven views to the
 * activity's single onViewClicked(View), passing the tapped view. Each clickable view is also kept
 * in a private field so unbind can detach its listener. unbind nulls the activity fields and these
 * references and may run only once. Lookups fail during construction if an id is absent or has the
 * wrong type, so the layout and this binding must change together.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

import per.goweii.actionbarex.ActionBarEx;

public class LivePlayerActivity_ViewBinding implements Unbinder {
    private LivePlayerActivity target;

    /**
     * These are the views whose click listeners this binding installed. They are kept only so
     * unbind can remove those listeners.
     */
    private View videoViewClick;
    private View ivLikeClick;
    private View tvSpeakClick;
    private View tvSendClick;
    /**
     * Holds the iv_share view, which is assigned further down.
     */
    private View clickView;
    private View ivMoreClick;
    private View tvAttentionClick;

    /**
     * Searches the whole decor view, so the activity's content view must already be set when this
     * constructor runs.
     */
    public LivePlayerActivity_ViewBinding(LivePlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LivePlayerActivity_ViewBinding(final LivePlayerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing. The message uses
        // the description string, which names the field and method involved.
        view = Utils.findRequiredView(source, R.id.videoView, "field 'mVideoView' and method 'onViewClicked'");
        // castView then checks that the found view really is a TXCloudVideoView before storing it.
        target.mVideoView = Utils.castView(view, R.id.videoView, "field 'mVideoView'", TXCloudVideoView.class);
        videoViewClick = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has handled
        // the previous one, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and type-checked in a single call.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarEx.class);
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'onViewClicked'");
        target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", BGABadgeImageView.class);
        ivLikeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
        target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
        target.mLlChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'mLlChat'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        // From tv_speak on, the bound views get no activity field. Only their listener is wired,
        // and the view is kept locally for unbind.
        view = Utils.findRequiredView(source, R.id.tv_speak, "method 'onViewClicked'");
        tvSpeakClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        tvSendClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The share button (onViewClicked's iv_share case); view_ is only the 1dp line above the bottom bar.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        ivMoreClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onViewClicked'");
        tvAttentionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LivePlayerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind hit the exception above
        // instead of running the cleanup twice.
        this.target = null;

        target.mVideoView = null;
        target.mToolbar = null;
        target.mIvLike = null;
        target.mRecyclerView = null;
        target.mEtComment = null;
        target.mClBottom = null;
        target.mLlChat = null;
        target.mProgressBar = null;

        // Each anonymous listener captures target. Removing the listeners stops the views from
        // keeping the activity reachable after unbind.
        videoViewClick.setOnClickListener(null);
        videoViewClick = null;
        ivLikeClick.setOnClickListener(null);
        ivLikeClick = null;
        tvSpeakClick.setOnClickListener(null);
        tvSpeakClick = null;
        tvSendClick.setOnClickListener(null);
        tvSendClick = null;
        clickView.setOnClickListener(null);
        clickView = null;
        ivMoreClick.setOnClickListener(null);
        ivMoreClick = null;
        tvAttentionClick.setOnClickListener(null);
        tvAttentionClick = null;
    }
}
