// Stand-in for the Google Maps Android API's GoogleMap: the real one is never handed out without
// Google Play services. Keeps the markers, camera and click listener it is given and describes
// them as text for the stand-in MapFragment.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final MapFragment fragment;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private OnMapClickListener clickListener;

    GoogleMap(MapFragment fragment) {
        this.fragment = fragment;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        fragment.show();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        fragment.show();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    void click() {
        if (clickListener != null) {
            clickListener.onMapClick(target);
        }
    }

    String describe() {
        StringBuilder text = new StringBuilder("Camera: " + target + ", zoom " + zoom);
        for (Marker marker : markers) {
            text.append("\nMarker at ").append(marker.getPosition()).append(": ").append(marker.getTitle());
        }
        return text.toString();
    }
}
