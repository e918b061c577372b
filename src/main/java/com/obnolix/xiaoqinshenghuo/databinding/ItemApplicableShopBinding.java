/*
 * Inflates or wraps the item_applicable_shop layout: a LinearLayout root with four TextViews for
 * name, address, distance and time. inflate creates the view and delegates to bind, which resolves
 * each child by id and returns a binding only when all four are found. bind can also be called on
 * an existing view. A missing child throws NullPointerException carrying that child's resource
 * name.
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

public final class ItemApplicableShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All four children are plain TextViews, so any TextView subclass in the layout satisfies
     * these fields.
     */
    @NonNull
    public final TextView addr;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    /**
     * Private; bind calls it only once every child lookup has returned non-null.
     */
    private ItemApplicableShopBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
            @NonNull TextView distance, @NonNull TextView name, @NonNull TextView time) {
        this.rootView = rootView;
        this.addr = addr;
        this.distance = distance;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplicableShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the caller is responsible for adding the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplicableShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the new root; attaching is done
        // separately by addView below.
        View root = inflater.inflate(R.layout.item_applicable_shop, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplicableShopBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // id is set before each search, so after a break it names the missing child. With distance
        // and time both missing, distance is the one reported.
        missingId: {
            id = R.id.addr;
            TextView addr = rootView.findViewById(id);
            if (addr == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = rootView.findViewById(id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout.
            return new ItemApplicableShopBinding((LinearLayout) rootView, addr, distance, name,
                    time);
        }
        // The exception message ends in the "package:id/entry" name, for example ":id/time" after
        // the package when the time view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
