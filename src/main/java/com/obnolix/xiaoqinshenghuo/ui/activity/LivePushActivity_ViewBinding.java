/*
 * Butter Knife binding for LivePushActivity, the broadcaster's screen. It stores the video view,
 * toolbar, chat list, comment input, bottom bar, and the beauty panel's label, seek bar, list and
 * container in the activity's fields. Taps on six views are routed to the activity's one
 * onViewClicked(View), and each of those views is kept here so unbind can remove its listener.
 * unbind clears the fields, then the listeners, and refuses a second call. A missing id or a wrong
 * view type makes construction throw.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public class LivePushActivity_ViewBinding implements Unbinder {
    private LivePushActivity target;

    /**
     * These hold the views that received listeners from this binding, so unbind can detach exactly
     * those.
     */
    private View videoViewClick;
    private View tvSpeakClick;
    private View tvSendClick;
    private View ivCameraClick;
    private View ivBeautyClick;
    /**
     * Set to the iv_share view further down.
     */
    private View clickView;

    /**
     * Uses the window's decor view as the search root, so the layout must be inflated before this
     * constructor runs.
     */
    public LivePushActivity_ViewBinding(LivePushActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LivePushActivity_ViewBinding(final LivePushActivity target, View source) {
        this.target = target;

        View view;
        // The video view is both stored in a field and made clickable, so one lookup serves both
        // purposes.
        view = Utils.findRequiredView(source, R.id.videoView, "field 'mVideoView' and method 'onViewClicked'");
        target.mVideoView = Utils.castView(view, R.id.videoView, "field 'mVideoView'", TXCloudVideoView.class);
        videoViewClick = view;
        // The debounced listener ignores taps that come before the main thread has finished the
        // last one, which guards against double handling.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each of these lookups throws IllegalStateException if the id is absent or the view's
        // class does not match.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarEx.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
        target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
        target.mLlChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'mLlChat'", LinearLayout.class);
        // The beauty controls are bound as fields so the activity can read the seek bar and show
        // or hide the panel directly.
        target.mTvBeauty = Utils.findRequiredViewAsType(source, R.id.tv_beauty, "field 'mTvBeauty'", TextView.class);
        target.mSbBeauty = Utils.findRequiredViewAsType(source, R.id.sb_beauty, "field 'mSbBeauty'", SeekBar.class);
        target.mRvBeauty = Utils.findRequiredViewAsType(source, R.id.rv_beauty, "field 'mRvBeauty'", RecyclerView.class);
        target.mLlBeauty = Utils.findRequiredViewAsType(source, R.id.ll_beauty, "field 'mLlBeauty'", LinearLayout.class);
        // tv_speak, tv_send, iv_camera, iv_beauty and iv_share are bound for clicks only. The
        // activity holds no field for them.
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
        view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
        ivCameraClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_beauty, "method 'onViewClicked'");
        ivBeautyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The share button (onViewClicked's iv_share case); view_ is only the spacer above the chat list.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LivePushActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here means a second unbind throws at the check above.
        this.target = null;

        target.mVideoView = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mEtComment = null;
        target.mClBottom = null;
        target.mLlChat = null;
        target.mTvBeauty = null;
        target.mSbBeauty = null;
        target.mRvBeauty = null;
        target.mLlBeauty = null;

        // Detaching the listeners drops their captured reference to target, so the views no longer
        // keep the activity alive.
        videoViewClick.setOnClickListener(null);
        videoViewClick = null;
        tvSpeakClick.setOnClickListener(null);
        tvSpeakClick = null;
        tvSendClick.setOnClickListener(null);
        tvSendClick = null;
        ivCameraClick.setOnClickListener(null);
        ivCameraClick = null;
        ivBeautyClick.setOnClickListener(null);
        ivBeautyClick = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
