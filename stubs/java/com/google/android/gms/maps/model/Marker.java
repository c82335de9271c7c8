// Stand-in for the Google Maps Android API's Marker: the real library cannot work without Google
// Play services. A marker placed on the stand-in GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }
}
