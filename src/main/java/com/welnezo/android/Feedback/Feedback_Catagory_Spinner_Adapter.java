/*
 * Has only a constructor that ignores its arguments and stores nothing.
 */
package com.welnezo.android.Feedback;

public class Feedback_Catagory_Spinner_Adapter {

    public Feedback_Catagory_Spinner_Adapter(FeedbackActivity feedbackActivity, int custom_progress_dialog, String[] feedback_catagory) {
    }
}
