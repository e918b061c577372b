/*
 * All binding happens in the constructor. Each required lookup throws with the field's name when
 * its id is missing or the view has another type, so a layout change fails at bind time. The two
 * clickable views are kept here as well, which lets unbind remove their listeners after the
 * fragment's references are cleared. unbind nulls the fragment's view fields but leaves the
 * decoded bitmaps on the fragment.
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

import per.goweii.actionbarex.common.ActionBarCommon;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

/**
 * Butter Knife binding for ParadiseCollectionListFragment, written from its annotations: the
 * views, the two clicks to onViewClicked and the two check bitmaps (@BindBitmap).
 */
public class ParadiseCollectionListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Clearing it is how a second unbind is
     * detected.
     */
    private ParadiseCollectionListFragment target;

    private View viewIvCheckAll;

    private View viewTvDelete;

    public ParadiseCollectionListFragment_ViewBinding(final ParadiseCollectionListFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click wiring, so the same view instance is
        // cast, remembered for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_check_all, "field 'mIvCheckAll' and method 'onViewClicked'");
        target.mIvCheckAll = Utils.castView(view, R.id.iv_check_all, "field 'mIvCheckAll'", ImageView.class);
        viewIvCheckAll = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posted
        // after the previous click has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", RoundTextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
        // The bitmaps are decoded from the view's context at bind time, once per binding.
        Resources res = source.getContext().getResources();
        target.icUnCheck = BitmapFactory.decodeResource(res, R.mipmap.ic_unchecked);
        target.icCheck = BitmapFactory.decodeResource(res, R.mipmap.ic_check);
    }

    @Override
    public void unbind() {
        ParadiseCollectionListFragment target = this.target;
        // target is cleared before any field is touched, so a repeated call stops here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mIvCheckAll = null;
        target.mTvCheck = null;
        target.mTvDelete = null;
        target.mLlEdit = null;

        // Both saved views were set in the constructor, so they are non-null whenever unbind gets
        // past the target check.
        viewIvCheckAll.setOnClickListener(null);
        viewIvCheckAll = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
