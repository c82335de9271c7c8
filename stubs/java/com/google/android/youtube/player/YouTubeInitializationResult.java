// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: that API is not
// served anywhere. The stand-in player always initializes, so this is only named in a callback.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    INTERNAL_ERROR
}
