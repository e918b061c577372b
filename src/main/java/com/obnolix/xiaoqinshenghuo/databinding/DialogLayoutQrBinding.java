/*
 * Binds the dialog_layout_qr layout, a FrameLayout root holding an image view and a progress bar,
 * to typed fields. inflate always goes through bind, which looks up iv_qr and then pb_loading. It
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogLayoutQrBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivQr;

    @NonNull
    public final ProgressBar pbLoading;

    private DialogLayoutQrBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivQr, @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.ivQr = ivQr;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater size the root for that parent without
        // attaching it; attachment follows only when requested.
        View root = inflater.inflate(R.layout.dialog_layout_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutQrBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // The labeled block is the single exit for failures: any break skips the constructor and
        // falls through to the throw, with id still set to the failed lookup.
        missingId: {
            id = R.id.iv_qr;
            AppCompatImageView ivQr = rootView.findViewById(id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new DialogLayoutQrBinding((FrameLayout) rootView, ivQr, pbLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
