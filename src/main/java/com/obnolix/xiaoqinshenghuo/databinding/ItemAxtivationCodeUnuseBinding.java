/*
 * Inflates or wraps the item_axtivation_code_unuse layout: a LinearLayout root with five TextViews
 * (code, copy, jhmTag, show, time) and one ImageView (status). It declares the same fields and ids
 * as ItemAxtivationCodeUsedBinding but inflates a different layout resource. inflate builds the
 * view and calls bind, which checks the six children in declaration order. A binding is returned
 * only when all six are present; a missing child throws NullPointerException with its resource
 * name.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class ItemAxtivationCodeUnuseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView copy;

    @NonNull
    public final TextView jhmTag;

    @NonNull
    public final TextView show;

    /**
     * status is an ImageView here, whereas R.id.status in ItemActivityBinding is bound as a
     * TextView; each binding casts according to its own field type.
     */
    @NonNull
    public final ImageView status;

    @NonNull
    public final TextView time;

    /**
     * Private; reached only from bind once all six children have been found.
     */
    private ItemAxtivationCodeUnuseBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
            @NonNull TextView copy, @NonNull TextView jhmTag, @NonNull TextView show,
            @NonNull ImageView status, @NonNull TextView time) {
        this.rootView = rootView;
        this.code = code;
        this.copy = copy;
        this.jhmTag = jhmTag;
        this.show = show;
        this.status = status;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAxtivationCodeUnuseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached, and its layout_ attributes are unresolved
        // until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAxtivationCodeUnuseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams; false keeps the return value as the
        // new root that bind expects.
        View root = inflater.inflate(R.layout.item_axtivation_code_unuse, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAxtivationCodeUnuseBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // id is written before each lookup, so after a break it holds the failing id. With copy
        // and time both absent, copy is reported because it is checked first.
        missingId: {
            id = R.id.code;
            TextView code = rootView.findViewById(id);
            if (code == null) {
                break missingId;
            }

            id = R.id.copy;
            TextView copy = rootView.findViewById(id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.jhm_tag;
            TextView jhmTag = rootView.findViewById(id);
            if (jhmTag == null) {
                break missingId;
            }

            id = R.id.show;
            TextView show = rootView.findViewById(id);
            if (show == null) {
                break missingId;
            }

            id = R.id.status;
            // A view under R.id.status that is not an ImageView fails this assignment with
            // ClassCastException.
            ImageView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // The bound view must itself be a LinearLayout for this cast.
            return new ItemAxtivationCodeUnuseBinding((LinearLayout) rootView, code, copy, jhmTag,
                    show, status, time);
        }
        // The message carries the "package:id/entry" name of the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
