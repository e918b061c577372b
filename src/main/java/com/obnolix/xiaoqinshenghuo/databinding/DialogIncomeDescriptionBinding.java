/*
 * Binds the dialog_income_description tree, exposing its LinearLayout root, a MyTextView for
 * content and a TextView for confirming. The inflate overloads feed the inflated root to bind,
 * which looks up both children in order and throws naming the first one missing.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.MyTextView;

public final class DialogIncomeDescriptionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MyTextView content;

    public final TextView sure;

    private DialogIncomeDescriptionBinding(LinearLayout rootView, MyTextView content, TextView sure) {
        this.rootView = rootView;
        this.content = content;
        this.sure = sure;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogIncomeDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogIncomeDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing the parent with attach false sizes the root for that parent yet returns the root
        // itself for bind; attaching happens by hand just below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_income_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogIncomeDescriptionBinding bind(View rootView) {
        int id;
        // Leaving this block by break skips the constructor and falls through to the throw, where
        // id still names the lookup that failed.
        missingId: {
            id = R.id.content;
            MyTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            return new DialogIncomeDescriptionBinding((LinearLayout) rootView, content, sure);
        }
        // getResourceName gives the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/sure".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
