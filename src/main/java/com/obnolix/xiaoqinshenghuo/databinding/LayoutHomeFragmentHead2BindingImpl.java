/*
 * Builds the concrete binding for layout_home_fragment_head2. mapBindings walks the view tree once
 * and fills an 18-slot array: views with ids go to the slots given in sViewsWithIds, and slots 0
 * and 1 take the root and the category layout. The private constructor hands those slots to the
 * parent's fields. The dirty-flag methods take part in the ViewDataBinding rebind cycle, but
 * executeBindings only clears the flag, because nothing is bound to expressions.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.xiaoqinshenghuo.R;

public class LayoutHomeFragmentHead2BindingImpl extends LayoutHomeFragmentHead2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent from this
        // map and are filled from the views' layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_category, 2);
        sViewsWithIds.put(R.id.ll_notice, 3);
        sViewsWithIds.put(R.id.tv_notice, 4);
        sViewsWithIds.put(R.id.rv_category, 5);
        sViewsWithIds.put(R.id.ll_healthy_life, 6);
        sViewsWithIds.put(R.id.tv_healthy_life_title, 7);
        sViewsWithIds.put(R.id.tv_healthy_life_content, 8);
        sViewsWithIds.put(R.id.tv_healthy_life_more, 9);
        sViewsWithIds.put(R.id.rv_healthy_life, 10);
        sViewsWithIds.put(R.id.rv_banner, 11);
        sViewsWithIds.put(R.id.iv_paradise, 12);
        sViewsWithIds.put(R.id.banner_bottom, 13);
        sViewsWithIds.put(R.id.tv_more_store, 14);
        sViewsWithIds.put(R.id.rv_store, 15);
        sViewsWithIds.put(R.id.iv_activities, 16);
        sViewsWithIds.put(R.id.tv_more_goods, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeFragmentHead2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 through 17; 17 is the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutHomeFragmentHead2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable objects are registered. bindings[2] is the
        // include's root view and is wrapped in its own HomeHeadCategoryBinding.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (bindings[2] != null) ? com.obnolix.xiaoqinshenghuo.databinding.HomeHeadCategoryBinding.bind((View) bindings[2]) : null
            , (com.obnolix.xiaoqinshenghuo.widget.RoundImageView) bindings[16]
            , (com.obnolix.xiaoqinshenghuo.widget.RoundImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.obnolix.xiaoqinshenghuo.widget.MarqueeHorizontalTextView) bindings[4]
            );
        // Clears the tags that were used for mapping. setRootTag then stores this binding on the
        // root, so a later bind on the same view returns this instance.
        this.categoryLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts at all ones, so hasPendingBindings reports
                // true until the first executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock used by invalidateAll and hasPendingBindings; no
            // views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
