/*
 * Callbacks GeneManager invokes for success, failure, session out and transport error of the gene
 * list request.
 */
package com.welnezo.android.Genology;

public interface GenelResponseListener {

    void onGeneResponseReceived();

    void onGeneResponseFailed();

    void onGeneSessionOutResponseReceived();

    void onGeneErrorresponse();
}
