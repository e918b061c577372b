/*
 * Wraps the root of fragment_giftpack_order_pager. No child views are referenced here, so the
 * binding holds only the root, which must be a LinearLayout.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class FragmentGiftpackOrderPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentGiftpackOrderPagerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftpackOrderPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftpackOrderPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the layout root as the returned view; addView then
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_giftpack_order_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftpackOrderPagerBinding bind(@NonNull View rootView) {
        // A null root fails here, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type makes this cast throw ClassCastException.
        return new FragmentGiftpackOrderPagerBinding((LinearLayout) rootView);
    }
}
