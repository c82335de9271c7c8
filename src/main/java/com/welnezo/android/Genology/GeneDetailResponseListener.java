/*
 * Four no-argument outcomes of a detail request; GeneDetailActivity implements them and registers
 * with GeneManager.
 */
package com.welnezo.android.Genology;

public interface GeneDetailResponseListener {
    public void onGeneDetailResponseReceived();

    public void onGeneDetailResponseFailed();

    public void onGenedetailSessionOutResponseReceived();

    public void onGeneDetailErrorresponse();
}
