/*
 * Callbacks for a state-list request's outcome: success, failed reply, error, or session out.
 */
package com.welnezo.android.Training;

interface TrainingResponseStateListener {

    void onTrainingStateResponseReceived();
    void onTrainingStateResponseFailed();
    void onTrainingStateErrorresponse();
    void onTrainingStateSessionOutResponseReceived();
}
