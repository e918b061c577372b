/*
 * Holds the root inflated from fragment_giftpack_order plus direct references to three
 * descendants: a LinearLayout, a SearchEditText and a TextView. Both inflate methods end in bind,
 * which resolves each child by id once and builds the binding only if all three exist. The root
 * must itself be a LinearLayout.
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
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public final class FragmentGiftpackOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout back;

    @NonNull
    public final SearchEditText search;

    @NonNull
    public final TextView searchContent;

    private FragmentGiftpackOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
                                         @NonNull SearchEditText search, @NonNull TextView searchContent) {
        this.rootView = rootView;
        this.back = back;
        this.search = search;
        this.searchContent = searchContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftpackOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftpackOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root that bind expects rather
        // than parent, while parent still shapes the root's layout params; a true attachToParent
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_giftpack_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftpackOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so breaking out leaves id at the first missing view,
        // checked in the order back, search, search_content.
        missingId: {
            id = R.id.back;
            LinearLayout back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.search;
            SearchEditText search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_content;
            TextView searchContent = rootView.findViewById(id);
            if (searchContent == null) {
                break missingId;
            }

            return new FragmentGiftpackOrderBinding((LinearLayout) rootView, back, search,
                    searchContent);
        }
        // The full resource name, in the form package:type/entry, makes the message readable
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
