/*
 * Inflates or wraps the item_address layout and exposes its LinearLayout root with three TextViews
 * (name, phone, addr) and two ImageViews (del, edit). The inflate methods create the view and pass
 * it to bind, which finds each child by id and builds the binding only when all five exist. bind
 * can also take a view from elsewhere, such as a recycled item view. A missing child is reported
 * by its resource name in a NullPointerException.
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

public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are final, so callers can change the content of these views but not
     * replace them.
     */
    @NonNull
    public final TextView addr;

    @NonNull
    public final ImageView del;

    @NonNull
    public final ImageView edit;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    /**
     * Reached only from bind, after every lookup has returned a non-null view.
     */
    private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
            @NonNull ImageView del, @NonNull ImageView edit, @NonNull TextView name,
            @NonNull TextView phone) {
        this.rootView = rootView;
        this.addr = addr;
        this.del = del;
        this.edit = edit;
        this.name = name;
        this.phone = phone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller to place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides LayoutParams; the inflater is told not to attach so that it
        // returns the new root for bind.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent; a true flag with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Lookups run in the order addr, del, edit, name, phone, and id is set before each one. If
        // del and phone are both absent, the exception names del.
        missingId: {
            id = R.id.addr;
            TextView addr = rootView.findViewById(id);
            if (addr == null) {
                break missingId;
            }

            id = R.id.del;
            ImageView del = rootView.findViewById(id);
            if (del == null) {
                break missingId;
            }

            id = R.id.edit;
            ImageView edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            // This cast succeeds only if the root element of the bound view is a LinearLayout.
            return new ItemAddressBinding((LinearLayout) rootView, addr, del, edit, name, phone);
        }
        // The resource name has the form "package:id/entry", so a missing edit view ends the
        // message in ":id/edit" after its package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
