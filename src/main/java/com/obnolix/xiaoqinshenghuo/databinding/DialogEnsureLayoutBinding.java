/*
 * Wraps the dialog_ensure_layout view tree so callers reach its LinearLayout root and its one
 * RoundTextView through fields instead of repeated lookups. Both inflate overloads hand the
 * inflated root to bind, which finds the child by id and either builds the binding or throws
 * naming the id it could not find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class DialogEnsureLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RoundTextView tvDone;

    private DialogEnsureLayoutBinding(LinearLayout rootView, RoundTextView tvDone) {
        this.rootView = rootView;
        this.tvDone = tvDone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogEnsureLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEnsureLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent but attach false lets it build the root's layout params
        // from that parent while still returning the inflated root, which bind needs; attaching is
        // then done by hand, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ensure_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEnsureLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.tencent.liteav.audiosettingkit.R.id.tv_done;
            RoundTextView tvDone = rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            return new DialogEnsureLayoutBinding((LinearLayout) rootView, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
