/*
 * Binds the dialog_layout_integral_rule tree, keeping its FrameLayout root, a progress bar and the
 * content and done text views in final fields. Both inflate overloads hand the inflated root to
 * bind, which looks up the three children in order and returns the binding only if all exist;
 * otherwise it throws naming the first missing id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogLayoutIntegralRuleBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ProgressBar pbLoading;

    public final TextView tvContent;

    public final TextView tvDone;

    private DialogLayoutIntegralRuleBinding(FrameLayout rootView, ProgressBar pbLoading,
                                            TextView tvContent, TextView tvDone) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.tvContent = tvContent;
        this.tvDone = tvDone;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogLayoutIntegralRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLayoutIntegralRuleBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the return value for bind while the parent still
        // supplies layout params; attaching happens by hand below, so a null parent must come with
        // attachToParent false.
        View root = inflater.inflate(R.layout.dialog_layout_integral_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLayoutIntegralRuleBinding bind(View rootView) {
        int id;
        missingId: {
            // Every id in this method is read from another module's R class, not this app's, and
            // each lookup sets id first, so if pb_loading is absent the search stops at once and
            // the message names pb_loading.
            id = com.tencent.qcloud.xiaozhibo.R.id.pb_loading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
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

            // The root must be a FrameLayout; another root type throws ClassCastException here
            // after all three lookups succeed.
            return new DialogLayoutIntegralRuleBinding((FrameLayout) rootView, pbLoading, tvContent,
                    tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
