// Stand-in for the Google Maps Android API's CameraUpdate: the real library cannot work without
// Google Play services. A new camera target, with a zoom level or null to keep the current one.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
