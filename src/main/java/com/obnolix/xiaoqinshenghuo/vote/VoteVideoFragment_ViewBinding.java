/*
 * Wires VoteVideoFragment's bound views and clicks to an inflated layout. The constructor looks up
 * each required view by id, assigns it to the fragment field, and routes share, back and join
 * clicks to the fragment's onClick. unbind undoes this once by clearing the fields and listeners,
 * and a second call throws.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public class VoteVideoFragment_ViewBinding implements Unbinder {
    private VoteVideoFragment target;

    /**
     * Kept so unbind can detach their click listeners.
     */
    private View viewShare;
    private View viewBack;
    private View viewJoin;

    public VoteVideoFragment_ViewBinding(final VoteVideoFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error ButterKnife raises when the view is
        // missing or of another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.bg_layout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bg_layout'", ImageView.class);
        target.join_layout = Utils.findRequiredViewAsType(source, R.id.join_layout, "field 'join_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        viewShare = view;
        // The debouncing listener drops a repeat click that comes before the previous one is
        // re-enabled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Back and join are looked up only to attach listeners; the fragment has no field for
        // them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.join, "method 'onClick'");
        viewJoin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VoteVideoFragment target = this.target;
        // Guards against a second unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.bg_layout = null;
        target.join_layout = null;
        target.share = null;

        // Detaching the listeners lets the views stop holding the fragment, which each anonymous
        // listener captures.
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewJoin.setOnClickListener(null);
        viewJoin = null;
    }
}
