/*
 * A screen that inflates the activity_youtube_video layout and adds no logic beyond the standard
 * activity creation.
 */
package com.welnezo.android;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class YoutubeVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video);
    }

}
