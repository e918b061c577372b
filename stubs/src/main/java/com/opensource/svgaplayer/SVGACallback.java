// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, not served), an animation renderer:
// hears the playback of an SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
