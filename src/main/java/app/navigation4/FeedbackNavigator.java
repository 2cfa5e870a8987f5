/*
 * Opens feedback from an activity, either by feedback id or for a given feedback item.
 */
package app.navigation4;

import android.app.Activity;

import feedback.FeedbackItem;

public interface FeedbackNavigator {
    void openFeedback(Activity activity, String feedbackId);
    void openFeedbackForm(Activity activity, FeedbackItem feedbackItem);
}
