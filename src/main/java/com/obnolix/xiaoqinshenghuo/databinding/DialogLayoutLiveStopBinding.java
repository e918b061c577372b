/*
 * Binds the dialog_layout_live_stop layout, a LinearLayout root holding five text views, to typed
 * fields. Both inflate overloads end in bind, which can also take a view inflated elsewhere. bind
 * checks every child id and builds an instance only when all five are found, so no public field is
 * ever null.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogLayoutLiveStopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAdmires;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvMembers;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private DialogLayoutLiveStopBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAdmires, @NonNull TextView tvDone, @NonNull TextView tvMembers,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAdmires = tvAdmires;
        this.tvDone = tvDone;
        this.tvMembers = tvMembers;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutLiveStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutLiveStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only shapes the root's layout params, and attaching is left to the next
        // step. With attachToParent true and a null parent, that step throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_layout_live_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutLiveStopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Lookups run in a fixed order and the first null breaks out of the block, so the error
        // names only the first missing view even if later ones are absent too.
        missingId: {
            id = R.id.tv_admires;
            TextView tvAdmires = rootView.findViewById(id);
            if (tvAdmires == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_members;
            TextView tvMembers = rootView.findViewById(id);
            if (tvMembers == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other view type throws
            // ClassCastException here.
            return new DialogLayoutLiveStopBinding((LinearLayout) rootView, tvAdmires, tvDone,
                    tvMembers, tvTime, tvTitle);
        }
        // Resources.getResourceName gives the package:type/entry form, so a missing tv_done yields
        // a message ending in id/tv_done.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
