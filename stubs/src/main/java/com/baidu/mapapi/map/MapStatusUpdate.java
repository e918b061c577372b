// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): a change of the map's status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    MapStatus apply(MapStatus current) {
        if (status != null) {
            // A status built without a target keeps the current centre.
            LatLng centre = status.target != null ? status.target : current.target;
            return new MapStatus(centre, status.zoom);
        }
        return new MapStatus(target, current.zoom);
    }
}
