/*
 * Binds the fragment's views from an inflated layout. The constructor looks up each id in source,
 * casts the view and stores it on the target's fields. For five views it also attaches a
 * debouncing click listener that forwards to target.onViewClicked, and keeps the view in a private
 * field so unbind can detach that listener. unbind must follow the constructor exactly once: it
 * nulls the target's view fields and the kept views, and a second call throws.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import per.goweii.actionbarex.ActionBarEx;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.DrawableCenterTextView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

/**
 * Butter Knife binding for DiscoverTypePhotoFragment, written from its @BindView and @OnClick
 * annotations. iv_share and iv_more are wired to onViewClicked by initTitleBar, not here.
 */
public class DiscoverTypePhotoFragment_ViewBinding implements Unbinder {
    /**
     * unbind nulls this field, so it also marks whether the bindings have already been cleared.
     */
    private DiscoverTypePhotoFragment target;

    /**
     * Kept only so unbind can remove the listener; the fragment's mTvComment is a separate
     * reference to the same view.
     */
    private View viewTvComment;

    private View viewTvFabulous;

    private View viewTvCollection;

    private View viewIvAvatar;

    private View viewTvFollow;

    /**
     * Each findRequired call throws, naming the field description, if source lacks the id, so the
     * layout must contain every id listed here.
     */
    public DiscoverTypePhotoFragment_ViewBinding(final DiscoverTypePhotoFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarEx.class);
        target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", TextView.class);
        target.mIvLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'mIvLive'", ImageView.class);
        // One lookup serves both the field and the click binding, hence the combined description;
        // castView then checks the view against RoundTextView.
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onViewClicked'");
        target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", RoundTextView.class);
        viewTvComment = view;
        // The debouncing listener suppresses rapid repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked receives the tapped view, which lets one handler serve all five
                // click sources.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fabulous, "field 'mTvFabulous' and method 'onViewClicked'");
        target.mTvFabulous = Utils.castView(view, R.id.tv_fabulous, "field 'mTvFabulous'", DrawableCenterTextView.class);
        viewTvFabulous = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection' and method 'onViewClicked'");
        target.mTvCollection = Utils.castView(view, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
        viewTvCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // iv_avatar and tv_follow have no field on the fragment, so unbind only detaches their
        // listeners.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onViewClicked'");
        viewIvAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onViewClicked'");
        viewTvFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DiscoverTypePhotoFragment target = this.target;
        // Calling unbind twice fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        target.mToolbar = null;
        target.mTvLive = null;
        target.mIvLive = null;
        target.mTvComment = null;
        target.mTvFabulous = null;
        target.mTvCollection = null;
        target.mTvCommentNum = null;
        target.mRecyclerView = null;
        target.appBarLayout = null;
        target.mRefreshLayout = null;

        // Removing the listeners drops the anonymous classes' captured reference to target, which
        // would otherwise keep the fragment reachable from its views.
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
        viewTvFabulous.setOnClickListener(null);
        viewTvFabulous = null;
        viewTvCollection.setOnClickListener(null);
        viewTvCollection = null;
        viewIvAvatar.setOnClickListener(null);
        viewIvAvatar = null;
        viewTvFollow.setOnClickListener(null);
        viewTvFollow = null;
    }
}
