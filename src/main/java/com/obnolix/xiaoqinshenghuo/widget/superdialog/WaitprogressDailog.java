/*
 * Keeps at most one loading dialog tracked, in a static field shared by every caller.
 * createLoadingDialog dismisses the tracked one first, then stores the message in the arguments
 * Bundle so onCreateDialog can read it when the fragment builds its dialog.
 */
package com.obnolix.xiaoqinshenghuo.widget.superdialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;

/**
 * A waiting box (spinner and message) shown through a FragmentManager. One is shown at a time:
 * createLoadingDialog replaces the one showing, cancelDialog closes it.
 */
public class WaitprogressDailog extends DialogFragment {

    /**
     * Set only after a successful show(), and cleared by cancelDialog().
     */
    private static WaitprogressDailog showing;

    public static WaitprogressDailog createLoadingDialog(FragmentManager fragmentManager, String message) {
        cancelDialog();
        WaitprogressDailog dialog = new WaitprogressDailog();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialog.setArguments(args);
        // Back and outside taps cannot close it, so it closes only through cancelDialog() or a
        // dismiss.
        dialog.setCancelable(false);
        // With a null manager the dialog is returned but neither shown nor tracked.
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "WaitprogressDailog");
            showing = dialog;
        }
        return dialog;
    }

    public static void cancelDialog() {
        if (showing != null) {
            // Allowing state loss lets this run after the activity has saved its state, where a
            // plain dismiss() would throw.
            showing.dismissAllowingStateLoss();
            showing = null;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no arguments or no message, the one-argument MyLoadingDialog constructor is used.
        String message = getArguments() == null ? null : getArguments().getString("message");
        return message == null ? new MyLoadingDialog(requireContext()) : new MyLoadingDialog(requireContext(), message);
    }
}
