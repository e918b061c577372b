// Stand-in for the AndroidAutoSize library (me.jessyan.autosize, not served): adapts each
// activity's density so that the design width (or height) in dp fills the screen, before the
// activity builds its views.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeLog;

public final class AutoSize {
    private static boolean installed;

    private AutoSize() {
    }

    /** Reads the design size and adapts every activity of the application from now on. */
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context);
        Context app = context.getApplicationContext();
        if (installed || !(app instanceof Application)) {
            return;
        }
        // Only activity callbacks are registered here, so this stub never adapts fragments on
        // their own, unlike the real AndroidAutoSize, which can also adapt fragments when custom
        // fragment support is switched on.
        installed = true;
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void adapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean baseOnWidth = true;
        float sizeInDp = 0;
        // Only CustomAdapt is checked here, whereas the real library also leaves unadapted any
        // activity that implements its CancelAdapt marker.
        if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
        }
        if (sizeInDp <= 0) {
            sizeInDp = baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        }
        if (sizeInDp <= 0 || config.getInitDensity() <= 0) {
            return;
        }
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        DisplayMetrics screen = activity.getApplication().getResources().getDisplayMetrics();
        int screenSize = baseOnWidth ? Math.min(screen.widthPixels, screen.heightPixels)
                : Math.max(screen.widthPixels, screen.heightPixels);
        float density = screenSize / sizeInDp;
        float scaledDensity = config.isExcludeFontScale() ? density
                : density * (config.getInitScaledDensity() / config.getInitDensity());
        int densityDpi = (int) (density * 160);
        for (DisplayMetrics dm : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(), screen}) {
            dm.density = density;
            dm.scaledDensity = scaledDensity;
            dm.densityDpi = densityDpi;
        }
        AutoSizeLog.d(activity.getClass().getName() + " adapted: density " + density);
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }
}
