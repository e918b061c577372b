// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): an overlay added to the map (a plain holder of its options).
package com.baidu.mapapi.map;

public class Overlay {
    private final OverlayOptions options;

    Overlay(OverlayOptions options) {
        this.options = options;
    }

    public OverlayOptions getOptions() {
        return options;
    }
}
