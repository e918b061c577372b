/*
 * Wraps an inflated drag_sub_view layout and holds direct references to its root RelativeLayout
 * and to two LinearLayout children. Either inflate method builds the view tree and hands it to
 * bind. bind looks up each child by id and creates the binding through the private constructor.
 * bind can also be called on its own for a view tree inflated elsewhere.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

/**
 * A view binding class for the drag_sub_view.xml
 */
public final class DragSubViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout addYourViewHere;

    @NonNull
    public final LinearLayout changeBg;

    @NonNull
    private final RelativeLayout rootView;

    private DragSubViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addYourViewHere,
            @NonNull LinearLayout changeBg) {
        this.rootView = rootView;
        this.addYourViewHere = addYourViewHere;
        this.changeBg = changeBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DragSubViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DragSubViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater uses parent only for the root's layout params and
        // does not add the root. The root is added below instead, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.drag_sub_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DragSubViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id set to the first
        // missing view, and the error below reports that id.
        missingId: {
            id = R.id.add_your_view_here;
            LinearLayout addYourViewHere = rootView.findViewById(id);
            if (addYourViewHere == null) {
                break missingId;
            }

            id = R.id.change_bg;
            LinearLayout changeBg = rootView.findViewById(id);
            if (changeBg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new DragSubViewBinding((RelativeLayout) rootView, addYourViewHere, changeBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
