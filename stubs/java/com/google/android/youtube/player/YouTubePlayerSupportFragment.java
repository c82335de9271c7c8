// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment: that API is not
// served anywhere and needs the YouTube app. Its player shows the video id it was asked to play
// as text instead of playing it.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private String videoId;
    private TextView text;

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void loadVideo(String id) {
            videoId = id;
            show();
        }
    };

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, player, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = new TextView(inflater.getContext());
        text.setBackgroundColor(Color.BLACK);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        show();
        return text;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        text = null;
    }

    private void show() {
        if (text != null && videoId != null) {
            text.setText("Playing video " + videoId);
        }
    }
}
