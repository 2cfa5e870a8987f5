/*
 * Declares an analytics plugin that sends a bare event, an event with string parameters, or
 * parameters alone.
 */
package analytics3;

import java.util.Map;

import analytics.WorkflowAnalyticsPlugin;

public interface AnalyticsEventSink extends WorkflowAnalyticsPlugin {
    void sendEvent(String event);

    void sendEventWithParams(String event, Map<String, String> params);

    void sendEventParams(Map<String, String> params);
}
