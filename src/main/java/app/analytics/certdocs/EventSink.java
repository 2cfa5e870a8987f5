/*
 * Analytics sink contract: events carry their parameters sorted by key, and the user id and user
 * properties are set as key and value pairs.
 */
package app.analytics.certdocs;

import java.util.SortedMap;

public interface EventSink {
    void logEvent(String key, SortedMap<String, String> params);

    void setUserId(String key, String value);

    void setUserProperty(String key, String value);
}
