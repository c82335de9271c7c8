// Stand-in for the Google Maps Android API's OnMapReadyCallback: the real library cannot work
// without Google Play services. Called by the stand-in MapFragment with its GoogleMap.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
