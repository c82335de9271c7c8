/*
 * Shows a full-screen map with one marker at coordinates fixed in code, independent of the contact
 * response. onCreate requests the map from the layout's fragment asynchronously, and onMapReady
 * adds the marker and zooms in on it. Going back uses the reverse slide animation.
 */
package com.welnezo.android.Contact;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welnezo.android.R;

public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {
    private final String TAG = "MapActivity";
    private GoogleMap googleMap;
    private MapFragment mapFragment;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        Log.i(TAG,"MapActivity");
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);

        // Getting a reference to the map
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The coordinates are fixed because the contact screen opens this activity without extras,
        // so nothing else supplies a location.
        LatLng latLng = new LatLng(18.18473,  74.633578);

        Marker marker = map.addMarker(new MarkerOptions().position(latLng).title("Sample Trading Co.\nAddress:\n34 Demo Road,\n Near Central Square,\nSample Town 000000\nSample State"));
        // Zoom 15 is closer than the zoom 10 used on the contact screen.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));

    }
    @Override
    public void onBackPressed() {
        // super runs first so the activity finishes, and the right-slide exit animation then
        // replaces the default one.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
