/*
 * Callback interface whose one method receives an Activity once it is ready.
 */
package app.activity.listeners;

import android.app.Activity;

public interface ActivityListener {

    void onActivityReady(Activity activity);
}
