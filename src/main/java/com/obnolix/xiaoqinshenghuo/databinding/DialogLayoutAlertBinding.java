/*
 * Binds the dialog_layout_alert tree, keeping its FrameLayout root and three text views for
 * cancel, content and done in final fields. The inflate overloads pass the inflated root to bind,
 * which looks up the three children in order and either returns the binding or throws naming the
 * first id not found.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogLayoutAlertBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvCancel;

    public final TextView tvContent;

    public final TextView tvDone;

    private DialogLayoutAlertBinding(FrameLayout rootView, TextView tvCancel, TextView tvContent,
                                     TextView tvDone) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDone = tvDone;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogLayoutAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLayoutAlertBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Supplying the parent with attach false gives the root parent-based layout params while
        // returning the root itself; attaching is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_layout_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLayoutAlertBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a null result breaks out with id naming that view; if
        // tv_content is missing, tv_cancel is found and the message names tv_content.
        missingId: {
            // All three ids here are read from another module's R class, not this app's, so the
            // layout's views must carry those same id values for the lookups to succeed.
            id = com.tencent.liteav.audiosettingkit.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.tencent.liteav.audiosettingkit.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.tencent.liteav.audiosettingkit.R.id.tv_done;
            TextView tvDone = rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            return new DialogLayoutAlertBinding((FrameLayout) rootView, tvCancel, tvContent, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
