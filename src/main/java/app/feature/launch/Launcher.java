/*
 * Contract for starting the given route from an Activity.
 */
package app.feature.launch;

import android.app.Activity;

public interface Launcher {
    void launch(Activity context, String route);
}
