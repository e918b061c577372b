/*
 * Binds the dialog_hz_picker_layout tree, holding its FrameLayout root, a done button and four
 * text views in final fields so callers skip repeated lookups. Either inflate overload passes the
 * inflated root to bind, which resolves the five children in a fixed order and returns the binding
 * only when all are present; otherwise it throws with the resource name of the first id that was
 * not found.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogHzPickerLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView btnDone;

    public final TextView tvTiger1;

    public final TextView tvTiger2;

    public final TextView tvTiger3;

    public final TextView tvTiger4;

    private DialogHzPickerLayoutBinding(FrameLayout rootView, TextView btnDone, TextView tvTiger1,
                                        TextView tvTiger2, TextView tvTiger3, TextView tvTiger4) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.tvTiger1 = tvTiger1;
        this.tvTiger2 = tvTiger2;
        this.tvTiger3 = tvTiger3;
        this.tvTiger4 = tvTiger4;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogHzPickerLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has nothing to derive layout params from, so the root's
        // layout attributes take effect only once the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    public static DialogHzPickerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with attach false returns the new root itself rather than the parent, so bind
        // gets the tree it expects; addView below attaches it only on request.
        View root = inflater.inflate(R.layout.dialog_hz_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogHzPickerLayoutBinding bind(View rootView) {
        // id always holds the last id tried, so a null lookup that breaks out of the labeled block
        // leaves the exception naming exactly that view; for example, if tv_tiger_3 is absent,
        // btn_done, tv_tiger_1 and tv_tiger_2 are found and the message names tv_tiger_3.
        int id;
        missingId: {
            id = R.id.btn_done;
            TextView btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.tv_tiger_1;
            TextView tvTiger1 = rootView.findViewById(id);
            if (tvTiger1 == null) {
                break missingId;
            }

            id = R.id.tv_tiger_2;
            TextView tvTiger2 = rootView.findViewById(id);
            if (tvTiger2 == null) {
                break missingId;
            }

            id = R.id.tv_tiger_3;
            TextView tvTiger3 = rootView.findViewById(id);
            if (tvTiger3 == null) {
                break missingId;
            }

            id = R.id.tv_tiger_4;
            TextView tvTiger4 = rootView.findViewById(id);
            if (tvTiger4 == null) {
                break missingId;
            }

            // The root passed to bind must be a FrameLayout, or this cast fails with
            // ClassCastException after every lookup has succeeded.
            return new DialogHzPickerLayoutBinding((FrameLayout) rootView, btnDone, tvTiger1,
                    tvTiger2, tvTiger3, tvTiger4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
