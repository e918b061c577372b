/*
 * Inflates or wraps the item_axtivation_code_used layout: a LinearLayout root with five TextViews
 * (code, copy, jhmTag, show, time) and an ImageView (status). Its fields, ids and lookup order
 * match ItemAxtivationCodeUnuseBinding; only the layout resource differs. inflate creates the view
 * and passes it to bind, which resolves every child before building the binding. If any child is
 * missing, bind throws NullPointerException naming that child's resource.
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

public final class ItemAxtivationCodeUsedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields are final and public, so callers change what these views show but cannot swap the
     * views themselves.
     */
    @NonNull
    public final TextView code;

    @NonNull
    public final TextView copy;

    @NonNull
    public final TextView jhmTag;

    @NonNull
    public final TextView show;

    @NonNull
    public final ImageView status;

    @NonNull
    public final TextView time;

    /**
     * Only bind calls this, with six children it has already checked for null.
     */
    private ItemAxtivationCodeUsedBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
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
    public static ItemAxtivationCodeUsedBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAxtivationCodeUsedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the new root rather than the parent is what reaches
        // bind; the parent only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.item_axtivation_code_used, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; otherwise addView is called on
            // null and throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAxtivationCodeUsedBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Lookups run code, copy, jhm_tag, show, status, time, and id is assigned before each. If
        // jhm_tag is the first absent view, the block exits with id equal to R.id.jhm_tag.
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
            ImageView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // Succeeds only when the bound view is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemAxtivationCodeUsedBinding((LinearLayout) rootView, code, copy, jhmTag,
                    show, status, time);
        }
        // Converts the failing id to its "package:id/entry" name, which becomes the end of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
