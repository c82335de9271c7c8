// Stand-in for the Google Maps Android API's MapFragment: the real one never calls onMapReady
// without Google Play services. Keeps the markers and camera it is given and shows them as text;
// a tap on it calls the map's click listener with the camera target.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap(this);
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = new TextView(inflater.getContext());
        text.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xE8));
        text.setTextColor(Color.BLACK);
        text.setPadding(16, 16, 16, 16);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.click();
            }
        });
        show();
        deliver();
        return text;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        text = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        deliver();
    }

    private void deliver() {
        if (text == null) {
            return;
        }
        for (final OnMapReadyCallback callback : pending) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapReady(map);
                }
            });
        }
        pending.clear();
    }

    void show() {
        if (text != null) {
            text.setText(map.describe());
        }
    }
}
