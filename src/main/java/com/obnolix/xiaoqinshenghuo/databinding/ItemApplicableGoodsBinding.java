/*
 * Inflates or wraps the item_applicable_goods layout and binds its LinearLayout root to seven
 * children: four TextViews, one RoundImageView and two plain ImageViews. The inflate overloads
 * create the view and hand it to bind, which looks up the children in declaration order. It
 * returns a binding only when every lookup succeeds. Otherwise it throws NullPointerException
 * naming the first id it did not find.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemApplicableGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView desc;

    /**
     * Typed as the app's RoundImageView, so the layout must place that class under R.id.img, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundImageView img;

    @NonNull
    public final ImageView imgPosition;

    @NonNull
    public final ImageView imgTime;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView unit;

    @NonNull
    public final TextView useShop;

    /**
     * Only bind creates instances, after confirming all seven children are present.
     */
    private ItemApplicableGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
            @NonNull RoundImageView img, @NonNull ImageView imgPosition, @NonNull ImageView imgTime,
            @NonNull TextView name, @NonNull TextView unit, @NonNull TextView useShop) {
        this.rootView = rootView;
        this.desc = desc;
        this.img = img;
        this.imgPosition = imgPosition;
        this.imgTime = imgTime;
        this.name = name;
        this.unit = unit;
        this.useShop = useShop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplicableGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout_ attributes wait for a
        // later container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplicableGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the returned view as the new root; the parent argument still supplies
        // LayoutParams for it.
        View root = inflater.inflate(R.layout.item_applicable_goods, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here with NullPointerException, so a parent is
            // needed whenever attaching is asked for.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplicableGoodsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // The order of checks decides what is reported: with img_time and use_shop both absent, id
        // still holds R.id.img_time when the block exits.
        missingId: {
            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.img;
            // The generic findViewById result is cast to RoundImageView at this assignment.
            RoundImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_position;
            ImageView imgPosition = rootView.findViewById(id);
            if (imgPosition == null) {
                break missingId;
            }

            id = R.id.img_time;
            ImageView imgTime = rootView.findViewById(id);
            if (imgTime == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unit = rootView.findViewById(id);
            if (unit == null) {
                break missingId;
            }

            id = R.id.use_shop;
            TextView useShop = rootView.findViewById(id);
            if (useShop == null) {
                break missingId;
            }

            // The bound view must be a LinearLayout itself, not merely contain one.
            return new ItemApplicableGoodsBinding((LinearLayout) rootView, desc, img, imgPosition,
                    imgTime, name, unit, useShop);
        }
        // getResourceName turns the failing id into "package:id/entry" text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
