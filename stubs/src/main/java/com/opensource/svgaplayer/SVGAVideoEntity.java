// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, not served), an animation renderer:
// a decoded animation. This stand-in decodes nothing, so none is ever made.
package com.opensource.svgaplayer;

public final class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
