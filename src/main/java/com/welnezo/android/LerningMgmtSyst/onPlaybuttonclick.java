package com.welnezo.android.LerningMgmtSyst;

/**
 * Receives the adapter position of a tapped video row that has a video id.
 */
public interface onPlaybuttonclick {

    void onPlaybuttonclick(int position);
}
