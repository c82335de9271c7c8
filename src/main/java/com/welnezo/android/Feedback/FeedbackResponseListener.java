/*
 * Callbacks Feedback_Manager uses to report each outcome of a feedback request.
 */
package com.welnezo.android.Feedback;

public interface FeedbackResponseListener {

	void onFeedbackresponseReceived();

	void onFeedbackResponseFailed();

	void onSessionOutResponseReceived();

	void onfeedbackErrorresponse();

}
