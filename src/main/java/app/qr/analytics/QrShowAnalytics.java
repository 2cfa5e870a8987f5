/*
 * Sends one QR-show analytics event per trackShow call, tagged with the connection mode and, only
 * when launched from the widget, a launch-source parameter.
 */
package app.qr.analytics;

import analytics.AnalyticsEvent;

import analytics.AnalyticsGateway;

public final class QrShowAnalytics {

    public final AnalyticsGateway tracker;

    public QrShowAnalytics(AnalyticsGateway tracker) {
        // A null gateway is rejected at construction, so trackShow never sends through null.
        if (tracker == null) {
            throw new NullPointerException();
        }
        this.tracker = tracker;
    }

    public void trackShow(boolean isOnline, boolean launchedFromWidget) {
        AnalyticsEvent event = new AnalyticsEvent("QRWW QR Show");
        if (isOnline) {
            event.addParameter("Mode", "online", true);
        } else {
            event.addParameter("Mode", "offline", true);
        }
        if (launchedFromWidget) {
            event.addParameter("launchfrom", "widget", true);
        }
        tracker.send(event);
    }

}
