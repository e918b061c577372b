/*
 * Collects popup settings through chained setters that return the subclass type, then turns them
 * into a PopupWindow in apply(). apply() runs initAttributes() first so a subclass can set the
 * layout and sizes, inflates the layout if no view was given, configures the window, and hands the
 * content view to initViews(). The show methods build the window on first use if apply() was not
 * called, and add a black overlay to the dim target when dimming is on. The window's dismiss
 * listener removes that overlay before calling the user's listener.
 */
package com.obnolix.xiaoqinshenghuo.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * A PopupWindow builder. Subclasses set the content layout and options in initAttributes() and
 * bind the inflated views in initViews(); apply() builds the window (call it once, before the
 * first show). With background dimming on, the dim view (the activity's content by default) is
 * darkened by the dim value while the popup shows.
 */
@SuppressWarnings("unchecked")
public abstract class BasePopup<T extends BasePopup<T>> {

    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int layoutId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable = false;
    /**
     * Overlay opacity from 0 to 1; 0.7 gives alpha 255 * 0.7 = 178.
     */
    private float dimValue = 0.7f;
    /**
     * When null, applyDim uses the activity's root view and stores it here.
     */
    private ViewGroup dimView;
    private ColorDrawable dimDrawable;
    private PopupWindow.OnDismissListener onDismissListener;

    protected abstract void initAttributes();

    protected abstract void initViews(View view, T popup);

    public T setContext(Context context) {
        this.context = context;
        return (T) this;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Clears the view so apply() inflates this layout; the view overload below clears the layout
     * id the other way round.
     */
    public T setContentView(int layoutId) {
        this.layoutId = layoutId;
        this.contentView = null;
        return (T) this;
    }

    public T setContentView(int layoutId, int width, int height) {
        this.width = width;
        this.height = height;
        return setContentView(layoutId);
    }

    public T setContentView(View view) {
        this.contentView = view;
        this.layoutId = 0;
        return (T) this;
    }

    public T setWidth(int width) {
        this.width = width;
        return (T) this;
    }

    public T setHeight(int height) {
        this.height = height;
        return (T) this;
    }

    /**
     * true: the popup takes focus and a tap outside closes it.
     */
    public T setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return (T) this;
    }

    public T setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return (T) this;
    }

    public T setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return (T) this;
    }

    public T setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return (T) this;
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
        return (T) this;
    }

    /**
     * Builds the window: initAttributes(), inflates the content, then initViews().
     */
    public T apply() {
        // The window is created once and reused, so a second apply() reconfigures the same window.
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        // Runs before inflation because subclasses set the content layout and sizes here.
        initAttributes();
        // A view passed in directly is used as is; a layout is inflated with no parent, so the
        // layout params of its root are not applied.
        if (contentView == null && layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clears the dim first and then forwards to the user's listener; this also runs when an
        // outside tap closes the window.
        popupWindow.setOnDismissListener(() -> {
            clearDim();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        // initViews is skipped when neither a view nor a layout was given.
        if (contentView != null) {
            initViews(contentView, (T) this);
        }
        return (T) this;
    }

    /**
     * Lets the show methods work without an explicit apply(); once the window exists, it is not
     * rebuilt here.
     */
    private void ensureApplied() {
        if (popupWindow == null) {
            apply();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public View getContentView() {
        return contentView;
    }

    public <V extends View> V findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        ensureApplied();
        // The dim is added before the window shows.
        applyDim();
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        ensureApplied();
        applyDim();
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void applyDim() {
        if (!backgroundDimEnable) {
            return;
        }
        ViewGroup target = dimView;
        // Without a dim view the activity's decor root is darkened; with a non-activity context
        // and no dim view, nothing is dimmed.
        if (target == null && context instanceof Activity) {
            target = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        }
        if (target == null) {
            return;
        }
        // Removes the overlay from an earlier show so repeated shows don't stack dims.
        clearDim();
        dimDrawable = new ColorDrawable(Color.BLACK);
        // Bounds come from the target's size at show time; the overlay does not follow later size
        // changes.
        dimDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        dimDrawable.setAlpha((int) (255 * dimValue));
        target.getOverlay().add(dimDrawable);
        // Remembered so clearDim removes the drawable from the same overlay it was added to.
        dimView = target;
    }

    private void clearDim() {
        // Does nothing when no overlay was added, so the dismiss listener can call it in every
        // case.
        if (dimDrawable != null && dimView != null) {
            ViewGroupOverlay overlay = dimView.getOverlay();
            overlay.remove(dimDrawable);
        }
        dimDrawable = null;
    }
}
