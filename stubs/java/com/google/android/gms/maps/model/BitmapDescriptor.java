// Stand-in for the Google Maps Android API's BitmapDescriptor: the real library cannot work
// without Google Play services. Holds the hue of a default marker icon.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
