/*
 * Declares the analytics calls the app makes, each given an Activity or a Context; trackToggle and
 * trackEvent also carry a long timestamp.
 */
package event.tracking;

import android.app.Activity;
import android.content.Context;

import trackingevent.TrackingEvent;

public interface TrackingNavigator {

    void initialize(Context anyContext);

    void trackView(Activity activity, String screenName);

    void trackClick(Activity activity, String elementName);

    void trackToggle(long timestamp, Context anyContext, boolean success);

    void trackAction(Context anyContext, String actionName, String params);

    void trackEvent(Context anyContext, TrackingEvent event, long timestamp);

    void trackScreen(Activity activity, String screenName);
}
