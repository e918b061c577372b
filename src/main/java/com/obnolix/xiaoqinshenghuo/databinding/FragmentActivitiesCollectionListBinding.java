/*
 * Wraps the fragment_activities_collection_list layout, whose root is a ConstraintLayout. It keeps
 * typed references to an ImageView, a LinearLayout, a RecyclerView, an ActionBarCommon toolbar, a
 * TextView and a RoundTextView. Either inflate overload creates the view tree and passes its root
 * to bind. bind resolves the six children by id in declaration order and constructs the binding
 * only when none is missing. On the first absent child it throws NullPointerException with that
 * child's resource name, so callers never receive a partly filled binding.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * A view binding class for the fragment_activities_collection_list.xml
 */
public final class FragmentActivitiesCollectionListBinding implements ViewBinding {
    /**
     * The root returned by getRoot. The field is typed ConstraintLayout because bind casts its
     * argument to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheckAll;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ActionBarCommon toolbar;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final RoundTextView tvDelete;

    private FragmentActivitiesCollectionListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCheckAll, @NonNull LinearLayout llEdit,
            @NonNull RecyclerView recyclerView, @NonNull ActionBarCommon toolbar,
            @NonNull TextView tvCheck, @NonNull RoundTextView tvDelete) {
        this.rootView = rootView;
        this.ivCheckAll = ivCheckAll;
        this.llEdit = llEdit;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvCheck = tvCheck;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivitiesCollectionListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivitiesCollectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater here. If attachToParent is true, the
        // root is added with addView next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_activities_collection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivitiesCollectionListBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the error path, with id left on the view that was not
        // found.
        missingId: {
            id = R.id.iv_check_all;
            ImageView ivCheckAll = rootView.findViewById(id);
            if (ivCheckAll == null) {
                break missingId;
            }

            id = R.id.ll_edit;
            LinearLayout llEdit = rootView.findViewById(id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The toolbar id constant is taken from com.luck.picture.lib.R, not from the app's R
            // class.
            id = com.luck.picture.lib.R.id.toolbar;
            ActionBarCommon toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = rootView.findViewById(id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            // The tv_delete view must be a RoundTextView. A view of another class with that id
            // fails with ClassCastException.
            RoundTextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            return new FragmentActivitiesCollectionListBinding((ConstraintLayout) rootView,
                    ivCheckAll, llEdit, recyclerView, toolbar, tvCheck, tvDelete);
        }
        // Example: a layout without ll_edit leaves id at R.id.ll_edit, and getResourceName turns
        // it into the text appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
