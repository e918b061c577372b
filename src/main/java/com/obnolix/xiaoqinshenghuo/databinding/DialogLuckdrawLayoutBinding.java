/*
 * Binds the dialog_luckdraw_layout layout, a FrameLayout root holding an image view, a
 * LinearLayout and a StrokeTextView, to typed fields. Either inflate overload leads to bind, which
 * finds iv_join, ll_box and tv_luck_draw_number in that order. It builds the binding only if all
 * three exist; otherwise it throws and names the first missing one.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.StrokeTextView;

public final class DialogLuckdrawLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivJoin;

    @NonNull
    public final LinearLayout llBox;

    @NonNull
    public final StrokeTextView tvLuckDrawNumber;

    private DialogLuckdrawLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivJoin,
            @NonNull LinearLayout llBox, @NonNull StrokeTextView tvLuckDrawNumber) {
        this.rootView = rootView;
        this.ivJoin = ivJoin;
        this.llBox = llBox;
        this.tvLuckDrawNumber = tvLuckDrawNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true the root is added
        // below, which fails with NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.dialog_luckdraw_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckdrawLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.iv_join;
            ImageView ivJoin = rootView.findViewById(id);
            if (ivJoin == null) {
                break missingId;
            }

            id = R.id.ll_box;
            LinearLayout llBox = rootView.findViewById(id);
            if (llBox == null) {
                break missingId;
            }

            id = R.id.tv_luck_draw_number;
            // The found view must be a StrokeTextView; the assignment casts it, so a different
            // view type under this id throws ClassCastException.
            StrokeTextView tvLuckDrawNumber = rootView.findViewById(id);
            if (tvLuckDrawNumber == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must be a FrameLayout for
            // this cast to succeed.
            return new DialogLuckdrawLayoutBinding((FrameLayout) rootView, ivJoin, llBox,
                    tvLuckDrawNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
