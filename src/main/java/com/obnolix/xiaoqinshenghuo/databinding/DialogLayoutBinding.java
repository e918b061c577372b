/*
 * Binds the dialog_layout tree: a LinearLayout root with title, message, cancel and confirm text
 * views, a LinearLayout and two divider views, all held in final fields. Either inflate overload
 * hands the inflated root to bind, which resolves the seven children in a fixed order and returns
 * the binding only if all are present; the first missing one stops the search and is named in the
 * thrown exception.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final View hLine2;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvMessage;

    public final TextView tvTitle;

    public final LinearLayout updateCancel;

    public final View vLine;

    private DialogLayoutBinding(LinearLayout rootView, View hLine2, TextView tvCancel,
                                TextView tvConfirm, TextView tvMessage, TextView tvTitle,
                                LinearLayout updateCancel, View vLine) {
        this.rootView = rootView;
        this.hLine2 = hLine2;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.updateCancel = updateCancel;
        this.vLine = vLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's layout attributes unused until the caller adds the view
        // to some container.
        return inflate(inflater, null, false);
    }

    public static DialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // With attach false the inflater returns the root itself, which bind must receive, while
        // the given parent still shapes its layout params; the optional addView below requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // id tracks the lookup in progress, so a break leaves it pointing at the missing view;
            // if tv_message were absent, the first three lookups succeed and the message names
            // tv_message.
            id = R.id.h_line2;
            View hLine2 = rootView.findViewById(id);
            if (hLine2 == null) {
                break missingId;
            }

            // tv_cancel, tv_confirm and tv_title below take their ids from three other modules' R
            // classes rather than this app's, so the layout's views must use those same id values.
            id = com.tencent.liteav.audiosettingkit.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.tencent.qcloud.ugckit.R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.update_cancel;
            LinearLayout updateCancel = rootView.findViewById(id);
            if (updateCancel == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException here
            // after all seven lookups pass.
            return new DialogLayoutBinding((LinearLayout) rootView, hLine2, tvCancel, tvConfirm,
                    tvMessage, tvTitle, updateCancel, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
