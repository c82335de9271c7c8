/*
 * Callbacks NewsManager raises, one for each outcome of a news request.
 */
package com.welnezo.android.News;

public interface NewsResponseListener {
    public void onNewsResponseReceived();
    public void onNewsResponseFailed();
    public void onNewsSessionOutResponseReceived();
    public void onNewsErrorresponse();
}
