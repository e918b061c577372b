package com.obnolix.xiaoqinshenghuo.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: the content is the layout named by layoutResId(), shown in
 * a window without a title, with a transparent background (the layout draws its own) and the full
 * screen width. Subclasses look their views up with findViewById once the view exists (from
 * onActivityCreated on).
 */
public abstract class SupportDialog extends DialogFragment {

    public abstract int layoutResId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutResId(), container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // Installs the decor first, so the theme's floating-window size does not later replace
            // the size set here (or by subclasses in their own onCreateDialog).
            window.getDecorView();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Returns null before the view exists or after it is destroyed.
     */
    protected <T extends View> T findViewById(int id) {
        if (getView() == null) {
            return null;
        }
        return getView().findViewById(id);
    }

    protected int dp2px(Double dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }
}
