/*
 * Callbacks for a training request's outcome: success, failed reply, error, or session out.
 */
package com.welnezo.android.Training;

public interface TrainingResponseListener {

    void onTrainingResponseReceived();
    void onTrainingResponseFailed();
    void onTrainingErrorresponse();
    void onTrainingSessionOutResponseReceived();
}
