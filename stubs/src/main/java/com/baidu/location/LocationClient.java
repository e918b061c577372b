// Stand-in for the Baidu Location SDK (com.baidu.location, not served). A real fix needs GPS/network positioning
// and Baidu's servers. Here the location comes from the system properties "location.stub.lat" and
// "location.stub.lng" (and optionally "location.stub.city" / "location.stub.addr"); without them the
// listeners get the SDK's no-location result (TypeCriteriaException, latitude/longitude 4.9E-324).
// One result is delivered, on the main thread, after start() and after each requestLocation().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;
    private boolean pending;

    public LocationClient(Context context) {
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    /**
     * The option is stored but nothing here reads it, so scan span, GPS, mode and address flags
     * never change the result, unlike the SDK, where a scan span of 1000 ms or more makes it send
     * fixes again and again.
     */
    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.locOption = option;
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            scheduleResult();
        }
    }

    public void stop() {
        started = false;
    }

    /**
     * Only 1 (client not started) and 0 come back here, unlike the SDK, which also returns other
     * codes, such as when no listener is registered or requests come too close together.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        scheduleResult();
        return 0;
    }

    private void scheduleResult() {
        if (pending) {
            return;
        }
        pending = true;
        handler.post(() -> {
            pending = false;
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    private static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        try {
            String lat = System.getProperty("location.stub.lat");
            String lng = System.getProperty("location.stub.lng");
            if (lat != null && lng != null) {
                location.setLatitude(Double.parseDouble(lat.trim()));
                location.setLongitude(Double.parseDouble(lng.trim()));
                location.setRadius(30f);
                location.setLocType(BDLocation.TypeGpsLocation);
                location.setCity(System.getProperty("location.stub.city", ""));
                location.setAddrStr(System.getProperty("location.stub.addr", ""));
                return location;
            }
        } catch (NumberFormatException e) {
            location = new BDLocation();
        }
        location.setLocType(BDLocation.TypeCriteriaException);
        return location;
    }
}
