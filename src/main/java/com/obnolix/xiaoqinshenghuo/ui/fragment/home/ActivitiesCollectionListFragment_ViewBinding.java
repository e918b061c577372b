/*
 * Connects ActivitiesCollectionListFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also attaches debounced click
 * listeners that forward the select-all icon and delete button to onViewClicked, and decodes the
 * two check-state bitmaps. unbind reverses this once, clearing fields and listeners, and throws if
 * called again.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.home;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ActivitiesCollectionListFragment_ViewBinding implements Unbinder {
    private ActivitiesCollectionListFragment target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners after the
     * fragment's own fields are nulled.
     */
    private View viewIvCheckAll;
    private View viewTvDelete;

    public ActivitiesCollectionListFragment_ViewBinding(final ActivitiesCollectionListFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type; the quoted text names the
        // field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // This view is both bound to a field and given a click handler, so it is looked up first
        // and then cast separately.
        view = Utils.findRequiredView(source, R.id.iv_check_all, "field 'mIvCheckAll' and method 'onViewClicked'");
        target.mIvCheckAll = Utils.castView(view, R.id.iv_check_all, "field 'mIvCheckAll'", ImageView.class);
        viewIvCheckAll = view;
        // The debouncing listener ignores a second click that arrives in quick succession, then
        // forwards to the fragment's shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", RoundTextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
        Resources res = source.getContext().getResources();
        // The bitmaps are decoded from the source view's resources and fill the fields marked with
        // BindBitmap.
        target.icCheck = BitmapFactory.decodeResource(res, R.mipmap.ic_check);
        target.icUnCheck = BitmapFactory.decodeResource(res, R.mipmap.ic_unchecked);
    }

    @Override
    public void unbind() {
        ActivitiesCollectionListFragment target = this.target;
        // target is nulled right after this check, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mIvCheckAll = null;
        target.mTvCheck = null;
        target.mTvDelete = null;
        target.mLlEdit = null;

        // Removing the listeners drops the views' references back to the fragment.
        viewIvCheckAll.setOnClickListener(null);
        viewIvCheckAll = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
