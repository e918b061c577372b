// Stand-in for the AndroidAutoSize library (me.jessyan.autosize, not served): the adaptation
// settings. The design size comes from the manifest's <meta-data> design_width_in_dp /
// design_height_in_dp; without them no activity is adapted.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.AutoSizeLog;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean customFragment;
    private boolean excludeFontScale;
    private onAdaptListener onAdaptListener;
    private int designWidthInDp;
    private int designHeightInDp;
    private float initDensity = -1;
    private float initScaledDensity;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (initDensity < 0) {
            initDensity = dm.density;
            initScaledDensity = dm.scaledDensity;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp", 0);
                designHeightInDp = meta.getInt("design_height_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AutoSizeLog.d("no application info: " + e);
        }
    }

    /** Fragments may adapt on their own (kept as a setting). */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        // This value is only stored and read back, so this stub never adapts a fragment, unlike
        // AndroidAutoSize, which with this flag on also adapts fragments that implement
        // CustomAdapt.
        this.customFragment = customFragment;
        return this;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    /** true: text follows the adapted density only, ignoring the system font scale. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        AutoSizeLog.setDebug(log);
        return this;
    }

    onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    int getDesignHeightInDp() {
        return designHeightInDp;
    }

    float getInitDensity() {
        return initDensity;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }
}
