/*
 * Single-method callback interface through which an implementer is handed an Activity.
 */
package activitycallback;

import android.app.Activity;

public interface ActivityCallback {
    void onActivityReady(Activity activity);
}
