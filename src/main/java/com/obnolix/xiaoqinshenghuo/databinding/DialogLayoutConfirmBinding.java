/*
 * Binds the dialog_layout_confirm tree, holding its FrameLayout root and the content, done and
 * title text views in final fields. The inflate overloads route the inflated root to bind, which
 * looks the three children up in order and either builds the binding or throws with the resource
 * name of the first one it cannot find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogLayoutConfirmBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvContent;

    public final TextView tvDone;

    public final TextView tvTitle;

    private DialogLayoutConfirmBinding(FrameLayout rootView, TextView tvContent, TextView tvDone,
                                       TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogLayoutConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLayoutConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attach false makes
        // the inflater return the root itself for bind, and the addView below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_layout_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLayoutConfirmBinding bind(View rootView) {
        int id;
        // A null lookup breaks out with id still set to that view, so the throw below names it;
        // missing tv_done, for example, means tv_content was found and tv_done is reported.
        missingId: {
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

            // All three ids here come from other modules' R classes, not this app's, so the
            // layout's views must carry those same values to be found.
            id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogLayoutConfirmBinding((FrameLayout) rootView, tvContent, tvDone,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
