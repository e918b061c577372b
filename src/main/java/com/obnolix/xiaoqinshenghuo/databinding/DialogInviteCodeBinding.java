/*
 * Binds the dialog_invite_code tree: a LinearLayout root plus three images, three inner
 * LinearLayouts, a progress bar, five text views and a divider view, each kept in a final field.
 * Both inflate overloads send the inflated root to bind, which checks all thirteen children in a
 * fixed order and builds the binding only if every one exists. A missing child ends the lookups at
 * once and throws with that child's resource name, so later children are never searched for.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogInviteCodeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final ImageView ivInviteQr;

    public final ImageView ivShare;

    public final LinearLayout llContainer;

    public final LinearLayout llInviteCode;

    public final LinearLayout llShare;

    public final ProgressBar pbLoading;

    public final TextView tvDownload;

    public final TextView tvInviteCode;

    public final TextView tvMoment;

    public final TextView tvTitle;

    public final TextView tvWx;

    public final View viewLine;

    private DialogInviteCodeBinding(LinearLayout rootView, ImageView ivClose, ImageView ivInviteQr,
                                    ImageView ivShare, LinearLayout llContainer,
                                    LinearLayout llInviteCode, LinearLayout llShare,
                                    ProgressBar pbLoading, TextView tvDownload, TextView tvInviteCode,
                                    TextView tvMoment, TextView tvTitle, TextView tvWx, View viewLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivInviteQr = ivInviteQr;
        this.ivShare = ivShare;
        this.llContainer = llContainer;
        this.llInviteCode = llInviteCode;
        this.llShare = llShare;
        this.pbLoading = pbLoading;
        this.tvDownload = tvDownload;
        this.tvInviteCode = tvInviteCode;
        this.tvMoment = tvMoment;
        this.tvTitle = tvTitle;
        this.tvWx = tvWx;
        this.viewLine = viewLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInviteCodeBinding inflate(LayoutInflater inflater) {
        // No parent means no layout params are derived from the root's layout attributes until the
        // caller places it in a container.
        return inflate(inflater, null, false);
    }

    public static DialogInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Attach is forced false so the inflater returns the root itself rather than the parent,
        // keeping bind's input the dialog tree; the manual addView below then needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInviteCodeBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a break it identifies exactly the view
        // that was null; if ll_share were absent, the first five lookups succeed and the message
        // names ll_share.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_invite_qr;
            ImageView ivInviteQr = rootView.findViewById(id);
            if (ivInviteQr == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_invite_code;
            LinearLayout llInviteCode = rootView.findViewById(id);
            if (llInviteCode == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = rootView.findViewById(id);
            if (llShare == null) {
                break missingId;
            }

            // This id, like tv_title below, is read from another module's R class rather than this
            // app's, so the lookup finds the view only if the layout's view carries that same id
            // value.
            id = com.tencent.qcloud.xiaozhibo.R.id.pb_loading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            TextView tvInviteCode = rootView.findViewById(id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_moment;
            TextView tvMoment = rootView.findViewById(id);
            if (tvMoment == null) {
                break missingId;
            }

            id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            TextView tvWx = rootView.findViewById(id);
            if (tvWx == null) {
                break missingId;
            }

            id = R.id.view_line;
            // The divider is looked up as a plain View, so any view type under this id satisfies
            // the check.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type fails this cast with
            // ClassCastException even though every child was found.
            return new DialogInviteCodeBinding((LinearLayout) rootView, ivClose, ivInviteQr,
                    ivShare, llContainer, llInviteCode, llShare, pbLoading, tvDownload, tvInviteCode,
                    tvMoment, tvTitle, tvWx, viewLine);
        }
        // Only reached through a break, so the name here is the first missing child in lookup
        // order, never a later one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
