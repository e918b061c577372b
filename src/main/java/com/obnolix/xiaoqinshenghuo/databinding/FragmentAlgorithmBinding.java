/*
 * Holds the views of the fragment_algorithm layout, rooted at a NestedScrollView: a LinearLayout,
 * three TextViews and a RecyclerView. inflate creates the tree and passes it to bind. bind looks
 * up each child by id and throws NullPointerException naming the first one it cannot find.
 * Otherwise it builds the binding through the private constructor.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

/**
 * A view binding class for the fragment_algorithm.xml
 */
public final class FragmentAlgorithmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout back;

    @NonNull
    public final TextView income;

    @NonNull
    public final TextView ladder;

    @NonNull
    public final TextView rate;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * getRoot returns this field typed as NestedScrollView, matching the cast in bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    private FragmentAlgorithmBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout back,
            @NonNull TextView income, @NonNull TextView ladder, @NonNull TextView rate,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.income = income;
        this.ladder = ladder;
        this.rate = rate;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlgorithmBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlgorithmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, and parent only provides layout params. Attaching happens
        // through addView when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_algorithm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlgorithmBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order back, income, ladder, rate, recyclerView decides which id is reported
        // when more than one view is missing.
        missingId: {
            id = R.id.back;
            LinearLayout back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.income;
            TextView income = rootView.findViewById(id);
            if (income == null) {
                break missingId;
            }

            id = R.id.ladder;
            TextView ladder = rootView.findViewById(id);
            if (ladder == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = rootView.findViewById(id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all five children were found. The cast fails if rootView is not a
            // NestedScrollView.
            return new FragmentAlgorithmBinding((NestedScrollView) rootView, back, income,
                    ladder, rate, recyclerView);
        }
        // id still holds the missing view's id here, since each lookup assigned it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
