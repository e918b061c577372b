package com.obnolix.xiaoqinshenghuo.widget.popup;

import android.content.Context;
import android.view.View;

/**
 * A ready-made popup: give it a layout (setContentView) and bind its views in an OnViewListener,
 * then apply() and show it.
 */
public class EasyPopup extends BasePopup<EasyPopup> {

    private OnViewListener onViewListener;

    public static EasyPopup create(Context context) {
        return new EasyPopup().setContext(context);
    }

    public EasyPopup setOnViewListener(OnViewListener onViewListener) {
        this.onViewListener = onViewListener;
        return this;
    }

    @Override
    protected void initAttributes() {
    }

    @Override
    protected void initViews(View view, EasyPopup popup) {
        if (onViewListener != null) {
            onViewListener.initViews(view, popup);
        }
    }

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }
}
