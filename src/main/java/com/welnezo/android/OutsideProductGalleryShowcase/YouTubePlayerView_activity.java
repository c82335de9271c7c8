/*
 * Reads a video id and a title from the launching intent under the keys held in idKey and
 * titleKey, shows the title, and adds a YouTube player fragment that calls back into this activity
 * once it is initialized. On success the stored id is loaded into the player; on failure a message
 * is shown. Subclasses reuse the whole flow by assigning other keys in their constructor.
 */
package com.welnezo.android.OutsideProductGalleryShowcase;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.welnezo.android.R;
import com.welnezo.android.Utils.Utility;

/**
 * Plays the welcome video whose id and title MainActivity passes as the "Video_Id" and
 * "Video_Id_Title" extras.
 */
public class YouTubePlayerView_activity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {
    private static final String DEVELOPER_KEY = "";
    private String Video_Id;
    /** The extras that carry the video's id and title. */
    protected String idKey = "Video_Id", titleKey = "Video_Id_Title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player_view);
        // The keys are read here, after any subclass constructor has replaced the defaults, which
        // lets YouTubePlayerViewListVideo_activity use its own extras.
        Video_Id = getIntent().getStringExtra(idKey);
        TextView title = (TextView) findViewById(R.id.youtube_video_title);
        title.setText(getIntent().getStringExtra(titleKey));

        YouTubePlayerSupportFragment youtubeFragment = YouTubePlayerSupportFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.youtube_fragment_container, youtubeFragment).commit();
        youtubeFragment.initialize(DEVELOPER_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player already holds its video, so loading it again would restart playback.
        if (!wasRestored) {
            player.loadVideo(Video_Id);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Utility.showMessage(this, "Unable to play video");
    }
}
