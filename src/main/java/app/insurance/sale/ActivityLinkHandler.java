/*
 * Contract for handling a link inside an activity, given a string-keyed context map.
 */
package app.insurance.sale;

import android.app.Activity;

import java.util.Map;

public interface ActivityLinkHandler {
    void handle(Activity activity, String link, Map<String, String> context);
}
