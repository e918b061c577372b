// Stand-in for the AndroidAutoSize library (me.jessyan.autosize, not served): an activity that
// chooses its own adaptation side and design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: adapt to the screen width; false: to the height. */
    boolean isBaseOnWidth();

    /** Design size in dp on the chosen side; 0 uses the design size from the manifest. */
    float getSizeInDp();
}
